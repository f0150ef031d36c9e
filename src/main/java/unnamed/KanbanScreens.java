/*
 * Builds a character-profile screen out of Compose-style functions that each take a composer and a
 * change-flag int. KanbanScreen reads four data sets from app assets: the profile from
 * data/kanban.json, wallpapers, the master profile and the scenes from data/master-scenes.json. It
 * parses each only when its composer slot is still ComposerMarkers.EMPTY, and passes all of them
 * to a CharacterListContent lambda that fills a list. The remaining functions are building blocks
 * (rows, headers, sections, stat grid, chips, portraits, a wallpaper pager and a wardrobe stage).
 * MasterSection, WallpaperCarousel and Wardrobe each keep a Pair-or-null preview state that opens
 * ImagePreviewDialog while it is non-null. Every function starts with composer.X, opens each
 * layout node with composer.Z before its ot.G calls, closes it with composer.p(true), and ends by
 * giving a restart object to the scope returned by composer.s().
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Abstract, so it cannot be instantiated; all members are static. The three color maps and the set
 * are read only by Wardrobe, and always with the current outfit's asset string as the key.
 */
public abstract class KanbanScreens {
    /**
     * Seven Color entries. Wardrobe uses the entry for the outfit's asset as the target of its
     * animated accent and falls back to KanbanColors.accent for unknown keys.
     */
    public static final Map seasonColors;
    /**
     * Each SeasonPalette takes two values built with d30.d from ints and two built with d30.e from
     * longs. Wardrobe reads its baseTop, baseBottom, topGlow and bottomGlow fields and animates
     * toward them.
     */
    public static final Map seasonPalettes;
    /**
     * Same seven keys as seasonColors. The spring, summer, swim, home and punk values equal that
     * map's values, while winter and autumn differ. Wardrobe passes the entry straight to
     * AnimatedBackdrop.
     */
    public static final Map accentColors;
    /**
     * Only membership is tested: Wardrobe passes contains(asset) as AnimatedBackdrop's animated
     * flag, so four of the seven keys get true.
     */
    public static final LinkedHashSet highlightedSeasons;

