// Stands in for compose foundation/material3 pieces under HouseContent's names (Column/Row policies, Text, Box, RectangleShape, Modifier.Companion, typography, PaddingValues).
package unnamed;

import kotlin.jvm.functions.Function3;

final class ColumnLayout {
    static ColumnPolicy policy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }
}

final class RowLayout {
    static RowPolicy policy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}

class HorizontalArrangement extends Arrangement {
    HorizontalArrangement(float spacing, int mode) {
        super(spacing, mode);
    }
}

interface Spacing extends UiModifier {
    Spacing empty = EmptyModifier.INSTANCE;
}

interface TextAppearance {
}

class ThemeKey extends LocalKey {
    ThemeKey(kotlin.jvm.functions.Function0<?> defaultValue) {
        super(defaultValue);
    }
}

class ThemeValues extends TextStyles {
    ThemeValues(FontFamilyHolder headline, FontFamilyHolder title, FontFamilyHolder body, FontFamilyHolder label, FontFamilyHolder caption) {
        super(headline, title, body, label, caption);
    }
}

final class TextViews {
    static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextAppearance style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, lineHeight, overflow,
                softWrap, maxLines, minLines, (FontFamilyHolder) style, composer, changed, changed1, defaults);
    }
}

/** RectangleShape. */
class ShapeSpec extends BorderValue {
    ShapeSpec() {
        super((byte) 0);
    }
}

final class BoxKit {
    static final ShapeSpec rectangle = new ShapeSpec();

    /** Box(modifier, contentAlignment (null: TopStart), content: BoxScope.() -> Unit). */
    static void box(Modifier modifier, Dimension alignment, Function3 content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        // propagateMinConstraints is fixed at false here, while foundation's Box takes it as a
        // parameter that defaults to false.
        Updater.set(Dimensions.setMeasurePolicy, composer, Boxes.boxPolicy(alignment != null ? alignment : Dimensions.topStart, false));
        Updater.set(Dimensions.setModifier, composer, ModifierFactory.materialize(composer, modifier));
        content.invoke(BoxScopeImpl.INSTANCE, composer, (changed >> 6) & 0x70);
        composer.endGroup(true);
    }
}

/** PaddingValues under its R8 name: d() = top, c() = bottom. */
interface vm0 {
    float c();

    float d();
}

/** PaddingValues(start, top, end, bottom) in dp. */
class ScreenInsets implements vm0 {
    final float start, top, end, bottom;

    ScreenInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    float bottom() {
        return bottom;
    }

    @Override
    public float c() {
        return bottom;
    }

    @Override
    public float d() {
        return top;
    }
}
