/*
 * Turns a JSON text into PickListSection objects, all or nothing. parse walks the picks array and
 * has pick build each entry; a JSONException from either ends in an empty list rather than a
 * partial one. DEFAULT_PICKS is built the same way from a built-in text when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads movie picks (PickListSection) from
 * {"picks":[{"title","subtitle","poster"?,"info"?:[[label,value],...],"footer"?,"notes"?:[...]}]}.
 * Input that is empty or malformed anywhere yields no picks.
 */
public final class MoviePicksParser {
    /**
     * If this text ever failed to parse, the defaults would be an empty unmodifiable list, not an
     * exception.
     */
    public static final List<PickListSection> DEFAULT_PICKS = Collections.unmodifiableList(parse("""
        {"picks":[
         {"title":"动画 · 2001","subtitle":"千与千寻","poster":"千",
          "info":[["导演","宫崎骏"],["片长","125 分钟"],["地区","日本"],["评分","9.4"]],
          "footer":"不要忘记自己的名字。","notes":["治愈","奇幻"]},
         {"title":"剧情 · 2000","subtitle":"花样年华","poster":"花",
          "info":[["导演","王家卫"],["片长","98 分钟"],["地区","中国香港"]],
          "notes":["氛围","配乐"]},
         {"title":"科幻 · 2014","subtitle":"星际穿越","poster":"星",
          "info":[["导演","克里斯托弗·诺兰"],["片长","169 分钟"]],
          "footer":"爱是唯一可以超越时空的事物。","notes":[]}
        ]}
        """));

    private MoviePicksParser() {
    }

    public static List<PickListSection> parse(String text) {
        if (text == null) {
            return Collections.emptyList();
        }
        try {
            JSONArray picks = new JSONObject(text).getJSONArray("picks");
            List<PickListSection> out = new ArrayList<>(picks.length());
            for (int i = 0; i < picks.length(); i++) {
                // getJSONObject throws for an entry that is not an object, so one bad entry
                // empties the whole result.
                out.add(pick(picks.getJSONObject(i)));
            }
            return out;
        } catch (JSONException e) {
            return Collections.emptyList();
        }
    }

    private static PickListSection pick(JSONObject o) throws JSONException {
        List<String[]> info = new ArrayList<>();
        JSONArray pairs = o.optJSONArray("info");
        for (int i = 0; pairs != null && i < pairs.length(); i++) {
            JSONArray pair = pairs.getJSONArray(i);
            // Exactly two items are required, so ["a"] or ["a","b","c"] throws and parse returns
            // no picks.
            if (pair.length() != 2) {
                throw new JSONException("info pair " + i + " has " + pair.length() + " items");
            }
            info.add(new String[]{pair.getString(0), pair.getString(1)});
        }
        List<String> notes = new ArrayList<>();
        JSONArray noteArray = o.optJSONArray("notes");
        for (int i = 0; noteArray != null && i < noteArray.length(); i++) {
            notes.add(noteArray.getString(i));
        }
        // title and subtitle are required. poster and footer give null when they are absent or
        // JSON null, because isNull is true in both cases.
        return new PickListSection(new PickTitle(o.getString("title")), o.getString("subtitle"),
                o.isNull("poster") ? null : o.getString("poster"), info,
                o.isNull("footer") ? null : o.getString("footer"), notes);
    }
}
