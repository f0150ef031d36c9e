/*
 * Starts an HttpServer on a free local port and points the content.base system property at it. It
 * then drives RemoteConfigFetcher in both its modes. Mode 0 refreshes the picks, writing
 * movie-picks.json in the files directory and the etag and checkedAt values in the
 * movie-picks-cache preferences. Mode 1 checks for an update and puts the outcome into a state.
 * The handlers read the status and body fields at each request, so a test changes answers between
 * calls, and etagsSent records every If-None-Match the picks handler sees.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The picks refresh and the update check against a server on 127.0.0.1, and the picks page from the start. */
@RunWith(RobolectricTestRunner.class)
public class PicksTest {
    private HttpServer server;
    private int picksStatus = 200, updateStatus = 200;
    private String picksBody = picks("served"), updateBody = "{}";
    private final List<String> etagsSent = new ArrayList<>();
    private Context context;
    private File cache;

    private static String picks(String subtitle) {
        return "{\"picks\":[{\"title\":\"t\",\"subtitle\":\"" + subtitle + "\",\"info\":[[\"a\",\"b\"]],\"notes\":[\"n1\"]}]}";
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; the actual port is read back when
        // content.base is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data/movie-picks.json", x -> {
            String tag = x.getRequestHeaders().getFirst("If-None-Match");
            etagsSent.add(tag);
            // The server answers 304 only when the client sends "v1" and picksStatus is 200.
            // Otherwise it sends the body with picksStatus, even for a 500.
            boolean same = "\"v1\"".equals(tag) && picksStatus == 200;
            byte[] body = picksBody.getBytes(StandardCharsets.UTF_8);
            x.getResponseHeaders().set("ETag", "\"v1\"");
            // With HttpServer, a length of -1 sends no body.
            x.sendResponseHeaders(same ? 304 : picksStatus, same ? -1 : body.length);
            if (!same) x.getResponseBody().write(body);
            x.close();
        });
        server.createContext("/app/download.json", x -> {
            byte[] body = updateBody.getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(updateStatus, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        System.setProperty("content.base", "http://127.0.0.1:" + server.getAddress().getPort());
        context = RuntimeEnvironment.getApplication();
        cache = new File(context.getFilesDir(), "movie-picks.json");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("content.base");
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("movie-picks-cache", 0);
    }

    private boolean refresh() {
        // Mode 0 returns true only when the cached file was replaced.
        return (Boolean) new RemoteConfigFetcher(context, null, (byte) 0).invoke(null, null);
    }

    private String text() throws Exception {
        return Files.readString(cache.toPath());
    }

    @Test
    public void refreshReplacesOnlyOnAGoodNewBodyAtMostEveryTenMinutes() throws Exception {
        assertTrue(refresh());
        assertEquals(picks("served"), text());
        assertEquals("\"v1\"", prefs().getString("etag", null));
        assertEquals(1, etagsSent.size());
        // The stored checkedAt blocks another request for ten minutes, and removing it lifts the
        // block.
        assertFalse("throttled: no request within 10 minutes", refresh());
        assertEquals(1, etagsSent.size());

        prefs().edit().remove("checkedAt").commit();
        picksBody = picks("changed");
        // The second request sends the saved "v1" tag and gets a 304, so the changed body is never
        // fetched and the file stays.
        assertFalse("304 keeps", refresh());
        assertEquals("\"v1\"", etagsSent.get(1));
        assertEquals(picks("served"), text());

        // Clearing the preferences drops the etag, so the next request is unconditional and
        // receives the "not json" body.
        prefs().edit().clear().commit();
        picksBody = "not json";
        assertFalse("an unparsable 200 keeps", refresh());
        picksStatus = 500;
        prefs().edit().clear().commit();
        assertFalse("500 keeps", refresh());
        server.stop(0);
        prefs().edit().clear().commit();
        // With the server stopped, the connection fails, and the file still holds the first served
        // body.
        assertFalse("no server keeps", refresh());
        assertEquals(picks("served"), text());
    }

    private Object check() {
        MutableState state = ot.z(null);
        // Mode 1 stores UpdateAvailable, UpToDate or UpdateFailure in the state. A versionCode of
        // 30 counts as newer, 29 does not, and a 404 is a failure.
        new RemoteConfigFetcher(state, null, (byte) 1).invoke(null, null);
        return state.getValue();
    }

    @Test
    public void updateCheckHasThreeOutcomes() {
        updateBody = "{\"versionCode\":30,\"versionName\":\"1.1.0\"}";
        assertEquals("1.1.0", ((UpdateAvailable) check()).versionName);
        updateBody = "{\"versionCode\":29,\"versionName\":\"1.0.0\"}";
        assertSame(UpToDate.INSTANCE, check());
        updateStatus = 404;
        assertSame(UpdateFailure.INSTANCE, check());
    }

    private static boolean waitFor(MainActivity activity, String text) throws Exception {
        for (int i = 0; i < 100; i++) {
            // Polls up to 100 times. Each poll moves the fake clock 20 ms and also sleeps 20 ms of
            // real time, so work finishing on other threads can reach the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (activity.view.texts().stream().anyMatch(t -> t.startsWith(text + " "))) return true;
            Thread.sleep(20);
        }
        return false;
    }

    @Test
    public void pageShowsTheCachedPicksThenTheServedOnesAndTheUpdateLine() throws Exception {
        Files.writeString(cache.toPath(), picks("cached"));
        // A fresh checkedAt makes the page show the cached file without any request, which the
        // empty etagsSent then proves.
        prefs().edit().putLong("checkedAt", System.currentTimeMillis()).commit();
        updateBody = "{\"versionCode\":30,\"versionName\":\"1.1.0\"}";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.page.setValue(2);
        assertTrue(waitFor(activity, "cached"));
        assertTrue(waitFor(activity, "01"));
        assertTrue(waitFor(activity, "n1"));
        assertTrue(waitFor(activity, "有新版本 1.1.0"));
        assertTrue(etagsSent.isEmpty());

        // With checkedAt gone, leaving page 2 and coming back lets the refresh run and replace the
        // cached pick with the served one.
        prefs().edit().remove("checkedAt").commit();
        activity.page.setValue(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        activity.page.setValue(2);
        assertTrue(waitFor(activity, "served"));
        controller.destroy();
    }
}
