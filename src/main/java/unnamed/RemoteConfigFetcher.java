/*
 * Coroutine body whose kind byte selects one of two network jobs run against a content base URL
 * taken from a system property. Kind 0 uses a Context to refresh a cached picks file at most every
 * ten minutes. It sends a conditional request with a stored ETag and replaces the file only with a
 * body that parses to a non-empty list, then returns whether the file was replaced. Kind 1 fetches
 * a download descriptor and publishes an update status into a MutableState. invoke always builds a
 * fresh instance through create and runs invokeSuspend on it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class RemoteConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: refreshes the cached movie picks, 1: checks for an app update.
    public final byte kind;
    public final Object argument;

    public RemoteConfigFetcher(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                // Kind 0 returns the Boolean from invokeSuspend, while the other kind discards its
                // result and returns Unit.
                return ((RemoteConfigFetcher) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((RemoteConfigFetcher) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new RemoteConfigFetcher((Context) this.argument, continuation, (byte) 0);
            default:
                return new RemoteConfigFetcher((MutableState) this.argument, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ft.U(obj);
                    Context ctx = (Context) this.argument;
                    List defaultPicks = MoviePicksParser.DEFAULT_PICKS;
                    SharedPreferences prefs = ctx.getSharedPreferences("movie-picks-cache", 0);
                    long now = System.currentTimeMillis();
                    boolean updated = false;
                    // 600000 ms is ten minutes. If the last check was at 1,000,000 and now is
                    // 1,500,000, the gap of 500,000 skips the request and returns false. checkedAt
                    // is saved before the request, so a failed attempt also waits out the
                    // interval.
                    if (now - prefs.getLong("checkedAt", 0L) >= 600000L) {
                        prefs.edit().putLong("checkedAt", now).apply();
                        HttpURLConnection httpURLConnection = null;
                        try {
                            URLConnection openConnection = new URL(System.getProperty("content.base", "https://content.example") + "/data/movie-picks.json").openConnection();
                            httpURLConnection = (HttpURLConnection) openConnection;
                            httpURLConnection.setConnectTimeout(5000);
                            httpURLConnection.setReadTimeout(8000);
                            // A stored ETag makes the request conditional; a 304 reply leaves the
                            // cached file untouched and updated false. Status codes other than 200
                            // and 304 are ignored too.
                            String string = prefs.getString("etag", null);
                            if (string != null) {
                                httpURLConnection.setRequestProperty("If-None-Match", string);
                            }
                            int code = httpURLConnection.getResponseCode();
                            if (code != 304) {
                                if (code == 200) {
                                    InputStream inputStream = httpURLConnection.getInputStream();
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                                    String newText;
                                    // If reading fails, u81.j gets the reader and the error before
                                    // the error is rethrown into the outer catch.
                                    try {
                                        newText = ot.C(bufferedReader);
                                    } catch (Throwable th) {
                                        try {
                                            throw th;
                                        } finally {
                                            u81.j(bufferedReader, th);
                                        }
                                    }
                                    bufferedReader.close();
                                    // A body that parses to an empty list is dropped, so the
                                    // previously cached picks stay in use.
                                    if (!MoviePicksParser.parse(newText).isEmpty()) {
                                        // Written to a temporary file first and renamed over the
                                        // target, so movie-picks.json never holds a half-written
                                        // body. If the rename fails, the temporary file is
                                        // deleted.
                                        File file = new File(ctx.getFilesDir(), "movie-picks.json.tmp");
                                        xe1.a0(file, newText);
                                        File target = new File(ctx.getFilesDir(), "movie-picks.json");
                                        boolean ok = file.renameTo(target);
                                        if (ok) {
                                            // The ETag is saved only after the new file is in
                                            // place. Otherwise a later 304 could skip a body that
                                            // was never stored.
                                            String newEtag = httpURLConnection.getHeaderField("ETag");
                                            if (newEtag != null) {
                                                prefs.edit().putString("etag", newEtag).apply();
                                            }
                                            updated = true;
                                        } else {
                                            file.delete();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failed refresh keeps the cached picks.
                        } finally {
                            // Runs on success and failure alike, so the connection is released
                            // even after an exception.
                            if (httpURLConnection != null) {
                                httpURLConnection.disconnect();
                            }
                        }
                    }
                    return updated;
                }
                default: {
                    ft.U(obj);
                    MutableState state = (MutableState) this.argument;
                    // Building the URL and opening the connection sit outside the inner try, so
                    // errors there propagate through rethrow instead of becoming UpdateFailure.
                    URLConnection openConnection2 = new URL(System.getProperty("content.base", "https://content.example") + "/app/download.json").openConnection();
                    HttpURLConnection conn = (HttpURLConnection) openConnection2;
                    conn.setConnectTimeout(8000);
                    conn.setReadTimeout(8000);
                    // Cache-Control: no-cache asks caches along the way not to serve a stored copy
                    // without revalidating it.
                    conn.setRequestProperty("Cache-Control", "no-cache");
                    Object result;
                    try {
                        InputStream inputStream = conn.getInputStream();
                        Charset charset = Charsets.UTF_8;
                        InputStreamReader inputStreamReader3 = new InputStreamReader(inputStream, charset);
                        BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader3, 8192);
                        String rawJson;
                        try {
                            rawJson = ot.C(bufferedReader2);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                u81.j(bufferedReader2, th);
                            }
                        }
                        bufferedReader2.close();
                        JSONObject json = new JSONObject(rawJson);
                        // A missing versionCode reads as 0 and gives UpToDate. A value of 30 or
                        // more gives UpdateAvailable carrying versionName, or "?" if it is absent.
                        if (json.optInt("versionCode", 0) > 29) {
                            String latest = json.optString("versionName", "?");
                            result = new UpdateAvailable(latest);
                        } else {
                            result = UpToDate.INSTANCE;
                        }
                    } catch (Exception e2) {
                        result = UpdateFailure.INSTANCE;
                    } finally {
                        conn.disconnect();
                    }
                    // The state is written exactly once, after the connection is closed, with
                    // whichever of the three results was chosen.
                    state.setValue(result);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchecked, without wrapping it.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
