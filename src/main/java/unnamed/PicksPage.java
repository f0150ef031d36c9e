/*
 * Content and UpdateLine each keep one remembered MutableState. Content seeds its state from load,
 * and PicksBlock tag 0 writes a fresh load back when a refresh replaced the cache. UpdateLine
 * starts from null, and PicksBlock tag 3 fills it with the update check's result. Both end by
 * registering a PicksBlock that replays them with changed = 1.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.Charsets;

/**
 * Page 2 of the root: the movie picks as numbered PickListContent cards, read from
 * filesDir/movie-picks.json or else MoviePicksParser.DEFAULT_PICKS. Opening the page starts the
 * refresh (RemoteConfigFetcher kind 0); the root's update line runs the update check (kind 1).
 */
public final class PicksPage {
    static final long BACKDROP = Colors.color(0xFF0D1017L);
    static final long CARD = Colors.color(0xF0151923L);
    static final long POSTER = Colors.color(0xFF2A3350L);
    static final long CHIP = Colors.color(0xFF232B40L);

    private PicksPage() {
    }

    /** The cached picks, else the defaults (a missing, unreadable or unparsable cache). */
    static List<PickListSection> load(Context context) {
        // The cache sits in the app's files directory; isFile is false when it is absent or is a
        // directory, which goes straight to the defaults.
        File file = new File(context.getFilesDir(), "movie-picks.json");
        if (file.isFile()) {
            // Try-with-resources closes the reader on every exit, the early return included; bytes
            // are decoded as UTF-8 through an 8192-char buffer.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), Charsets.UTF_8), 8192)) {
                List<PickListSection> picks = MoviePicksParser.parse(ot.C(reader));
                // An empty parse result counts as no cache, so a cache holding zero picks still
                // shows the defaults.
                if (!picks.isEmpty()) {
                    return picks;
                }
            } catch (IOException e) {
                // falls back to the defaults
            }
        }
        return MoviePicksParser.DEFAULT_PICKS;
    }

    /** Opens a layout node with its policy and modifier; the caller closes it with composer.p(true). */
    static void open(xw composer, Object policy, Modifier modifier) {
        int hash = Long.hashCode(composer.T);
        vo0 locals = composer.l();
        Modifier materialized = hd0.x(composer, modifier);
        composer.Z();
        if (composer.S) {
            composer.k(o50.T);
        } else {
            composer.i0();
        }
        ot.G(n2.C, composer, policy);
        ot.G(n2.B, composer, locals);
        g2.p(hash, composer, n2.D, composer);
        ot.G(n2.A, composer, materialized);
    }

    @SuppressWarnings("unchecked")
    public static void Content(xw composer, int changed) {
        composer.X(-1151287009);
        // Replays through PicksBlock tag 2 pass changed = 1, so this check receives (1, true);
        // when it is false, composer.R() is called instead of drawing.
        if (composer.O(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidLocals.context);
            Object value = composer.L();
            // load runs only when the slot read back is ComposerMarkers.EMPTY; any other value is
            // taken as the stored MutableState.
            if (value == ComposerMarkers.EMPTY) {
                value = ot.z(load(context));
                composer.f0(value);
            }
            MutableState picks = (MutableState) value;
            // The key is the constant Unit.INSTANCE; tag 0 runs the refresh on Dispatchers.IO and,
            // when the cache was replaced, sets picks to a fresh load.
            hd0.c(new PicksBlock(context, picks, (byte) 0), composer, Unit.INSTANCE);
            // Reading the state during composition lets the refresh's setValue bring a
            // recomposition that draws the reloaded list.
            List<PickListSection> sections = (List<PickListSection>) picks.getValue();
            open(composer, dg.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), n2.r, composer, 6),
                    hd0.B(Interactions.scroll(xe1.B(z01.c, BACKDROP, b4.k), Interactions.rememberScroll(composer), true), 16.0F));
            t61.b("\u7535\u5f71\u63a8\u8350", null, Color.White, ku.E(20), null, FontWeight.SemiBold, null, 0L, 0L, 0, false, 0, 0, null,
                    composer, 6, 0, 131066);
            composer.W(-1569262722);
            // Cards are numbered from 1: the section at index 0 is passed as 1.
            for (int i = 0; i < sections.size(); i++) {
                PickListSection section = sections.get(i);
                // Each info entry must hold at least two elements, label then value; elements
                // beyond the second are dropped when it becomes a Pair.
                ArrayList groups = new ArrayList(section.info.size());
                for (String[] pair : section.info) {
                    groups.add(new Pair(pair[0], pair[1]));
                }
                open(composer, va.c(n2.f, false), xe1.B(ModifierFactory.clip(z01.a, tv0.b(14.0F)), CARD, b4.k));
                new PickListContent(i + 1, section, groups).invoke(BoxScopeImpl.INSTANCE, composer, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        // Tag 2 replays Content with changed = 1.
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new PicksBlock(null, null, (byte) 2);
        }
    }

    /** xe1.o: the pick's 2:3 poster placeholder, its poster text (else the main line's first letter) centred. */
    static void Poster(PickListSection section, Modifier modifier, xw composer, int changed) {
        // Examples: with a null poster, subtitle "Alien" gives "A" and an empty subtitle gives "";
        // a non-null poster is used as it is, even when empty.
        String text = section.poster != null ? section.poster : section.subtitle.isEmpty() ? "" : section.subtitle.substring(0, 1);
        open(composer, va.c(n2.j, false), xe1.B(ModifierFactory.clip(modifier, tv0.b(8.0F)), POSTER, b4.k));
        t61.b(text, null, Color.copy(0.7F, Color.White), ku.E(34), null, FontWeight.SemiBold, FontFamily.Serif, 0L, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.p(true);
    }

    /** xe1.u: one note as a small pill chip. */
    static void Chip(String note, xw composer, int changed) {
        t61.b(note, hd0.C(xe1.B(ModifierFactory.clip(ne0.a, tv0.a()), CHIP, b4.k), 8.0F, 3.0F), TextTokens.BODY_STYLE,
                ku.E(11), null, null, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
    }

    /** The root's update line: runs the update check once and shows one line when an update is offered. */
    public static void UpdateLine(xw composer, int changed) {
        composer.X(1395034461);
        if (composer.O(changed & 1, changed != 0)) {
            Object value = composer.L();
            if (value == ComposerMarkers.EMPTY) {
                // The state starts as null until the update check launched by PicksBlock tag 3
                // stores its result.
                value = ot.z(null);
                composer.f0(value);
            }
            MutableState state = (MutableState) value;
            hd0.c(new PicksBlock(null, state, (byte) 3), composer, Unit.INSTANCE);
            Object result = state.getValue();
            // Anything but UpdateAvailable, including null before the check ends, draws nothing;
            // each branch calls composer.W with its own key and ends with composer.p(false).
            if (result instanceof UpdateAvailable) {
                composer.W(-1838414571);
                open(composer, va.c(n2.m, false), hd0.F(z01.c, 0.0F, 0.0F, 0.0F, 24.0F, 7));
                t61.b("\u6709\u65b0\u7248\u672c " + ((UpdateAvailable) result).versionName, hd0.C(
                        xe1.B(ModifierFactory.clip(ne0.a, tv0.a()), CHIP, b4.k), 14.0F, 6.0F), TextTokens.TITLE_STYLE,
                        ku.E(13), null, null, null, 0L, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-1838337419);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // Tag 4 replays UpdateLine with changed = 1.
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new PicksBlock(null, null, (byte) 4);
        }
    }
}
