package unnamed;

import androidx.compose.runtime.MutableState;
import java.io.Reader;

import kotlin.jvm.functions.Function2;

/** Holder class (R8 statics): compose runtime's mutableStateOf and Updater.set, kotlin.io's readText, foundation's FlowRow and Image; w and x are the app's. */
public final class ot {
    private ot() {
    }

    /** mutableStateOf. */
    public static MutableState z(Object value) {
        return Invalidator.mutableStateOf(value);
    }

    /** Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void G(Function2 setter, xw composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** The step after setting the key hash. */
    public static void D(xw composer) {
        Updater.syncKeyHash(composer);
    }

    /** kotlin.io.readText. */
    public static String C(Reader reader) {
        return Updater.readText(reader);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement) { content }. */
    public static void b(Modifier modifier, Arrangement horizontal, Arrangement vertical, Object a, int maxItems, int maxLines,
            hh content, xw composer, int changed, int mask) {
        LazyLayouts.flowRow(modifier, horizontal, vertical, content, composer);
    }

    /** The app's data/site.json. */
    public static org.json.JSONObject w(android.content.Context context) throws java.io.IOException, org.json.JSONException {
        return SiteJson.read(context);
    }

    /** The strings of the array under key. */
    public static java.util.List x(org.json.JSONObject json, String key) {
        return KbResources.readLines(json, key);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale). */
    public static void d(ImageBitmap image, String description, Modifier modifier, ContentScale scale, xw composer, int changed, int mask) {
        Invalidator.image(image, description, modifier, scale, composer, changed, mask);
    }
}