    static {
        // All three tables are built from the same seven keys, so a key missing from one table is
        // missing from all three.
        Pair[] colorEntries = new Pair[7];
        colorEntries[0] = new Pair("spring", new Color(d30.e(4294090944L)));
        colorEntries[1] = new Pair("summer", new Color(d30.e(4294955614L)));
        colorEntries[2] = new Pair("autumn", new Color(d30.e(4294942044L)));
        colorEntries[3] = new Pair("winter", new Color(d30.e(4288660712L)));
        colorEntries[4] = new Pair("swim", new Color(d30.e(4285520082L)));
        colorEntries[5] = new Pair("home", new Color(d30.e(4293445792L)));
        colorEntries[6] = new Pair("punk", new Color(d30.e(4294925450L)));
        seasonColors = MapsKt.mapOf(colorEntries);
        Pair[] paletteEntries = new Pair[7];
        paletteEntries[0] = new Pair("winter", new SeasonPalette(d30.d(698336488), d30.d(526022826), d30.e(4279507494L), d30.e(4279243548L)));
        paletteEntries[1] = new Pair("spring", new SeasonPalette(d30.d(653435072), d30.d(395099788), d30.e(4279702560L), d30.e(4279373850L)));
        paletteEntries[2] = new Pair("summer", new SeasonPalette(d30.d(620745310), d30.d(342874322), d30.e(4279899922L), d30.e(4279439625L)));
        paletteEntries[3] = new Pair("autumn", new SeasonPalette(d30.d(654286172), d30.d(397695538), d30.e(4279899152L), d30.e(4279504907L)));
        paletteEntries[4] = new Pair("swim", new SeasonPalette(d30.d(644864210), d30.d(440828596), d30.e(4279245342L), d30.e(4279112730L)));
        paletteEntries[5] = new Pair("home", new SeasonPalette(d30.d(568903840), d30.d(348687460), d30.e(4279899666L), d30.e(4279505165L)));
        paletteEntries[6] = new Pair("punk", new SeasonPalette(d30.d(620715146), d30.d(477641888), d30.e(4279898136L), d30.e(4279504149L)));
        seasonPalettes = MapsKt.mapOf(paletteEntries);
        Pair[] accentEntries = new Pair[7];
        accentEntries[0] = new Pair("winter", new Color(d30.e(4291814655L)));
        accentEntries[1] = new Pair("spring", new Color(d30.e(4294090944L)));
        accentEntries[2] = new Pair("autumn", new Color(d30.e(4294947450L)));
        accentEntries[3] = new Pair("summer", new Color(d30.e(4294955614L)));
        accentEntries[4] = new Pair("swim", new Color(d30.e(4285520082L)));
        accentEntries[5] = new Pair("home", new Color(d30.e(4293445792L)));
        accentEntries[6] = new Pair("punk", new Color(d30.e(4294925450L)));
        accentColors = MapsKt.mapOf(accentEntries);
        // The four keys for highlightedSeasons. The loop bound of 4 must match this array's
        // length.
        String[] seasons = {"summer", "swim", "home", "punk"};
        // MapsKt.mapCapacity(4) sizes the set so four insertions fit. The LinkedHashSet keeps
        // insertion order, but only contains is ever used on it.
        LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(4));
        for (int index = 0; index < 4; index++) {
            set.add(seasons[index]);
        }
        highlightedSeasons = set;
    }

    /**
     * Lays out a label and a value side by side in a row with 12-unit spacing and 5-unit vertical
     * padding. The label is muted in a 56-unit column and the value is in onSurface. The label
     * uses style l and the value style k.
     */
    public static final void InfoRow(String label, String value, xw composer, int changed) {
        composer.X(-190523111);
        // Each parameter gets two bits: 4 or 2 for label and 32 or 16 for value, picked by
        // composer.f. With changed = 0 and both probes false, dirty is 2|16 = 18.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(value) ? 32 : 16);
        // The mask 0x13 keeps bit 1 plus the two "not changed" bits. For dirty = 18, 18 & 0x13 =
        // 18, so the second argument is false; a 4 or 32 from either parameter makes it true. In
        // the false case the body is replaced by composer.R().
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = hd0.D(z01.a, 0.0F, 5.0F, 1);
            xv0 rowPolicy = wv0.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), n2.o, composer, 6);
            // Every node in this class takes its hash from composer.T before composer.Z is called,
            // and passes that hash with n2.D.
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, modifier);
            composer.Z();
            // Each node branches on composer.S: true calls composer.k with the o50.T factory,
            // false calls composer.i0. The four ot.G calls that follow always pair n2.C with the
            // layout policy, n2.B with the locals, n2.D with the hash and n2.A with the modifier,
            // in that order.
            if (composer.S) {
                composer.k(o50.T);
            } else {
                composer.i0();
            }
            ot.G(n2.C, composer, rowPolicy);
            ot.G(n2.B, composer, locals);
            ot.G(n2.D, composer, hash);
            ot.D(composer);
            ot.G(n2.A, composer, materialized);
            xp typography = k91.a;
            i71 labelStyle = ((i91) composer.j(typography)).l;
            long labelColor = KanbanColors.muted;
            // Passes label's own two bits (dirty & 0xe) in the first-parameter position plus 0x30
            // for the width modifier.
            t61.b(label, z01.f(ne0.a, 56.0F), labelColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty & 0xe | 0x30, 0, 131064);
            i71 valueStyle = ((i91) composer.j(typography)).k;
            // The value's bits sit at 32/16. Shifting right by 3 moves them to 4/2, the
            // first-parameter position t61.b expects (32 >> 3 = 4, 16 >> 3 = 2).
            t61.b(value, null, KanbanColors.onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0,
                    131066);
            // Closes the row opened by composer.Z above. It must pair with that Z, or the
            // following siblings would end up inside the row.
            composer.p(true);
        } else {
            composer.R();
        }
        // When composer.s() returns a scope, its d field receives an object holding the same
        // label, value and the caller's original changed flags, not the computed dirty ones.
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartInfoRow(label, value, changed, (byte) 1);
        }
    }

    /**
     * Puts a 150-wide Portrait next to a column holding the name in white, a subtitle in accent, a
     * 10-unit spacer and the tagline in secondary.
     */
    public static final void ProfileHeader(CharacterProfile profile, String portraitKey, xw composer, int changed) {
        composer.X(-917478554);
        // Same two-parameter flag scheme as InfoRow: 4/2 for profile and 32/16 for portraitKey.
        int dirty = changed | (composer.f(profile) ? 4 : 2) | (composer.f(portraitKey) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            gs fillWidth = z01.a;
            // The row spaces its children 18 units apart and uses alignment n2.p, where InfoRow
            // and InteractionRow use n2.o.
            xv0 rowPolicy = wv0.a(new SpacedArrangement(18.0F, true, new d8((byte) 0)), n2.p, composer, 54);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, fillWidth);
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda factory = o50.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            lg setPolicy = n2.C;
            ot.G(setPolicy, composer, rowPolicy);
            lg setLocals = n2.B;
            ot.G(setLocals, composer, locals);
            lg setHash = n2.D;
            ot.G(setHash, composer, hash);
            ot.D(composer);
            lg setModifier = n2.A;
            ot.G(setModifier, composer, materialized);
            ne0 base = ne0.a;
            // dirty >> 3 & 0xe moves portraitKey's bits into Portrait's first slot, and 0x30 marks
            // its modifier slot. Because those bits are non-zero, Portrait skips its own
            // composer.f(key) probe.
            Portrait(portraitKey, z01.f(base, 150.0F), composer, dirty >> 3 & 0xe | 0x30);
            // The inner column reuses factory, setPolicy, setLocals, setHash and setModifier from
            // the outer row. Here g2.p stands in for the separate ot.G(setHash) and ot.D pair used
            // for the outer node.
            fg columnPolicy = dg.a(hd0.b, n2.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            vo0 columnLocals = composer.l();
            Modifier columnModifier = hd0.x(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, columnPolicy);
            ot.G(setLocals, composer, columnLocals);
            g2.p(columnHash, composer, setHash, composer);
            ot.G(setModifier, composer, columnModifier);
            String name = profile.name;
            xp typography = k91.a;
            i71 nameStyle = ((i91) composer.j(typography)).e;
            t61.b(name, null, Color.White, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, nameStyle, composer, 384, 0, 131066);
            // The subtitle is built from nameEn, a " · " separator literal and title, in that
            // order.
            String subtitle = g2.k(profile.nameEn, " \u00b7 ", profile.title);
            i71 subtitleStyle = ((i91) composer.j(typography)).k;
            t61.b(subtitle, null, KanbanColors.accent, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            ys.j(composer, z01.c(base, 10.0F));
            String tagline = profile.tagline;
            i71 taglineStyle = ((i91) composer.j(typography)).k;
            t61.b(tagline, null, KanbanColors.secondary, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, taglineStyle, composer, 0, 0, 131066);
            // The first p(true) closes the text column and the second closes the row. Dropping
            // either one would nest the next caller's content inside this header.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartProfilePart((byte) 17, changed, profile, portraitKey);
        }
    }

    /**
     * A row holding an icon string in a 26-wide cell, followed by a column with the title in
     * onSurface and the description in secondary.
     */
    public static final void InteractionRow(InteractionItem item, xw composer, int changed) {
        composer.X(-1551517131);
        // There is only one parameter, so the skip test uses mask 3 against 2. With changed = 0
        // and an unchanged item, dirty is 2 and 2 & 3 == 2, which gives false.
        int dirty = changed | (composer.f(item) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = hd0.D(z01.a, 0.0F, 6.0F, 1);
            xv0 rowPolicy = wv0.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), n2.o, composer, 6);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, modifier);
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda factory = o50.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            lg setPolicy = n2.C;
            ot.G(setPolicy, composer, rowPolicy);
            lg setLocals = n2.B;
            ot.G(setLocals, composer, locals);
            lg setHash = n2.D;
            ot.G(setHash, composer, hash);
            ot.D(composer);
            lg setModifier = n2.A;
            ot.G(setModifier, composer, materialized);
            String icon = item.icon;
            xp typography = k91.a;
            i71 iconStyle = ((i91) composer.j(typography)).h;
            ne0 base = ne0.a;
            // The icon is a plain string drawn with style h and the default color (0L), and 48
            // flags its width modifier.
            t61.b(icon, z01.f(base, 26.0F), 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, iconStyle, composer, 48, 0, 131068);
            fg columnPolicy = dg.a(hd0.b, n2.r, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            vo0 columnLocals = composer.l();
            Modifier columnModifier = hd0.x(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, columnPolicy);
            ot.G(setLocals, composer, columnLocals);
            g2.p(columnHash, composer, setHash, composer);
            ot.G(setModifier, composer, columnModifier);
            String title = item.title;
            i71 titleStyle = ((i91) composer.j(typography)).i;
            t61.b(title, null, KanbanColors.onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
            String desc = item.desc;
            i71 descStyle = ((i91) composer.j(typography)).l;
            t61.b(desc, null, KanbanColors.secondary, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, descStyle, composer, 0, 0, 131066);
            // Closes the inner column first and then the row, matching the two composer.Z calls
            // above.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartItemRow(item, changed, (byte) 14);
        }
    }

    /**
     * Shows an image with its description in a dialog by passing onDismiss to u81.a. The content
     * is an ImagePreviewLambda wrapped by xe1.P under a fixed key.
     */
    public static final void ImagePreviewDialog(ImageBitmap image, String description, Function0 onDismiss, xw composer, int changed) {
        composer.X(1977477337);
        // onDismiss is never probed here, so its bits come only from changed. Every caller in this
        // class passes 384 (0x180).
        int dirty = (composer.f(image) ? 4 : 2) | changed | (composer.f(description) ? 32 : 16);
        // The mask 0x93 also covers onDismiss's 0x80 bit. With the callers' 384 and both other
        // parameters unchanged, dirty & 0x93 = 0x80|0x10|0x02 = 146, so the second argument is
        // false.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            u81.a(onDismiss, new dn(3), xe1.P(-335325904, new ImagePreviewLambda(onDismiss, description, image), composer), composer, 438);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            // The restart object is another ImagePreviewLambda, built from the (image,
            // description, onDismiss, changed) constructor rather than the three-argument one used
            // for the content.
            scope.d = new ImagePreviewLambda(image, description, onDismiss, changed);
        }
    }

    /**
     * Shows the master's portrait, captions, traits and likes, an optional scene card, and an
     * optional preview dialog. It keeps five pieces of state in composer slots across passes.
     */
    public static final void MasterSection(MasterProfile master, List scenes, xw composer, int changed) {
        composer.X(-2095740558);
        int dirty = changed | (composer.f(master) ? 4 : 2) | (composer.f(scenes) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // showNormal starts at false and picks which portrait file loads. tapCount (0),
            // lastTapTime (0L) and selectedScene (null) follow, and each is created only while its
            // slot read returns ComposerMarkers.EMPTY.
            Object showNormalSlot = composer.L();
            EmptyMarker emptySlot = ComposerMarkers.EMPTY;
            if (showNormalSlot == emptySlot) {
                showNormalSlot = ot.z(Boolean.FALSE);
                composer.f0(showNormalSlot);
            }
            MutableState showNormal = (MutableState) showNormalSlot;
            Object tapCountSlot = composer.L();
            if (tapCountSlot == emptySlot) {
                tapCountSlot = ot.z(0);
                composer.f0(tapCountSlot);
            }
            MutableState tapCount = (MutableState) tapCountSlot;
            Object lastTapSlot = composer.L();
            if (lastTapSlot == emptySlot) {
                lastTapSlot = ot.z(0L);
                composer.f0(lastTapSlot);
            }
            MutableState lastTapTime = (MutableState) lastTapSlot;
            Object sceneSlot = composer.L();
            if (sceneSlot == emptySlot) {
                sceneSlot = ot.z(null);
                composer.f0(sceneSlot);
            }
            MutableState selectedScene = (MutableState) sceneSlot;
            Object previewSlot = composer.L();
            if (previewSlot == emptySlot) {
                previewSlot = ot.z(null);
                composer.f0(previewSlot);
            }
            MutableState preview = (MutableState) previewSlot;
            // With showNormal false the path is master/q.webp, otherwise master/normal.webp. The
            // result may be null, which is handled where the portrait is drawn.
            ImageBitmap portrait = u81.E(((Boolean) showNormal.getValue()).booleanValue() ? "master/normal.webp" : "master/q.webp", composer);
            fg columnPolicy = dg.a(new SpacedArrangement(10.0F, true, new d8((byte) 0)), n2.r, composer, 6);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            ne0 base = ne0.a;
            Modifier materialized = hd0.x(composer, base);
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda factory = o50.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            lg setPolicy = n2.C;
            ot.G(setPolicy, composer, columnPolicy);
            lg setLocals = n2.B;
            ot.G(setLocals, composer, locals);
            lg setHash = n2.D;
            ot.G(setHash, composer, hash);
            ot.D(composer);
            lg setModifier = n2.A;
            ot.G(setModifier, composer, materialized);
            // ft.A(composer) supplies the styles in this method, where the other rows cast
            // composer.j(k91.a) to i91 instead.
            i71 captionStyle = ft.A(composer).l;
            long captionColor = KanbanColors.muted;
            t61.b("\u6536\u85cf\u9986\u7684\u9986\u957f \u00b7 \u5927\u90e8\u5206\u65f6\u95f4\u8eb2\u5728\u663e\u793a\u5668\u540e\u9762",
                    null, captionColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
            gs fillWidth = z01.a;
            be0 boxPolicy = va.c(n2.j, false);
            int boxHash = Long.hashCode(composer.T);
            vo0 boxLocals = composer.l();
            Modifier boxModifier = hd0.x(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, boxPolicy);
            ot.G(setLocals, composer, boxLocals);
            g2.p(boxHash, composer, setHash, composer);
            ot.G(setModifier, composer, boxModifier);
            // A null portrait opens and closes an empty group, so the box stays in the layout with
            // nothing inside.
            if (portrait == null) {
                composer.W(2100285448);
                composer.p(false);
            } else {
                composer.W(2100285449);
                String description = master.name;
                Modifier portraitModifier = z01.c(base, 230.0F);
                // (dirty & 0x70) == 32 is true only when the scenes bits report a change. A new
                // scenes list therefore rebuilds the tap lambda, while a new master alone does
                // not.
                boolean scenesChanged = (dirty & 0x70) == 32;
                Object onPortraitTap = composer.L();
                if (scenesChanged || onPortraitTap == emptySlot) {
                    // MasterPortraitTap receives scenes and the four state holders, including
                    // tapCount and lastTapTime, so the tap handling lives entirely in that object.
                    onPortraitTap = new MasterPortraitTap(scenes, lastTapTime, tapCount, selectedScene, showNormal);
                    composer.f0(onPortraitTap);
                }
                // The portrait is 230 tall, fitted with ContentScales.fit, and uses master.name as
                // its description.
                ot.d(portrait, description, u81.i(portraitModifier, false, (Function0) onPortraitTap, 15), ContentScales.fit, composer, 24576, 232);
                composer.p(false);
            }
            composer.p(true);
            // The caption under the portrait picks one of two literals from the same showNormal
            // value that chose the image, so text and image always agree.
            t61.b(((Boolean) showNormal.getValue()).booleanValue() ? "\u70b9\u7acb\u7ed8\u6362\u56de Q \u7248"
                    : "\u70b9\u7acb\u7ed8\u6362\u6b63\u5e38\u6bd4\u4f8b", null, captionColor, 0L, null, null, null, 0L, 0L, 0,
                    false, 0, 0, ft.A(composer).l, composer, 0, 0, 131066);
            String heading = g2.k(master.name, " \u00b7 ", master.title);
            i71 headingStyle = ft.A(composer).i;
            long primaryColor = KanbanColors.onSurface;
            t61.b(heading, null, primaryColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
            String tagline = master.tagline;
            i71 taglineStyle = ft.A(composer).k;
            long secondaryColor = KanbanColors.secondary;
            t61.b(tagline, null, secondaryColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, taglineStyle, composer, 0, 0, 131066);
            String description = master.description;
            i71 descriptionStyle = ft.A(composer).l;
            // ku.E(22) fills a size slot that t61.b elsewhere leaves at 0L. The 48 and 129018
            // flags differ from the usual 0 and 131066 to match.
            t61.b(description, null, primaryColor, 0L, null, null, null, 0L, ku.E(22), 0, false, 0, 0, descriptionStyle, composer, 0, 48,
                    129018);
            ys.j(composer, z01.c(base, 4.0F));
            TagFlow(master.traits, composer, 0);
            // The limit of -1 means joinToString never truncates, so the "..." marker is never
            // added; every like is joined with " · ". An empty likes list leaves only the prefix
            // literal.
            t61.b("\u559c\u6b22\uff1a".concat(CollectionsKt.joinToString((Iterable) master.likes, " \u00b7 ", "", "", -1, "...", null)), null, secondaryColor, 0L,
                    null, null, null, 0L, 0L, 0, false, 0, 0, ft.A(composer).l, composer, 0, 0, 131066);
            // The scene card is composed only while selectedScene holds a MasterScene. It stays
            // null until something such as MasterPortraitTap sets it.
            MasterScene scene = (MasterScene) selectedScene.getValue();
            if (scene != null) {
                composer.W(-580679424);
                ys.j(composer, z01.c(base, 8.0F));
                // The scene image path is "scenes/" + scene.asset + ".webp", loaded through the
                // same u81.E call as the portraits.
                ImageBitmap sceneImage = u81.E("scenes/" + scene.asset + ".webp", composer);
                // The card fills the width at the 1.7931035 ratio given to u81.d, is clipped to
                // 12-unit corners and is painted with KanbanColors.surface behind the image.
                Modifier sceneModifier = xe1.B(hd0.i(u81.d(fillWidth, 1.7931035F), tv0.b(12.0F)), KanbanColors.surface, b4.k);
                // The tap lambda is rebuilt whenever composer.h reports a new image or scene.
                // ScenePreviewTap captures both, together with the preview state it may fill.
                boolean sceneChanged = composer.h(sceneImage) | composer.h(scene);
                Object onSceneTap = composer.L();
                if (sceneChanged || onSceneTap == emptySlot) {
                    onSceneTap = new ScenePreviewTap(sceneImage, scene, preview, (byte) 10);
                    composer.f0(onSceneTap);
                }
                Modifier clickableScene = u81.i(sceneModifier, false, (Function0) onSceneTap, 15);
                be0 scenePolicy = va.c(n2.f, false);
                int sceneHash = Long.hashCode(composer.T);
                vo0 sceneLocals = composer.l();
                Modifier sceneMaterialized = hd0.x(composer, clickableScene);
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.i0();
                }
                ot.G(setPolicy, composer, scenePolicy);
                ot.G(setLocals, composer, sceneLocals);
                g2.p(sceneHash, composer, setHash, composer);
                ot.G(setModifier, composer, sceneMaterialized);
                if (sceneImage == null) {
                    composer.W(-1171007774);
                    composer.p(false);
                } else {
                    composer.W(-1171007773);
                    // The image is drawn only when it loaded. It uses ContentScales.crop and the
                    // scene's alt text, which may be "" because the parser read alt with
                    // optString.
                    ot.d(sceneImage, scene.alt, z01.c, ContentScales.crop, composer, 24960, 232);
                    composer.p(false);
                }
                composer.p(true);
                String sceneName = scene.name;
                i71 sceneNameStyle = ft.A(composer).m;
                t61.b(sceneName, null, primaryColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, sceneNameStyle, composer, 0, 0, 131066);
                t61.b(scene.caption, null, secondaryColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ft.A(composer).l, composer, 0, 0,
                        131066);
                composer.p(false);
            } else {
                composer.W(-579793382);
                composer.p(false);
            }
            composer.p(true);
            // preview holds a Pair of an ImageBitmap and a String description; null means no
            // dialog. The dismiss lambda is created once, since its only capture is the preview
            // state itself.
            Pair previewValue = (Pair) preview.getValue();
            if (previewValue == null) {
                composer.W(1735668107);
            } else {
                composer.W(1735668108);
                ImageBitmap previewImage = (ImageBitmap) previewValue.getFirst();
                String previewDescription = (String) previewValue.getSecond();
                Object onDismiss = composer.L();
                if (onDismiss == emptySlot) {
                    onDismiss = new StateLambda(preview, (byte) 13);
                    composer.f0(onDismiss);
                }
                ImagePreviewDialog(previewImage, previewDescription, (Function0) onDismiss, composer, 384);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartProfilePart((byte) 19, changed, master, scenes);
        }
    }

    /**
     * Wraps the whole body in try/catch and rethrows through rethrow. IOException and
     * JSONException from the asset and JSON reads therefore escape without a throws clause.
     */
    public static final void KanbanScreen(vm0 contentPadding, xw composer, int changed) {
        try {
            composer.X(1239282090);
            int dirty;
            // contentPadding is probed only when the caller left its two bits at 0. Otherwise the
            // caller's bits are kept as they are.
            if ((changed & 6) == 0) {
                dirty = changed | (composer.f(contentPadding) ? 4 : 2);
            } else {
                dirty = changed;
            }
            if (composer.O(dirty & 1, (dirty & 3) != 2)) {
                Context context = (Context) composer.j(AndroidLocals.context);
                Object profileSlot = composer.L();
                EmptyMarker emptySlot = ComposerMarkers.EMPTY;
                // The profile is parsed only while the slot still returns ComposerMarkers.EMPTY,
                // and is stored with composer.f0 at the end. Passes after that one do no asset I/O
                // for it.
                if (profileSlot == emptySlot) {
                    // Reads the whole file as UTF-8 through an 8 KB buffered reader. On any
                    // failure, both the reader and the exception go to u81.j inside a finally
                    // before the exception propagates; on success the reader is closed explicitly
                    // afterwards.
                    InputStream stream = context.getAssets().open("data/kanban.json");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    JSONObject root;
                    try {
                        root = new JSONObject(ot.C(reader));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            u81.j(reader, e);
                        }
                    }
                    reader.close();
                    // All four arrays are required: org.json's getJSONArray throws JSONException
                    // when a key is missing or is not an array, and that aborts the whole parse.
                    JSONArray wardrobeArray = root.getJSONArray("wardrobe");
                    JSONArray interactionArray = root.getJSONArray("interactions");
                    JSONArray statArray = root.getJSONArray("stats");
                    JSONArray factArray = root.getJSONArray("facts");
                    String name = root.getString("name");
                    // Every g2.l call receives the value read just before it plus the next key.
                    // The result is stored under that key's name, so nameEn follows name, voice
                    // follows title and nameOrigin follows tagline.
                    String nameEn = g2.l(name, root, "nameEn");
                    String title = root.getString("title");
                    String voice = g2.l(title, root, "voice");
                    String tagline = root.getString("tagline");
                    String nameOrigin = g2.l(tagline, root, "nameOrigin");
                    // personality is looked up twice, once for its required summary string and
                    // again to pass the object to ys.T for traits.
                    String summary = root.getJSONObject("personality").getString("summary");
                    JSONObject personality = root.getJSONObject("personality");
                    List traits = ys.T(personality, "traits");
                    String story = root.getString("story");
                    List likes = ys.T(root, "likes");
                    List catchphrases = ys.T(root, "catchphrases");
                    String relationship = root.getString("relationship");
                    // until(0, length) covers indices 0 to length-1, so an empty array gives an
                    // empty list. collectionSizeOrDefault uses the range size, for example 7 for
                    // seven outfits, as the starting capacity.
                    IntRange wardrobeRange = RangesKt.until(0, wardrobeArray.length());
                    ArrayList wardrobe = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wardrobeRange, 10));
                    Iterator wardrobeIterator = wardrobeRange.iterator();
                    while (true) {
                        IntIterator indices = (IntIterator) wardrobeIterator;
                        if (!indices.hasNext()) {
                            break;
                        }
                        // Each wardrobe entry needs key, name and blurb through getString. label,
                        // asset and kind come through g2.l calls chained from those values.
                        JSONObject item = wardrobeArray.getJSONObject(indices.nextInt());
                        String key = item.getString("key");
                        String label = g2.l(key, item, "label");
                        String outfitName = item.getString("name");
                        String asset = g2.l(outfitName, item, "asset");
                        String blurb = item.getString("blurb");
                        String kind = g2.l(blurb, item, "kind");
                        // "when" is optional and stored as "" when absent; Wardrobe shows it only
                        // if isBlank rejects it.
                        wardrobe.add(new FrameItem(key, label, outfitName, asset, blurb, kind, item.optString("when")));
                    }
                    IntRange interactionRange = RangesKt.until(0, interactionArray.length());
                    ArrayList interactions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(interactionRange, 10));
                    Iterator interactionIterator = interactionRange.iterator();
                    while (true) {
                        IntIterator indices = (IntIterator) interactionIterator;
                        if (!indices.hasNext()) {
                            break;
                        }
                        JSONObject item = interactionArray.getJSONObject(indices.nextInt());
                        String icon = item.getString("icon");
                        String itemTitle = g2.l(icon, item, "title");
                        // desc is required, so an interaction entry without it throws and stops
                        // the whole profile from loading.
                        interactions.add(new InteractionItem(icon, itemTitle, item.getString("desc")));
                    }
                    IntRange statRange = RangesKt.until(0, statArray.length());
                    ArrayList stats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statRange, 10));
                    Iterator statIterator = statRange.iterator();
                    while (true) {
                        IntIterator indices = (IntIterator) statIterator;
                        if (!indices.hasNext()) {
                            break;
                        }
                        JSONObject item = statArray.getJSONObject(indices.nextInt());
                        String label = item.getString("label");
                        String value = g2.l(label, item, "value");
                        // optString returns "" when unit is absent, so a missing unit and a
                        // whitespace-only unit both pass isBlank.
                        String unit = item.optString("unit");
                        // A unit that isBlank accepts is stored as null, so StatCell adds no suffix.
                        // A note treated the same way shows no line.
                        if (StringsKt.isBlank(unit)) {
                            unit = null;
                        }
                        String note = item.optString("note");
                        if (StringsKt.isBlank(note)) {
                            note = null;
                        }
                        stats.add(new StatItem(label, value, unit, note));
                    }
                    IntRange factRange = RangesKt.until(0, factArray.length());
                    ArrayList facts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(factRange, 10));
                    Iterator factIterator = factRange.iterator();
                    while (true) {
                        IntIterator indices = (IntIterator) factIterator;
                        if (!indices.hasNext()) {
                            break;
                        }
                        JSONObject item = factArray.getJSONObject(indices.nextInt());
                        String label = item.getString("label");
                        String value = item.getString("value");
                        // facts keep their label and value as a Pair in file order. Both fields
                        // are required.
                        facts.add(new Pair(label, value));
                    }
                    // The CharacterProfile's constructor order is name, nameEn, title, voice,
                    // tagline, nameOrigin, summary, traits, story, likes, catchphrases,
                    // relationship, then the four lists. Swapping any two strings here would go
                    // unnoticed by the compiler.
                    profileSlot = new CharacterProfile(name, nameEn, title, voice, tagline, nameOrigin, summary, traits, story, likes,
                            catchphrases, relationship, wardrobe, interactions, stats, facts);
                    composer.f0(profileSlot);
                }
                CharacterProfile profile = (CharacterProfile) profileSlot;
                Object wallpaperSlot = composer.L();
                if (wallpaperSlot == emptySlot) {
                    // The "wallpapers" array is optional. Without it CollectionsKt.emptyList() is cached instead, and
                    // WallpaperCarousel receives that.
                    JSONArray array = ot.w(context).optJSONArray("wallpapers");
                    if (array != null) {
                        IntRange range = RangesKt.until(0, array.length());
                        ArrayList wallpaperList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator iterator = range.iterator();
                        while (true) {
                            IntIterator indices = (IntIterator) iterator;
                            if (!indices.hasNext()) {
                                break;
                            }
                            JSONObject item = array.getJSONObject(indices.nextInt());
                            String slug = item.getString("slug");
                            String wallpaperName = g2.l(slug, item, "name");
                            // tag is optional and becomes "" when absent, and the caption is
                            // chained from it through g2.l. alt is optional as well.
                            String tag = item.optString("tag");
                            String caption = g2.l(tag, item, "caption");
                            wallpaperList.add(new Wallpaper(slug, wallpaperName, tag, caption, item.optString("alt")));
                        }
                        wallpaperSlot = wallpaperList;
                    } else {
                        wallpaperSlot = CollectionsKt.emptyList();
                    }
                    composer.f0(wallpaperSlot);
                }
                List wallpapers = (List) wallpaperSlot;
                Object masterSlot = composer.L();
                if (masterSlot == emptySlot) {
                    // Unlike the wallpapers, master is required: getJSONObject throws when it is
                    // missing. Its traits and likes lists come from ot.x.
                    JSONObject masterJson = ot.w(context).getJSONObject("master");
                    String masterName = masterJson.getString("name");
                    String masterTitle = g2.l(masterName, masterJson, "title");
                    String masterTagline = masterJson.getString("tagline");
                    String masterDescription = g2.l(masterTagline, masterJson, "description");
                    masterSlot = new MasterProfile(masterName, masterTitle, masterTagline, masterDescription,
                            ot.x(masterJson, "traits"), ot.x(masterJson, "likes"));
                    composer.f0(masterSlot);
                }
                MasterProfile master = (MasterProfile) masterSlot;
                Object scenesSlot = composer.L();
                if (scenesSlot == emptySlot) {
                    // master-scenes.json holds a top-level JSON array rather than an object, so
                    // the whole text goes to new JSONArray.
                    InputStream stream = context.getAssets().open("data/master-scenes.json");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    String text;
                    try {
                        text = ot.C(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            u81.j(reader, e);
                        }
                    }
                    reader.close();
                    JSONArray array = new JSONArray(text);
                    IntRange range = RangesKt.until(0, array.length());
                    ArrayList sceneList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (true) {
                        IntIterator indices = (IntIterator) iterator;
                        if (!indices.hasNext()) {
                            break;
                        }
                        JSONObject item = array.getJSONObject(indices.nextInt());
                        String asset = item.getString("asset");
                        String sceneName = g2.l(asset, item, "name");
                        String alt = item.optString("alt");
                        // Each scene needs asset and name. alt may be "", and caption is chained
                        // from alt through g2.l.
                        sceneList.add(new MasterScene(asset, sceneName, alt, g2.l(alt, item, "caption")));
                    }
                    // The list is stored before it is assigned to scenesSlot. Both refer to the
                    // same ArrayList, so the order makes no difference.
                    composer.f0(sceneList);
                    scenesSlot = sceneList;
                }
                List scenes = (List) scenesSlot;
                // The OutfitState.kind text is read on every pass and is part of the change check
                // below. A different text therefore rebuilds the list content.
                String stateText = (String) OutfitState.kind.getValue();
                Modifier modifier = hd0.F(xe1.B(z01.c, KanbanColors.backdrop, b4.k), 0.0F, contentPadding.d(), 0.0F, 0.0F, 13);
                // The list's bottom padding is 40 units more than contentPadding.c(): for c() = 24
                // it is 64. The sides get 20 each and the top gets 16.
                float bottom = contentPadding.c() + 40.0F;
                xm0 listPadding = new xm0(20.0F, 16.0F, 20.0F, bottom);
                SpacedArrangement spacing = new SpacedArrangement(26.0F, true, new d8((byte) 0));
                // The content lambda is rebuilt whenever any of the five inputs reports a change.
                // Otherwise the stored CharacterListContent is reused as is.
                boolean contentChanged = composer.h(profile) | composer.f(stateText) | composer.h(wallpapers) | composer.h(master)
                        | composer.h(scenes);
                Object content = composer.L();
                if (contentChanged || content == emptySlot) {
                    content = new CharacterListContent(profile, stateText, wallpapers, master, scenes, (byte) 1);
                    composer.f0(content);
                }
                // The list content is CharacterListContent, with 26-unit spacing between items and
                // the backdrop color behind the whole list.
                ys.c(modifier, null, listPadding, spacing, null, null, false, null, (Function1) content, composer, 24576);
            } else {
                composer.R();
            }
            at0 scope = composer.s();
            if (scope != null) {
                scope.d = new RestartKanbanScreen(contentPadding, changed, (byte) 2);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Draws the image at portraits/<key>.webp inside a rounded, surface-colored frame at the
     * 0.8058608 ratio. The frame keeps its size whether or not the image loaded.
     */
    public static final void Portrait(String key, Modifier modifier, xw composer, int changed) {
        composer.X(-1350068193);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier is probed only when the caller's 0x30 bits are 0, and 0x180 is always added.
        // For ProfileHeader's flags (bits 4 or 2 plus 0x30), neither probe runs.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) | 0x180;
        // 0x180 always contributes 0x80 to the 0x93 mask. The function is therefore skipped only
        // when key carries 2 and modifier carries 16, which gives 0x80|0x10|0x02 = 146.
        if (composer.O(flags & 1, (flags & 0x93) != 146)) {
            ImageBitmap image = u81.E("portraits/" + key + ".webp", composer);
            fg columnPolicy = dg.a(hd0.b, n2.r, composer, 0);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, modifier);
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda factory = o50.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            lg setPolicy = n2.C;
            ot.G(setPolicy, composer, columnPolicy);
            lg setLocals = n2.B;
            ot.G(setLocals, composer, locals);
            lg setHash = n2.D;
            ot.G(setHash, composer, hash);
            ot.D(composer);
            lg setModifier = n2.A;
            ot.G(setModifier, composer, materialized);
            Modifier frame = xe1.B(hd0.i(u81.d(z01.a, 0.8058608F), tv0.b(10.0F)), KanbanColors.surface, b4.k);
            be0 boxPolicy = va.c(n2.j, false);
            int boxHash = Long.hashCode(composer.T);
            vo0 boxLocals = composer.l();
            Modifier boxModifier = hd0.x(composer, frame);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, boxPolicy);
            ot.G(setLocals, composer, boxLocals);
            g2.p(boxHash, composer, setHash, composer);
            ot.G(setModifier, composer, boxModifier);
            if (image == null) {
                composer.W(1689674702);
                composer.p(false);
            } else {
                composer.W(1689674703);
                // The image fills the frame (z01.c) with ContentScales.fit and no description.
                ot.d(image, null, z01.c, ContentScales.fit, composer, 25008, 232);
                composer.p(false);
            }
            composer.p(true);
            // This group opens and closes with nothing inside, but its key still occupies a
            // position in the group sequence.
            composer.W(-244668723);
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartPortrait(key, modifier, changed, (byte) 11);
        }
    }

    /**
     * A body paragraph in onSurface with style k. Like MasterSection's description, it passes a
     * ku.E value (24 here) in the otherwise empty size slot.
     */
    public static final void Paragraph(String text, xw composer, int changed) {
        composer.X(-1798488771);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            i71 style = ((i91) composer.j(k91.a)).k;
            t61.b(text, null, KanbanColors.onSurface, 0L, null, null, null, 0L, ku.E(24), 0, false, 0, 0, style, composer, dirty & 0xe, 48, 129018);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartTextLine(text, changed, (byte) 3);
        }
    }

    /**
     * An italic quote in a row, behind the thin bar added below. The row has 10 units of bottom
     * padding, and hd0.r wraps that padding.
     */
    public static final void QuoteLine(String text, xw composer, int changed) {
        composer.X(1763859232);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Modifier modifier = hd0.r(hd0.F(z01.a, 0.0F, 0.0F, 0.0F, 10.0F, 7));
            xv0 rowPolicy = wv0.a(hd0.a, n2.o, composer, 0);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, modifier);
            composer.Z();
            if (composer.S) {
                composer.k(o50.T);
            } else {
                composer.i0();
            }
            ot.G(n2.C, composer, rowPolicy);
            ot.G(n2.B, composer, locals);
            ot.G(n2.D, composer, hash);
            ot.D(composer);
            ot.G(n2.A, composer, materialized);
            ne0 base = ne0.a;
            // Thin vertical bar in front of the text.
            va.a(xe1.B(z01.b(z01.f(base, 2.0F), 1.0F), KanbanColors.accentFaded, b4.k), composer, 0);
            i71 style = ((i91) composer.j(k91.a)).k;
            long color = KanbanColors.secondary;
            // new FontStyle(1) is passed in the font-style slot, and the text has 10 units of
            // start padding to separate it from the bar.
            t61.b(text, hd0.F(base, 10.0F, 0.0F, 0.0F, 0.0F, 14), color, 0L, new FontStyle(1), null, null, 0L, 0L, 0, false, 0, 0, style,
                    composer, dirty & 0xe | 0x30, 0, 131032);
            composer.p(true);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartTextLine(text, changed, (byte) 2);
        }
    }

    /**
     * Draws a title in KanbanColors.accent with 10 units of bottom padding, then calls content
     * inside a full-width column.
     */
    public static final void Section(String title, hh content, xw composer, int changed) {
        composer.X(692935511);
        // Neither title nor content is probed, so dirty is just changed. Whether the body runs or
        // is skipped depends only on the bits the caller passes.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            gs fillWidth = z01.a;
            fg columnPolicy = dg.a(hd0.b, n2.r, composer, 0);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(o50.T);
            } else {
                composer.i0();
            }
            ot.G(n2.C, composer, columnPolicy);
            ot.G(n2.B, composer, locals);
            ot.G(n2.D, composer, hash);
            ot.D(composer);
            ot.G(n2.A, composer, materialized);
            i71 style = ((i91) composer.j(k91.a)).h;
            long color = KanbanColors.accent;
            t61.b(title, hd0.F(ne0.a, 0.0F, 0.0F, 0.0F, 10.0F, 7), color, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, style, composer,
                    54, 0, 131064);
            Integer contentFlags = 54;
            // The caller's content is invoked with ColumnScopeInstance.INSTANCE, the composer and
            // a fixed 54 instead of flags derived from changed.
            content.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            composer.p(true);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartProfilePart((byte) 18, changed, title, content);
        }
    }

    /**
     * Three lines in a column: the label (muted, style n), the value with an optional unit
     * (onSurface, style h) and an optional note (muted, style l).
     */
    public static final void StatCell(StatItem stat, xw composer, int changed) {
        composer.X(-1763006867);
        int dirty = changed | (composer.f(stat) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            fg columnPolicy = dg.a(hd0.b, n2.r, composer, 0);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, ne0.a);
            composer.Z();
            if (composer.S) {
                composer.k(o50.T);
            } else {
                composer.i0();
            }
            ot.G(n2.C, composer, columnPolicy);
            ot.G(n2.B, composer, locals);
            ot.G(n2.D, composer, hash);
            ot.D(composer);
            ot.G(n2.A, composer, materialized);
            String label = stat.label;
            xp typography = k91.a;
            i71 labelStyle = ((i91) composer.j(typography)).n;
            long mutedColor = KanbanColors.muted;
            t61.b(label, null, mutedColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            String value = stat.value;
            String unit = stat.unit;
            // The unit is joined with a space: value "12" and unit "km" give "12 km", while a null
            // unit gives "12". The parser stores blank units as null, so no trailing space
            // appears.
            String valueText = value.concat(unit != null ? " ".concat(unit) : "");
            i71 valueStyle = ((i91) composer.j(typography)).h;
            t61.b(valueText, null, KanbanColors.onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
            String note = stat.note;
            // A null note opens and closes an empty group, and no line is drawn.
            if (note == null) {
                composer.W(-1112463633);
                composer.p(false);
            } else {
                composer.W(-1112463632);
                t61.b(note, null, mutedColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ((i91) composer.j(typography)).l, composer, 0, 0,
                        131066);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartItemRow(stat, changed, (byte) 15);
        }
    }

    /**
     * Splits stats into rows of two, using chunked: 5 stats become rows of sizes [2, 2, 1]. Rows
     * and cells are 12 units apart, and an empty list produces a column with no rows.
     */
    public static final void StatGrid(ArrayList stats, xw composer, int changed) {
        // The four node setters are read once up front and reused for the column, every row and
        // every cell.
        lg setModifier = n2.A;
        lg setHash = n2.D;
        lg setLocals = n2.B;
        lg setPolicy = n2.C;
        composer.X(2139892164);
        int dirty = (composer.f(stats) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            fg columnPolicy = dg.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), n2.r, composer, 6);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            Modifier materialized = hd0.x(composer, ne0.a);
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda factory = o50.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, columnPolicy);
            ot.G(setLocals, composer, locals);
            ot.G(setHash, composer, hash);
            ot.D(composer);
            ot.G(setModifier, composer, materialized);
            composer.W(911768486);
            // Each row is a full-width Row whose cells are Boxes with weight 1.0, so the two cells
            // of a pair share the width equally.
            List rows = CollectionsKt.chunked(stats, 2);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                gs fillWidth = z01.a;
                xv0 rowPolicy = wv0.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), n2.o, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                vo0 rowLocals = composer.l();
                Modifier rowModifier = hd0.x(composer, fillWidth);
                composer.Z();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.i0();
                }
                ot.G(setPolicy, composer, rowPolicy);
                ot.G(setLocals, composer, rowLocals);
                ot.G(setHash, composer, rowHash);
                ot.D(composer);
                ot.G(setModifier, composer, rowModifier);
                composer.W(1728144622);
                Iterator cells = ((Iterable) row).iterator();
                while (cells.hasNext()) {
                    StatItem stat = (StatItem) cells.next();
                    float weight = 1.0F;
                    // A weight of 1.0 passes the greater-than-zero check and is below
                    // Float.MAX_VALUE, so WeightModifier receives 1.0 unchanged.
                    if (!(weight > 0.0)) {
                        e10.a("invalid weight; must be greater than zero");
                    }
                    WeightModifier weighted = new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    be0 cellPolicy = va.c(n2.f, false);
                    int cellHash = Long.hashCode(composer.T);
                    vo0 cellLocals = composer.l();
                    Modifier cellModifier = hd0.x(composer, weighted);
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.i0();
                    }
                    ot.G(setPolicy, composer, cellPolicy);
                    ot.G(setLocals, composer, cellLocals);
                    ot.G(setHash, composer, cellHash);
                    ot.D(composer);
                    ot.G(setModifier, composer, cellModifier);
                    // StatCell is called with changed = 0, so it probes the stat itself to decide
                    // whether to skip.
                    StatCell(stat, composer, 0);
                    composer.p(true);
                }
                composer.p(false);
                // Only the last row can have size 1, and only when stats has an odd count. Even
                // counts never reach the filler branch.
                if (row.size() == 1) {
                    composer.W(1728148592);
                    // An odd last row gets an empty cell of the same weight.
                    float fillerWeight = 1.0F;
                    if (!(fillerWeight > 0.0)) {
                        e10.a("invalid weight; must be greater than zero");
                    }
                    ys.j(composer, new WeightModifier(fillerWeight > Float.MAX_VALUE ? Float.MAX_VALUE : fillerWeight, true));
                } else {
                    composer.W(2033024749);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartListSection(stats, changed, (byte) 0);
        }
    }

    /**
     * Lays out tags through ot.b with 8-unit spacing in both arrangements. The chip content comes
     * from a TagFlowContent wrapped by xe1.P under a fixed key.
     */
    public static final void TagFlow(List tags, xw composer, int changed) {
        composer.X(-75302508);
        int dirty = (composer.f(tags) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            ot.b(null, new SpacedArrangement(8.0F, true, new d8((byte) 0)), new SpacedArrangement(8.0F, true, new d8((byte) 0)), null, 0, 0,
                    xe1.P(759320505, new TagFlowContent(tags, (byte) 2), composer), composer, 1573296, 57);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartListComposable(tags, changed, (byte) 1);
        }
    }

    /**
     * Shows a pager over a batch of at most five wallpapers, with page dots, a "current / total"
     * counter and a shuffle button. The batch is a MutableState filled by pickBatch.
     */
    public static final void WallpaperCarousel(List wallpapers, xw composer, int changed) {
        BorderValue rectangleShape = b4.k;
        lg setModifier = n2.A;
        lg setHash = n2.D;
        lg setLocals = n2.B;
        lg setPolicy = n2.C;
        x9 centerVertically = n2.p;
        composer.X(-347157417);
        int dirty = (composer.f(wallpapers) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // An empty list returns before any state or node is created, after giving the scope a
            // restart object with tag 2. The normal path at the end uses tag 3.
            if (wallpapers.isEmpty()) {
                at0 scope = composer.s();
                if (scope != null) {
                    scope.d = new RestartListComposable(wallpapers, changed, (byte) 2);
                    return;
                }
                return;
            }
            Object scopeSlot = composer.L();
            EmptyMarker emptySlot = ComposerMarkers.EMPTY;
            if (scopeSlot == emptySlot) {
                // The CoroutineScope from hd0.k is created once and stored. Only the shuffle
                // lambda uses it.
                scopeSlot = hd0.k(composer);
                composer.f0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            int listFlags = dirty & 0xe;
            // listFlags == 4 means the caller or the probe marked wallpapers as changed. A new
            // list therefore gets a freshly picked, reshuffled batch.
            boolean listChanged = listFlags == 4;
            Object batchSlot = composer.L();
            if (listChanged || batchSlot == emptySlot) {
                batchSlot = ot.z(pickBatch(wallpapers));
                composer.f0(batchSlot);
            }
            MutableState batch = (MutableState) batchSlot;
            boolean batchChanged = composer.f(batch);
            Object pageCountSlot = composer.L();
            if (batchChanged || pageCountSlot == emptySlot) {
                // The page-count lambda reads the batch state, so its result follows whatever
                // batch the shuffle button stores later.
                pageCountSlot = new StateLambda(batch, (byte) 14);
                composer.f0(pageCountSlot);
            }
            Function0 pageCount = (Function0) pageCountSlot;
            un0 pagerDefaults = vn0.a;
            Object[] inputs = new Object[0];
            a3 stateSaver = PagerState.G;
            // The pager-state initializer is rebuilt when composer.d(0), composer.c(0.0F) or the
            // page-count lambda reports a change. ys.P then gets the empty inputs array and
            // PagerState.G as the saver.
            boolean stateChanged = composer.d(0) | composer.c(0.0F) | composer.f(pageCount);
            Object stateInit = composer.L();
            if (stateChanged || stateInit == emptySlot) {
                stateInit = new CarouselPagerState(pageCount, (byte) 0);
                composer.f0(stateInit);
            }
            PagerState pagerState = (PagerState) ys.P(inputs, stateSaver, (Function0) stateInit, composer, 0);
            // The current page-count lambda is written into pagerState.F on every pass. A rebuilt
            // lambda replaces the one captured when the state was first created.
            pagerState.F.setValue(pageCount);
            Object previewSlot = composer.L();
            if (previewSlot == emptySlot) {
                previewSlot = ot.z(null);
                composer.f0(previewSlot);
            }
            MutableState preview = (MutableState) previewSlot;
            fg columnPolicy = dg.a(new SpacedArrangement(10.0F, true, new d8((byte) 0)), n2.r, composer, 6);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            ne0 base = ne0.a;
            Modifier materialized = hd0.x(composer, base);
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda factory = o50.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, columnPolicy);
            ot.G(setLocals, composer, locals);
            g2.p(hash, composer, setHash, composer);
            ot.G(setModifier, composer, materialized);
            // WallpaperPage receives the batch and preview states, so a page can set preview and
            // open the dialog at the bottom of this function.
            hh page = xe1.P(1406463950, new WallpaperPage(batch, preview), composer);
            ys.a(pagerState, null, null, null, 12.0F, null, null, false, null, null, null, page, composer, 196608);
            gs fillWidth = z01.a;
            // The footer row uses arrangement hd0.d with vertical centering. The dots row comes
            // first inside it and the controls row second.
            xv0 footerPolicy = wv0.a(hd0.d, centerVertically, composer, 54);
            int footerHash = Long.hashCode(composer.T);
            vo0 footerLocals = composer.l();
            Modifier footerModifier = hd0.x(composer, fillWidth);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, footerPolicy);
            ot.G(setLocals, composer, footerLocals);
            g2.p(footerHash, composer, setHash, composer);
            ot.G(setModifier, composer, footerModifier);
            xv0 dotsPolicy = wv0.a(new SpacedArrangement(5.0F, true, new d8((byte) 0)), n2.o, composer, 6);
            int dotsHash = Long.hashCode(composer.T);
            vo0 dotsLocals = composer.l();
            Modifier dotsModifier = hd0.x(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, dotsPolicy);
            ot.G(setLocals, composer, dotsLocals);
            g2.p(dotsHash, composer, setHash, composer);
            ot.G(setModifier, composer, dotsModifier);
            composer.W(714486698);
            Collection pages = (Collection) (List) batch.getValue();
            // IntRange(0, size - 1) gives one dot per page. A batch of 5 gives indices 0 to 4, and
            // each index is compared with pagerState.k(), the current page.
            Iterator dots = new IntRange(0, pages.size() - 1).iterator();
            while (true) {
                IntIterator indices = (IntIterator) dots;
                if (!indices.hasNext()) {
                    break;
                }
                boolean selected = indices.nextInt() == pagerState.k();
                // The dot for the current page is 8 units in KanbanColors.accent; every other dot is 5 units in
                // KanbanColors.outline.
                float size = selected ? 8.0F : 5.0F;
                va.a(xe1.B(hd0.i(new SizeElement(size, size, size, size), tv0.a), selected ? KanbanColors.accent : KanbanColors.outline, rectangleShape), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            xv0 controlsPolicy = wv0.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), centerVertically, composer, 54);
            int controlsHash = Long.hashCode(composer.T);
            vo0 controlsLocals = composer.l();
            Modifier controlsModifier = hd0.x(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, controlsPolicy);
            ot.G(setLocals, composer, controlsLocals);
            g2.p(controlsHash, composer, setHash, composer);
            ot.G(setModifier, composer, controlsModifier);
            // Java evaluates left to right, so k() + 1 is added as an int before the text is
            // joined: page 0 of 5 reads "1 / 5".
            String counter = pagerState.k() + 1 + " / " + ((List) batch.getValue()).size();
            xp typography = k91.a;
            i71 counterStyle = ((i91) composer.j(typography)).l;
            t61.b(counter, null, KanbanColors.muted, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, counterStyle, composer, 0, 0, 131066);
            i71 buttonStyle = ((i91) composer.j(typography)).m;
            long buttonColor = KanbanColors.accent;
            // The shuffle button has a rounded surface-colored background with 12 by 6 units of
            // padding and its label in accent with style m.
            Modifier buttonBackground = xe1.B(hd0.i(base, tv0.a()), KanbanColors.surface, rectangleShape);
            // The shuffle lambda captures the original list, the coroutine scope, the batch state
            // and the pager state. It is rebuilt when any of them changes.
            boolean shuffleChanged = composer.f(batch) | listFlags == 4 | composer.h(coroutineScope) | composer.f(pagerState);
            Object onShuffle = composer.L();
            if (shuffleChanged || onShuffle == emptySlot) {
                onShuffle = new FourCaptureLambda(wallpapers, coroutineScope, batch, pagerState, (byte) 4);
                composer.f0(onShuffle);
            }
            t61.b("\u6362\u4e00\u6279", hd0.C(u81.i(buttonBackground, false, (Function0) onShuffle, 15), 12.0F, 6.0F), buttonColor, 0L, null,
                    null, null, 0L, 0L, 0, false, 0, 0, buttonStyle, composer, 6, 0, 131064);
            composer.p(true);
            composer.p(true);
            composer.p(true);
            // Same preview pattern as MasterSection: the dialog appears only while preview holds a
            // Pair, and its dismiss lambda is created once.
            Pair previewValue = (Pair) preview.getValue();
            if (previewValue == null) {
                composer.W(118326310);
            } else {
                composer.W(118326311);
                ImageBitmap previewImage = (ImageBitmap) previewValue.getFirst();
                String previewDescription = (String) previewValue.getSecond();
                Object onDismiss = composer.L();
                if (onDismiss == emptySlot) {
                    onDismiss = new StateLambda(preview, (byte) 15);
                    composer.f0(onDismiss);
                }
                ImagePreviewDialog(previewImage, previewDescription, (Function0) onDismiss, composer, 384);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartListComposable(wallpapers, changed, (byte) 3);
        }
    }

    /**
     * Shows an outfit picker list above a 400-tall stage that draws the displayed outfit over
     * animated gradients and a backdrop, followed by chips, a name, a blurb and a count.
     */
    public static final void Wardrobe(ArrayList outfits, xw composer, int changed) {
        composer.X(-378731119);
        int dirty = changed | (composer.f(outfits) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.j(AndroidLocals.context);
            Object scopeSlot = composer.L();
            EmptyMarker emptySlot = ComposerMarkers.EMPTY;
            if (scopeSlot == emptySlot) {
                scopeSlot = hd0.k(composer);
                composer.f0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // Calendar.MONTH counts from 0, so the +1 gives 1 to 12. Months 3 to 5 map to spring,
            // 6 to 8 to summer, 9 to 11 to autumn, and 12, 1 and 2 fall through to winter; for
            // example, month 1 gives winter.
            int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
            String season;
            if (3 <= month && month < 6) {
                season = "spring";
            } else if (6 <= month && month < 9) {
                season = "summer";
            } else if (9 <= month && month < 12) {
                season = "autumn";
            } else {
                season = "winter";
            }
            Object[] selectedInputs = new Object[0];
            int listFlags = dirty & 0xe;
            // The initial-selection lambda is rebuilt when the list bits read 4 or the season
            // changes. FirstOutfitChoice receives the outfits and the season string.
            boolean selectedInitChanged = listFlags == 4 | composer.f(season);
            Object selectedInit = composer.L();
            if (selectedInitChanged || selectedInit == emptySlot) {
                selectedInit = new FirstOutfitChoice(outfits, season, (byte) 19);
                composer.f0(selectedInit);
            }
            // selected holds an index into outfits. ys.N builds it with no inputs, so its initial
            // value comes only from FirstOutfitChoice.
            MutableState selected = (MutableState) ys.N(selectedInputs, (Function0) selectedInit, composer, 0);
            Object[] displayedInputs = new Object[0];
            boolean selectedChanged = composer.f(selected);
            Object displayedInit = composer.L();
            if (selectedChanged || displayedInit == emptySlot) {
                // displayed starts from selected through a StateLambda. Afterwards it is a
                // separate state, so it can differ from selected.
                displayedInit = new StateLambda(selected, (byte) 11);
                composer.f0(displayedInit);
            }
            MutableState displayed = (MutableState) ys.N(displayedInputs, (Function0) displayedInit, composer, 0);
            Object[] pickerInputs = new Object[0];
            Object pickerInit = composer.L();
            if (pickerInit == emptySlot) {
                pickerInit = new NoArgLambda((byte) 26);
                composer.f0(pickerInit);
            }
            MutableState pickerState = (MutableState) ys.N(pickerInputs, (Function0) pickerInit, composer, 48);
            Object scaleSlot = composer.L();
            if (scaleSlot == emptySlot) {
                // portraitScale starts at 1.0 and is stored once. The picker content lambda and
                // the stage image layer both capture it.
                scaleSlot = d30.a(1.0F);
                composer.f0(scaleSlot);
            }
            Animatable portraitScale = (Animatable) scaleSlot;
            LazyListState listState = o80.a(composer);
            Object cacheSlot = composer.L();
            if (cacheSlot == emptySlot) {
                // imageCache is a SnapshotStateMap keyed by asset string. The stage reads it
                // below, and the load effect and the picker content receive it.
                cacheSlot = new SnapshotStateMap();
                composer.f0(cacheSlot);
            }
            SnapshotStateMap imageCache = (SnapshotStateMap) cacheSlot;
            Object previewSlot = composer.L();
            if (previewSlot == emptySlot) {
                previewSlot = ot.z(null);
                composer.f0(previewSlot);
            }
            MutableState preview = (MutableState) previewSlot;
            // Both effects are keyed by the selected index, so they run again when selection
            // changes. The load effect is rebuilt on a new list, a new selected holder or a new
            // context.
            Integer loadKey = currentIndex(selected);
            boolean loadChanged = composer.f(selected) | listFlags == 4 | composer.h(context);
            Object loadEffect = composer.L();
            if (loadChanged || loadEffect == emptySlot) {
                loadEffect = new LoadSelectedOutfit(outfits, selected, imageCache, context, null);
                composer.f0(loadEffect);
            }
            hd0.c((Function2) loadEffect, composer, loadKey);
            Integer scrollKey = ((Number) selected.getValue()).intValue();
            boolean scrollChanged = composer.f(listState) | composer.f(selected);
            Object scrollEffect = composer.L();
            if (scrollChanged || scrollEffect == emptySlot) {
                scrollEffect = new ScrollToSelectedOutfit(listState, selected, null, (byte) 15);
                composer.f0(scrollEffect);
            }
            hd0.c((Function2) scrollEffect, composer, scrollKey);
            // outfits must hold an entry at the selected index: ArrayList.get throws on an empty
            // list or an index out of range.
            FrameItem current = (FrameItem) outfits.get(((Number) selected.getValue()).intValue());
            String asset = current.asset;
            String when = current.when;
            String kind = current.kind;
            // All three color tables are looked up by the outfit's asset key, not by the computed
            // season. An asset not listed gets the inline default palette, and the accent target
            // then falls back to KanbanColors.accent.
            SeasonPalette palette = (SeasonPalette) seasonPalettes.get(asset);
            if (palette == null) {
                // This inline palette is used for any asset not listed in seasonPalettes.
                palette = new SeasonPalette(d30.d(619235442), d30.d(350799986), d30.e(4279572255L), d30.e(4279243288L));
            }
            Color seasonColor = (Color) KanbanScreens.seasonColors.get(asset);
            long accentTarget;
            if (seasonColor != null) {
                accentTarget = seasonColor.value;
            } else {
                accentTarget = KanbanColors.accent;
            }
            // All five colors animate toward their targets using b4.O(700, null, 6). The label
            // strings only tell the animations apart.
            i31 accent = v01.a(accentTarget, b4.O(700, null, 6), "wdAccent", composer, 432, 8);
            i31 baseTop = v01.a(palette.baseTop, b4.O(700, null, 6), "wdBaseTop", composer, 432, 8);
            i31 baseBottom = v01.a(palette.baseBottom, b4.O(700, null, 6), "wdBaseBottom", composer, 432, 8);
            i31 topGlow = v01.a(palette.topGlow, b4.O(700, null, 6), "wdTopGlow", composer, 432, 8);
            i31 bottomGlow = v01.a(palette.bottomGlow, b4.O(700, null, 6), "wdBottomGlow", composer, 432, 8);
            SpacedArrangement columnSpacing = new SpacedArrangement(12.0F, true, new d8((byte) 0));
            w9 start = n2.r;
            fg columnPolicy = dg.a(columnSpacing, start, composer, 6);
            int hash = Long.hashCode(composer.T);
            vo0 locals = composer.l();
            ne0 base = ne0.a;
            Modifier materialized = hd0.x(composer, base);
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda factory = o50.T;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            lg setPolicy = n2.C;
            ot.G(setPolicy, composer, columnPolicy);
            lg setLocals = n2.B;
            ot.G(setLocals, composer, locals);
            lg setHash = n2.D;
            ot.G(setHash, composer, hash);
            ot.D(composer);
            lg setModifier = n2.A;
            ot.G(setModifier, composer, materialized);
            xp typography = k91.a;
            i71 hintStyle = ((i91) composer.j(typography)).l;
            long mutedColor = KanbanColors.muted;
            t61.b("\u540c\u4e00\u5ea7\u821e\u53f0\uff0c\u4e03\u5957\u8863\u670d \u00b7 \u81ea\u52a8\u6362\u5230\u5f53\u524d\u5b63\u8282 \u00b7 \u70b9\u7acb\u7ed8\u770b\u5927\u56fe",
                    null, mutedColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            SpacedArrangement rowSpacing = new SpacedArrangement(6.0F, true, new d8((byte) 0));
            gs fillWidth = z01.a;
            // The picker content lambda is rebuilt when any of its captured holders, the list, the
            // scope or the context changes. imageCache is not checked because it is created once.
            boolean rowChanged = composer.f(selected) | listFlags == 4 | composer.f(pickerState) | composer.h(coroutineScope)
                    | composer.h(portraitScale) | composer.h(context) | composer.f(displayed);
            Object rowContent = composer.L();
            if (rowChanged || rowContent == emptySlot) {
                rowContent = new OutfitPickerContent(outfits, selected, pickerState, coroutineScope, portraitScale, context, displayed, imageCache);
                composer.f0(rowContent);
            }
            // The picker list uses listState, which the scroll effect also captures, and spaces
            // its items 6 units apart.
            ys.d(fillWidth, listState, null, rowSpacing, null, null, false, null, (Function1) rowContent, composer, 24582);
            Modifier stageShape = hd0.i(z01.c(fillWidth, 400.0F), tv0.b(12.0F));
            Color[] gradient = new Color[2];
            gradient[0] = (Color) baseTop.getValue();
            gradient[1] = (Color) baseBottom.getValue();
            // The gradient reads the animated baseTop and baseBottom values on every pass, so the
            // stage background follows the 700 tween.
            Modifier stageBackground = xe1.A(stageShape, Brush.verticalGradient(CollectionsKt.listOf(gradient)));
            boolean glowChanged = composer.f(topGlow) | composer.f(bottomGlow);
            Object glowDraw = composer.L();
            if (glowChanged || glowDraw == emptySlot) {
                // The glow draw lambda captures the two animated glow holders and is layered over
                // the gradient with e30.o.
                glowDraw = new TwoCaptureLambda(topGlow, bottomGlow, (byte) 19);
                composer.f0(glowDraw);
            }
            Modifier stageGlow = e30.o(stageBackground, (Function1) glowDraw);
            BorderStroke border = xe1.d(1.0F, KanbanColors.outline);
            sv0 stageCorners = tv0.b(12.0F);
            Modifier stageBorder = u81.g(stageGlow, border.width, border.brush, stageCorners);
            boolean stageTapChanged = composer.f(displayed) | listFlags == 4;
            Object onStageTap = composer.L();
            if (stageTapChanged || onStageTap == emptySlot) {
                // The stage tap lambda captures the image cache, the outfits, displayed and
                // preview, so tapping the stage can fill preview for the dialog.
                onStageTap = new FourCaptureLambda(imageCache, outfits, displayed, preview, (byte) 3);
                composer.f0(onStageTap);
            }
            Modifier stage = u81.i(stageBorder, false, (Function0) onStageTap, 15);
            y9 topStart = n2.f;
            be0 stagePolicy = va.c(topStart, false);
            int stageHash = Long.hashCode(composer.T);
            vo0 stageLocals = composer.l();
            Modifier stageModifier = hd0.x(composer, stage);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, stagePolicy);
            ot.G(setLocals, composer, stageLocals);
            g2.p(stageHash, composer, setHash, composer);
            ot.G(setModifier, composer, stageModifier);
            // The backdrop uses accentColors for listed assets and otherwise the animated accent's
            // current value. For winter that means a different color from the name text, which
            // uses the seasonColors target.
            Color backdropColor = (Color) accentColors.get(asset);
            long backdrop;
            if (backdropColor != null) {
                backdrop = backdropColor.value;
            } else {
                backdrop = ((Color) accent.getValue()).value;
            }
            boolean animated = highlightedSeasons.contains(asset);
            gs fillMax = z01.c;
            AnimatedBackdrop(backdrop, animated, fillMax, composer, 384);
            y9 bottomCenter = n2.m;
            BoxScope boxScope = BoxScopeImpl.INSTANCE;
            // A 36-tall full-width strip at the bottom center is drawn with StageFloorShadow. Its
            // draw lambda is created once.
            Modifier strip = z01.c(boxScope.a(bottomCenter).then(fillWidth), 36.0F);
            Object stripDraw = composer.L();
            if (stripDraw == emptySlot) {
                stripDraw = new StageFloorShadow((byte) 25);
                composer.f0(stripDraw);
            }
            e30.b(strip, (Function1) stripDraw, composer, 48);
            // displayed may hold an index outside the list; getOrNull then returns null and the
            // stage falls back to the selected outfit.
            FrameItem shownOutfit = (FrameItem) CollectionsKt.getOrNull(outfits, ((Number) displayed.getValue()).intValue());
            if (shownOutfit == null) {
                shownOutfit = current;
            }
            // The image comes only from imageCache, so the stage shows no picture until something
            // stores a bitmap for that asset.
            ImageBitmap image = (ImageBitmap) imageCache.get(shownOutfit.asset);
            be0 imagePolicy = va.c(bottomCenter, false);
            int imageHash = Long.hashCode(composer.T);
            vo0 imageLocals = composer.l();
            Modifier imageBox = hd0.x(composer, fillMax);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, imagePolicy);
            ot.G(setLocals, composer, imageLocals);
            g2.p(imageHash, composer, setHash, composer);
            ot.G(setModifier, composer, imageBox);
            if (image == null) {
                composer.W(878902632);
                composer.p(false);
            } else {
                composer.W(878902633);
                String description = shownOutfit.name;
                // The image takes 0.86 of the box height and is scaled through StageImageLayer,
                // which reads portraitScale.
                Modifier imageSize = z01.b(base, 0.86F);
                boolean scaleChanged = composer.h(portraitScale);
                Object scaleLayer = composer.L();
                if (scaleChanged || scaleLayer == emptySlot) {
                    scaleLayer = new StageImageLayer(portraitScale, (byte) 28);
                    composer.f0(scaleLayer);
                }
                ot.d(image, description, d30.z(imageSize, (Function1) scaleLayer), ContentScales.fit, composer, 24576, 232);
                composer.p(false);
            }
            composer.p(true);
            // The badge row sits at the stage's top start with 10 units of padding and 6-unit
            // spacing.
            Modifier badgeModifier = hd0.B(boxScope.a(topStart), 10.0F);
            SpacedArrangement badgeSpacing = new SpacedArrangement(6.0F, true, new d8((byte) 0));
            x9 rowAlignment = n2.o;
            xv0 badgePolicy = wv0.a(badgeSpacing, rowAlignment, composer, 6);
            int badgeHash = Long.hashCode(composer.T);
            vo0 badgeLocals = composer.l();
            Modifier badgeMaterialized = hd0.x(composer, badgeModifier);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, badgePolicy);
            ot.G(setLocals, composer, badgeLocals);
            g2.p(badgeHash, composer, setHash, composer);
            ot.G(setModifier, composer, badgeMaterialized);
            // The badge row omits the kind chip for the second kind literal and colors the first
            // one with KanbanColors.accent. The tag row further down always shows the kindLabel chip in the
            // muted color.
            if (!kind.equals("\u5b63\u8282")) {
                composer.W(633051512);
                Chip(kindLabel(kind), kind.equals("\u5e38\u670d") ? KanbanColors.accent : mutedColor, composer, 0);
            } else {
                composer.W(-1850171375);
            }
            composer.p(false);
            // season is one of four season keys, so this chip can appear only for the spring,
            // summer, autumn and winter assets.
            if (asset.equals(season)) {
                composer.W(633055173);
                Chip("\u5f53\u5b63", ((Color) accent.getValue()).value, composer, 6);
            } else {
                composer.W(-1850106895);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            fg infoPolicy = dg.a(new SpacedArrangement(6.0F, true, new d8((byte) 0)), start, composer, 6);
            int infoHash = Long.hashCode(composer.T);
            vo0 infoLocals = composer.l();
            Modifier infoModifier = hd0.x(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, infoPolicy);
            ot.G(setLocals, composer, infoLocals);
            g2.p(infoHash, composer, setHash, composer);
            ot.G(setModifier, composer, infoModifier);
            // The name uses the animated accent color at size 20 with SemiBold weight and no style
            // from the typography table.
            t61.b(current.name, null, ((Color) accent.getValue()).value, ku.E(20), null, FontWeight.SemiBold, null, 0L, 0L, 0, false, 0, 0, null, composer,
                    1597440, 0, 262058);
            xv0 tagPolicy = wv0.a(new SpacedArrangement(6.0F, true, new d8((byte) 0)), rowAlignment, composer, 6);
            int tagHash = Long.hashCode(composer.T);
            vo0 tagLocals = composer.l();
            Modifier tagModifier = hd0.x(composer, base);
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }
            ot.G(setPolicy, composer, tagPolicy);
            ot.G(setLocals, composer, tagLocals);
            g2.p(tagHash, composer, setHash, composer);
            ot.G(setModifier, composer, tagModifier);
            Chip(kindLabel(kind), mutedColor, composer, 0);
            // An absent "when" is ""; the chip appears only when isBlank rejects the value.
            if (!StringsKt.isBlank(when)) {
                composer.W(-1497804064);
                Chip(when, mutedColor, composer, 0);
            } else {
                composer.W(812744065);
            }
            composer.p(false);
            // The same seasonal chip as in the badge row, shown again under the name for the same
            // condition.
            if (asset.equals(season)) {
                composer.W(-1497801643);
                Chip("\u5f53\u5b63", ((Color) accent.getValue()).value, composer, 6);
            } else {
                composer.W(812808545);
            }
            composer.p(false);
            composer.p(true);
            t61.b(current.blurb, null, KanbanColors.secondary, ku.E(13), null, null, null, 0L, ku.E(20), 0, false, 0, 0, null, composer, 24576, 48,
                    260074);
            // g2.j builds the count line from two literals around outfits.size().
            t61.b(g2.j("\u5171 ", outfits.size(), " \u5957"), null, mutedColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                    ((i91) composer.j(typography)).l, composer, 0, 0, 131066);
            composer.p(true);
            composer.p(true);
            // The stage tap fills preview, and this opens the dialog until its dismiss lambda
            // clears the state.
            Pair previewValue = (Pair) preview.getValue();
            if (previewValue == null) {
                composer.W(109242636);
            } else {
                composer.W(109242637);
                ImageBitmap previewImage = (ImageBitmap) previewValue.getFirst();
                String previewDescription = (String) previewValue.getSecond();
                Object onDismiss = composer.L();
                if (onDismiss == emptySlot) {
                    onDismiss = new StateLambda(preview, (byte) 12);
                    composer.f0(onDismiss);
                }
                ImagePreviewDialog(previewImage, previewDescription, (Function0) onDismiss, composer, 384);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartListSection(outfits, changed, (byte) 1);
        }
    }

    /**
     * Reads the state as a Number and unboxes it. A value that is not a Number throws
     * ClassCastException.
     */
    public static final int currentIndex(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * A small label drawn with font size 10, 7 by 2 units of padding, chipFill background and a
     * 0.5 outline border. The text color comes from the caller.
     */
    public static final void Chip(String text, long color, xw composer, int changed) {
        composer.X(1035277886);
        // text is probed only when the caller left its bits at 0, while color is always probed
        // with composer.e. A color change sets 32 and an unchanged color sets 16.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(text) ? 4 : 2) : changed) | (composer.e(color) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            long fontSize = ku.E(10);
            Modifier background = xe1.B(hd0.i(ne0.a, tv0.a()), KanbanColors.chipFill, b4.k);
            BorderStroke border = xe1.d(0.5F, KanbanColors.outline);
            sv0 shape = tv0.a();
            // dirty << 3 & 0x380 moves color's bits into t61.b's color slot (32 << 3 = 256, 16 <<
            // 3 = 128). 0x6000 marks the fixed font-size argument.
            t61.b(text, hd0.C(u81.g(background, border.width, border.brush, shape), 7.0F, 2.0F), color, fontSize, null, null, null, 0L, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x6000 | dirty << 3 & 0x380, 0, 262120);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartChip(text, color, changed);
        }
    }

    /**
     * Drives a 0-to-1 progress value with a 14000 tween repeated with hu0.Restart, and draws
     * BackdropSpots over the modifier area from that progress, the color and the flag.
     */
    public static final void AnimatedBackdrop(long color, boolean animated, Modifier modifier, xw composer, int changed) {
        composer.X(-1027555066);
        // color is probed with composer.e (bits 4 or 2) and animated with composer.g (bits 32 or
        // 16), while modifier relies on the caller's bits. Wardrobe passes 384, which sets its
        // 0x80 bit.
        int dirty = changed | (composer.e(color) ? 4 : 2) | (composer.g(animated) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Object transitionSlot = composer.L();
            EmptyMarker emptySlot = ComposerMarkers.EMPTY;
            if (transitionSlot == emptySlot) {
                transitionSlot = new b10();
                composer.f0(transitionSlot);
            }
            b10 transition = (b10) transitionSlot;
            // The transition object is created once and is updated on every pass before the
            // progress value reads it.
            transition.a(composer, 0);
            s81 tween = b4.O(14000, aq.b, 2);
            x00 repeatable = new x00(tween, hu0.Restart);
            Float from = 0.0F;
            Float to = 1.0F;
            Object progressSlot = composer.L();
            if (progressSlot == emptySlot) {
                // The progress object captures the transition, the bounds 0 and 1 and the repeat
                // spec. It is built only once, so later passes reuse it even if a new spec object
                // arrives.
                progressSlot = new y00(transition, from, to, repeatable);
                composer.f0(progressSlot);
            }
            y00 progress = (y00) progressSlot;
            boolean specChanged = composer.h(repeatable);
            Object updateSlot = composer.L();
            if (specChanged || updateSlot == emptySlot) {
                // The update lambda holds the same bounds, progress and spec. It is rebuilt
                // whenever composer.h reports a new spec, which lets the stored progress pick up
                // the current values.
                FourCaptureLambda update = new FourCaptureLambda(from, progress, to, repeatable, (byte) 2);
                composer.f0(update);
                updateSlot = update;
            }
            Function0 onUpdate = (Function0) updateSlot;
            cm0 changes = composer.M.b.F;
            changes.K(rl0.c);
            ht.B(changes, 0, onUpdate);
            boolean transitionChanged = composer.h(transition);
            Object effectSlot = composer.L();
            if (transitionChanged || effectSlot == emptySlot) {
                effectSlot = new TwoCaptureLambda(transition, progress, (byte) 8);
                composer.f0(effectSlot);
            }
            hd0.b(progress, (Function1) effectSlot, composer);
            // The draw lambda is rebuilt when progress changes, when animated carries bit 32, or
            // when color carries bit 4. Each of those changes reaches BackdropSpots.
            boolean drawChanged = composer.f(progress) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object drawSlot = composer.L();
            if (drawChanged || drawSlot == emptySlot) {
                drawSlot = new BackdropSpots(progress, animated, color);
                composer.f0(drawSlot);
            }
            e30.b(modifier, (Function1) drawSlot, composer, 6);
        } else {
            composer.R();
        }
        at0 scope = composer.s();
        if (scope != null) {
            scope.d = new RestartAnimatedBackdrop(color, animated, modifier, changed);
        }
    }

    // Lists longer than five are cut down to a randomly picked batch.
    public static final List pickBatch(List wallpapers) {
        // A list of five or fewer is returned as is, the same instance, so the pager shows every
        // entry in its original order.
        if (wallpapers.size() <= 5) {
            return wallpapers;
        }
        // The first wallpaper is always kept apart from the shuffle. With 8 entries, the other 7
        // are shuffled and the first 4 of them are taken, so the batch has 5 items.
        Collection first = (Collection) CollectionsKt.listOf(CollectionsKt.first(wallpapers));
        List rest = CollectionsKt.toMutableList((Iterable) CollectionsKt.drop((Iterable) wallpapers, 1));
        // Collections.shuffle uses its default random source, so each call can pick different
        // entries and order them differently.
        Collections.shuffle(rest);
        List picked;
        if (4 < rest.size()) {
            // The loop stops as soon as it has 4 entries, so the batch never exceeds 1 + 4 = 5,
            // matching the five-or-fewer early return.
            ArrayList taken = new ArrayList<>(4);
            Iterator iterator = rest.iterator();
            int count = 0;
            while (iterator.hasNext()) {
                taken.add(iterator.next());
                if (++count == 4) {
                    break;
                }
            }
            picked = CollectionsKt.optimizeReadOnlyList(taken);
        } else {
            picked = CollectionsKt.toList(rest);
        }
        // first stays at the head. The picked entries follow after passing through sortedWith with a
        // WallpaperOrder built from the full list.
        return CollectionsKt.plus(first, (Iterable) CollectionsKt.sortedWith((Iterable) picked, new WallpaperOrder(wallpapers, (byte) 0)));
    }

    public static final String kindLabel(String kind) {
        // Only two kind literals are mapped, each to its own label; any other kind is returned
        // unchanged as its own label.
        if (kind.equals("\u5e38\u670d")) {
            return "\u9ed8\u8ba4";
        }
        return kind.equals("\u5b63\u8282") ? "\u56db\u5b63\u88c5" : kind;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // the original throwable is thrown unchanged. The return type lets callers write throw
        // rethrow(thrown).
        throw (T) thrown;
    }
}
