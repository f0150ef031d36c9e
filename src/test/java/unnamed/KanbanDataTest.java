/*
 * Checks that when a required key is missing from data/kanban.json, composing KanbanScreen throws
 * a JSONException whose message names that key. For each key, a temporary zip is written holding
 * the edited kanban.json plus site.json and master-scenes.json copied byte for byte. The zip is
 * loaded into a fresh AssetManager and handed to a HostView through a ContextWrapper, so only
 * asset lookups differ from the application. The looper is idled inside assertThrows so the
 * exception from composition is caught there.
 */
package unnamed;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** KanbanScreen passes a required key's absence in data/kanban.json on as it is. */
@RunWith(RobolectricTestRunner.class)
public class KanbanDataTest {
    private static byte[] asset(Context context, String path) throws Exception {
        // try-with-resources closes the stream even if reading fails.
        try (InputStream in = context.getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    /** An AssetManager over a package holding kanban.json without key, and the other data files as they are. */
    private static AssetManager assetsWithout(Context app, String key) throws Exception {
        JSONObject kanban = new JSONObject(new String(asset(app, "data/kanban.json"), StandardCharsets.UTF_8));
        kanban.remove(key);
        File apk = File.createTempFile("kanban", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            // Package assets live under the "assets/" prefix, so the entry names keep the same
            // paths the app opens through getAssets().
            zip.putNextEntry(new ZipEntry("assets/data/kanban.json"));
            zip.write(kanban.toString().getBytes(StandardCharsets.UTF_8));
            // These two files are copied unchanged, so the removed key is the only difference from
            // the app's own assets.
            for (String other : new String[] {"data/site.json", "data/master-scenes.json"}) {
                zip.putNextEntry(new ZipEntry("assets/" + other));
                zip.write(asset(app, other));
            }
        }
        // The no-argument constructor and addAssetPath are reached through reflection.
        // addAssetPath makes the zip's assets/ tree readable through this manager.
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        return assets;
    }

    @Test
    public void aMissingRequiredKeyFailsTheScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each key in turn; the zip is rebuilt for each one, so exactly one key is missing at a
        // time.
        for (String key : new String[] {"wardrobe", "nameEn", "personality"}) {
            AssetManager assets = assetsWithout(app, key);
            // Only getAssets is overridden; every other lookup goes to the application context.
            Context context = new ContextWrapper(app) {
                @Override
                public AssetManager getAssets() {
                    return assets;
                }
            };
            HostView view = new HostView(context);
            ComposeHost host = new ComposeHost(view);
            JSONException thrown = assertThrows(JSONException.class, () -> {
                // The lambda is cast to the raw Function2 that setContent takes, and its first
                // argument is passed to KanbanScreen as it is.
                host.setContent((Function2) (c, changed) -> {
                    KanbanScreens.KanbanScreen(new xm0(0, 0, 0, 0), (xw) c, 0);
                    return Unit.INSTANCE;
                });
                // 50 ms of looper time lets composition run, so the exception is thrown inside
                // assertThrows.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            });
            // The message doubles as the failure text, showing what was thrown when it does not
            // name the key.
            assertTrue(thrown.getMessage(), thrown.getMessage().contains(key));
        }
    }
}
