/*
 * Smoke test: starts MainActivity and checks that the content view exists. It also checks that
 * R.id.tag_compat_insets_dispatch works as a view tag key, and that data/site.json is packaged as
 * an asset whose first byte is '{'.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import com.ekd5.xingli.R;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndResolvesIdsAndAssets() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        assertNotNull(content);
        content.setTag(R.id.tag_compat_insets_dispatch, "x");
        assertEquals("x", content.getTag(R.id.tag_compat_insets_dispatch));
        try (InputStream in = activity.getAssets().open("data/site.json")) {
            // read() returns the first byte as an int, so comparing it with '{' (123) checks that
            // the file opens like a JSON object.
            assertEquals('{', in.read());
        }
    }
}
