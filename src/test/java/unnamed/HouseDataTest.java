/*
 * Reads the house model JSON from the source tree and checks that every key the drawing needs is
 * present and that its indexes stay in range. Bare getDouble, getInt and getJSONArray calls act as
 * presence checks: a missing or mistyped key throws and fails the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** data/house.json carries every key HouseScreen requires, with indexes that the drawing can use. */
public class HouseDataTest {
    @Test
    public void houseJsonHasTheRequiredKeys() throws Exception {
        // The path is relative to the working directory, so the test must run from the directory
        // that holds src.
        JSONObject root = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets/data/house.json")),
                StandardCharsets.UTF_8));
        root.getDouble("gy");
        root.getDouble("ky");
        JSONArray mats = root.getJSONArray("mats");
        for (int i = 0; i < mats.length(); i++) {
            // Each material colour has exactly three components.
            assertEquals(3, JsonUtil.floats(mats.getJSONObject(i).getJSONArray("c")).length);
        }
        JSONArray groupArray = root.getJSONArray("groups");
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < groupArray.length(); i++) {
            groups.add(groupArray.getString(i));
        }
        JSONArray faces = root.getJSONArray("faces");
        boolean upward = false;
        for (int i = 0; i < faces.length(); i++) {
            JSONObject face = faces.getJSONObject(i);
            JSONArray points = face.getJSONArray("p");
            for (int j = 0; j < points.length(); j++) {
                assertEquals(3, JsonUtil.floats(points.getJSONArray(j)).length);
            }
            float[] n = JsonUtil.floats(face.getJSONArray("n"));
            // A face counts as upward when the y part of its normal is above 0.5.
            upward |= n[1] > 0.5f;
            int m = face.getInt("m");
            // The material index must lie inside mats, and the group index must be below the group
            // count.
            assertTrue("face " + i, m >= 0 && m < mats.length() && face.getInt("g") < groups.size());
            face.getDouble("gl");
            face.getInt("nr");
        }
        // Some face looks up, so at any yaw with the camera above the ground a face is visible.
        assertTrue(upward);
        JSONArray pools = root.getJSONArray("pools");
        for (int i = 0; i < pools.length(); i++) {
            JSONObject pool = pools.getJSONObject(i);
            pool.getDouble("x");
            pool.getDouble("z");
            pool.getDouble("r");
            pool.getJSONArray("c");
            // Each pool also names a group by index.
            assertTrue(pool.getInt("g") < groups.size());
        }
        JSONArray rooms = root.getJSONArray("rooms");
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < rooms.length(); i++) {
            JSONObject room = rooms.getJSONObject(i);
            keys.add(room.getString("k"));
            assertFalse(room.getString("l").isEmpty());
            JsonUtil.floats(room.getJSONArray("a"));
        }
        for (String key : new String[]{"door", "featured", "stats", "home", "projects", "about", "basement"}) {
            // Each named section must appear both as a room key and as a group name.
            assertTrue(key, keys.contains(key) && groups.contains(key));
        }
        // Only the first footprint entry is required, and it must be an array.
        root.getJSONArray("footprint").getJSONArray(0);
        for (String k : new String[]{"x", "y", "z", "h"}) {
            root.getJSONObject("human").getDouble(k);
        }
        for (String k : new String[]{"x", "y", "z"}) {
            root.getJSONObject("smoke").getDouble(k);
        }
    }
}
