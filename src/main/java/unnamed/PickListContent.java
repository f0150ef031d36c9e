/*
 * Draws one numbered pick-list card as a composable lambda called with a box scope, a composer and
 * an int of change flags. When the composer says content must run, it builds a padded box with an
 * element from xe1.o and a weighted column. The column holds the section title, subtitle, a thin
 * va.a element, the text pairs laid out two per row, an optional footer and an optional notes
 * list. Finally it places the two-digit number in the box scope; otherwise it calls composer.R().
 * Every node is emitted with the same sequence of composer calls, and groups and nodes must be
 * closed in reverse order of opening.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class PickListContent implements Function3<Object, Object, Object, Object> {
    /**
     * Shown zero-padded to two digits in the card.
     */
    public final int number;
    public final PickListSection section;
    /**
     * Elements are kotlin Pair values of two strings, as the row loop casts them.
     */
    public final ArrayList groups;

    public PickListContent(int number, PickListSection section, ArrayList groups) {
        this.number = number;
        this.section = section;
        this.groups = groups;
    }

    @Override
    public final Object invoke(Object scope, Object preferred, Object previous) {
        BorderValue shape = b4.k;
        lg setModifier = n2.A;
        lg setCompositeKeyHash = n2.D;
        lg setCompositionLocals = n2.B;
        lg setMeasurePolicy = n2.C;
        BoxScope cardScope = (BoxScope) scope;
        xw composer = (xw) preferred;
        int i = (Integer) previous;
        Arrangement topStart = hd0.a;
        x9 start = n2.o;
        // When the low flag bits (mask 6) say nothing about the scope, asks the composer whether
        // cardScope changed and records 4 if it did or 2 if not.
        if ((i & 6) == 0) {
            i |= composer.f(cardScope) ? 4 : 2;
        }
        // composer.O decides from the flags whether to emit the content. If it returns false, the
        // else branch calls composer.R() and nothing is drawn.
        if (composer.O(i & 1, (i & 0x13) != 18)) {
            ne0 companion = ne0.a;
            Modifier paddedModifier = hd0.B(companion, 14.0F);
            xv0 rememberBoxMeasurePolicy = wv0.a(topStart, start, composer, 0);
            int compoundHashKey = Long.hashCode(composer.T);
            vo0 currentCompositionLocalMap = composer.l();
            Modifier materializeModifier = hd0.x(composer, paddedModifier);
            // Node pattern repeated below: build the policy, hash key, locals and materialized
            // modifier, call composer.Z(), then composer.k with the constructor when composer.S is
            // true or composer.i0() otherwise. After that, apply the four setters in the order
            // policy, locals, hash key, modifier. Each such node is later closed by
            // composer.p(true).
            composer.Z();
            boolean inserting = composer.S;
            NoArgLambda nodeConstructor = o50.T;
            if (inserting) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            ot.G(setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            ot.G(setCompositionLocals, composer, currentCompositionLocalMap);
            g2.p(compoundHashKey, composer, setCompositeKeyHash, composer);
            ot.G(setModifier, composer, materializeModifier);
            Modifier modifier = u81.d(z01.f(companion, 96.0F), 0.6666667F);
            PickListSection section = this.section;
            xe1.o(section, modifier, composer, 48);
            ys.j(composer, z01.f(companion, 14.0F));

            // The text column gets weight 1 with fill on, so it takes the space left beside the
            // 96-wide element.
            WeightModifier weight = new WeightModifier(1.0F, true);
            fg rowMeasurePolicy = dg.a(hd0.b, n2.r, composer, 0);
            int compoundHashKey2 = Long.hashCode(composer.T);
            vo0 currentCompositionLocalMap2 = composer.l();
            Modifier materializeModifier2 = hd0.x(composer, weight);
            composer.Z();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.i0();
            }
            ot.G(setMeasurePolicy, composer, rowMeasurePolicy);
            ot.G(setCompositionLocals, composer, currentCompositionLocalMap2);
            g2.p(compoundHashKey2, composer, setCompositeKeyHash, composer);
            ot.G(setModifier, composer, materializeModifier2);

            // Read here but only checked after the footer, so the notes always come last.
            List notes = section.notes;
            t61.b(section.title.text, null, TextTokens.TITLE_STYLE, ku.E(11), null, null, null, ku.E(2), 0L, 0,
                    false, 0, 0, null, composer, 100687872, 0, 261866);
            ys.j(composer, z01.c(companion, 3.0F));
            String subtitle = section.subtitle;
            t61.b(subtitle, null, Color.White, ku.E(17), null, FontWeight.SemiBold, null, 0L, ku.E(22), 0, false, 0, 0, null, composer,
                    1597824, 48, 260010);
            ys.j(composer, z01.c(companion, 10.0F));
            va.a(xe1.B(z01.c(z01.a, 1.0F), TextTokens.CENTER, shape), composer, 0);
            ys.j(composer, z01.c(companion, 8.0F));
            // Each composer.W(key) group is closed by a matching composer.p(false); this one ends
            // after the row loop.
            composer.W(-296887257);
            // Splits the pairs into rows of two; for example, 5 pairs give rows of sizes 2, 2 and
            // 1. An empty list draws no rows.
            List rows = CollectionsKt.chunked(groups, 2);
            int rowCount = rows.size();
            for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                // Each element of rows is a list of Pair items that share one row.
                List letterItems = (List) rows.get(rowIndex);

                gs fillWidth2 = z01.a;
                // Items in a row are spaced 12 apart and fill the full width through fillWidth2.
                xv0 rowPolicy = wv0.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), start, composer, 6);
                int compoundHashKey3 = Long.hashCode(composer.T);
                vo0 currentCompositionLocalMap3 = composer.l();
                Modifier materializeModifier3 = hd0.x(composer, fillWidth2);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.i0();
                }
                ot.G(setMeasurePolicy, composer, rowPolicy);
                ot.G(setCompositionLocals, composer, currentCompositionLocalMap3);
                g2.p(compoundHashKey3, composer, setCompositeKeyHash, composer);
                ot.G(setModifier, composer, materializeModifier3);
                composer.W(1496835000);

                // Each pair becomes a weight-1 column with its first string in subtitle style
                // above its second in body style, 8 apart.
                for (Pair p1 : (List<Pair>) letterItems) {
                    String text3 = (String) (p1.getFirst());
                    String text2 = (String) (p1.getSecond());

                    float itemWeight = 1.0f;
                    boolean fill = true;

                    if (!(itemWeight > 0.0d)) {
                        e10.a("invalid weight; must be greater than zero");
                    }
                    WeightModifier weight4 = new WeightModifier(itemWeight, fill);
                    xv0 columnPolicy = wv0.a(topStart, start, composer, 0);
                    int compoundHashKey4 = Long.hashCode(composer.T);
                    vo0 currentCompositionLocalMap4 = composer.l();
                    Modifier materializeModifier4 = hd0.x(composer, weight4);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.i0();
                    }
                    ot.G(setMeasurePolicy, composer, columnPolicy);
                    ot.G(setCompositionLocals, composer, currentCompositionLocalMap4);
                    g2.p(compoundHashKey4, composer, setCompositeKeyHash, composer);
                    ot.G(setModifier, composer, materializeModifier4);
                    t61.b(text3, null, TextTokens.SUBTITLE_STYLE, ku.E(12), null, null, null, 0L, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262122);
                    ys.j(composer, z01.f(companion, 8.0F));
                    t61.b(text2, null, TextTokens.BODY_STYLE, ku.E(12), null, null, null, 0L, 0L, 0, false, 1, 0,
                            null, composer, 24576, 24576, 245738);
                    composer.p(true);
                }
                composer.p(false);
                // A row with only one pair gets an extra empty weight-1 element, so the lone item
                // keeps half the width, like items in full rows. Both branches open a group with
                // their own key and close it at the next composer.p(false).
                boolean isSingleItem = letterItems.size() == 1;
                if (isSingleItem) {
                    composer.W(1496847500);
                    float divWeight = 1.0f;
                    if (!(divWeight > 0.0d)) {
                        e10.a("invalid weight; must be greater than zero");
                    }
                    WeightModifier divModifier = new WeightModifier(divWeight, true);
                    va.a(divModifier, composer, 0);
                } else {
                    composer.W(-842344690);
                }
                composer.p(false);
                // Closes the row node, then adds 5 of space before the next row.
                composer.p(true);
                ys.j(composer, z01.c(companion, 5.0F));
            }
            composer.p(false);

            String footer = section.footer;
            // A null footer still opens and closes its own keyed group, so the nesting stays
            // balanced either way.
            if (footer != null) {
                composer.W(-612883475);
                ys.j(composer, z01.c(companion, 4.0F));
                Modifier fillWidth3 = hd0.r(companion);
                xv0 autoNavPolicy = wv0.a(topStart, start, composer, 0);
                int navHashKey = Long.hashCode(composer.T);
                vo0 navLocals = composer.l();
                Modifier navModifier = hd0.x(composer, fillWidth3);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.i0();
                }
                ot.G(setMeasurePolicy, composer, autoNavPolicy);
                ot.G(setCompositionLocals, composer, navLocals);
                g2.p(navHashKey, composer, setCompositeKeyHash, composer);
                ot.G(setModifier, composer, navModifier);
                va.a(xe1.B(z01.b(z01.f(companion, 2.0F), 1.0F), TextTokens.FOOTER_ALIGN, shape), composer, 0);
                long footerColor = TextTokens.SUBTITLE_STYLE;
                long footerFontSize = ku.E(13);
                // The footer is indented 10 from the start edge and drawn at size 13 with
                // FontStyle(1).
                t61.b(footer, hd0.F(companion, 10.0F, 0.0F, 0.0F, 0.0F, 14), footerColor, footerFontSize, new FontStyle(1),
                        null, null, 0L, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262088);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-612883476);
                composer.p(false);
            }
            // Empty notes draw nothing beyond an empty keyed group. Otherwise each note is
            // rendered by xe1.u in a column spaced 6 apart.
            boolean hasNotes = !((Collection) notes).isEmpty();
            if (hasNotes) {
                composer.W(-612301326);
                ys.j(composer, z01.c(companion, 9.0F));
                xv0 listPolicy = wv0.a(new SpacedArrangement(6.0F, true, new d8((byte) 0)), start, composer, 6);
                int listHashKey = Long.hashCode(composer.T);
                vo0 listLocals = composer.l();
                Modifier listModifier = hd0.x(composer, companion);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeConstructor);
                } else {
                    composer.i0();
                }
                ot.G(setMeasurePolicy, composer, listPolicy);
                ot.G(setCompositionLocals, composer, listLocals);
                g2.p(listHashKey, composer, setCompositeKeyHash, composer);
                ot.G(setModifier, composer, listModifier);
                composer.W(-1872795003);
                for (String note : (List<String>) notes) {
                    xe1.u(note, composer, 0);
                }
                // Closes the per-note group, then the notes column node, then the outer notes
                // group.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(-612083179);
                composer.p(false);
            }
            // These two closes end the text column and then the outer box, opened at the start of
            // the emit branch.
            composer.p(true);
            composer.p(true);
            String numStr = String.valueOf(number);
            // Left-pad the number with zeros to two digits.
            CharSequence paddedSequence;
            // Pads to two digits: 7 becomes "07", while 12 and 123 are kept as they are; -5
            // already has two characters and stays "-5".
            if (2 <= numStr.length()) {
                paddedSequence = numStr.subSequence(0, numStr.length());
            } else {
                StringBuilder builder = new StringBuilder(2);
                int missing = 2 - numStr.length();
                for (int pad = 1; pad <= missing; pad++) {
                    builder.append('0');
                }
                builder.append((CharSequence) numStr);
                paddedSequence = builder;
            }
            String padded = paddedSequence.toString();
            long assetNumberColor = Color.copy(0.22f, TextTokens.TITLE_STYLE);
            long numFontSize = ku.E(22);
            // Positioned through cardScope with n2.h rather than inside the column, so the number
            // is laid out by the card's box independently of the column.
            Modifier assetModifier = hd0.F(cardScope.a(n2.h), 0.0F, 8.0F, 12.0F, 0.0F, 9);
            t61.b(padded, assetModifier, assetNumberColor, numFontSize, null, null, FontFamily.Serif, 0L, 0L, 0, false, 0, 0,
                    null, composer, 24576, 0, 261992);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
