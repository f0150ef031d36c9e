package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads data/site.json (about, contacts, master, wallpapers); ot.w forwards here. */
public final class SiteJson {
    public static final String PATH = "data/site.json";

    private SiteJson() {
    }

    // A missing file or bad JSON throws; KanbanScreen passes that on unchanged.
    public static JSONObject read(Context context) throws IOException, JSONException {
        try (InputStream stream = context.getAssets().open(PATH)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new JSONObject(bytes.toString(StandardCharsets.UTF_8.name()));
        }
    }
}
