package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Holder class (R8 statics): compose runtime's rememberSaveable (kept for the composition's life), foundation's lazy lists and pager; T is the app's. */
public final class ys {
    private ys() {
    }

    /** Spacer(modifier). */
    public static void j(xw composer, Modifier modifier) {
        Effects.spacer(composer, modifier);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement) { content }. */
    public static void c(Modifier modifier, LazyListState state, xm0 contentPadding, Arrangement arrangement, Object a, Object b,
            boolean reverseLayout, Object d, Function1 content, xw composer, int changed) {
        LazyLayouts.list(true, modifier, state, contentPadding, arrangement, content, composer);
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement) { content }. */
    public static void d(Modifier modifier, LazyListState state, xm0 contentPadding, Arrangement arrangement, Object a, Object b,
            boolean reverseLayout, Object d, Function1 content, xw composer, int changed) {
        LazyLayouts.list(false, modifier, state, contentPadding, arrangement, content, composer);
    }

    /** HorizontalPager(state, pageSpacing = spacing) { page -> pageContent }. */
    public static void a(PagerState state, Object a, Object b, Object d, float pageSpacing, Object e, Object f, boolean g, Object h,
            Object i, Object k, hh pageContent, xw composer, int changed) {
        LazyLayouts.pager(state, pageSpacing, pageContent, composer);
    }

    /** The strings of the array under key (KbResources.readLines). */
    public static java.util.List T(org.json.JSONObject json, String key) {
        return KbResources.readLines(json, key);
    }

    /** rememberSaveable(inputs, init): recomputed when an input changed. */
    public static Object N(Object[] inputs, Function0 init, xw composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerMarkers.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** rememberSaveable(inputs, saver, init): nothing is saved across process death, so the saver is unused. */
    public static Object P(Object[] inputs, Object saver, Function0 init, xw composer, int changed) {
        return N(inputs, init, composer, changed);
    }
}
