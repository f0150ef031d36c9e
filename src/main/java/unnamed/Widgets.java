package unnamed;

/** Small shared widgets: Color(long) under HouseContent's name, and the pill link button. */
final class Widgets {
    private Widgets() {
    }

    static long color(long argb) {
        return Colors.color(argb);
    }

    /** A pill showing label; a tap runs onClick. A primary button is filled with the accent colour. */
    static void linkButton(String label, boolean primary, Action onClick, UiComposer composer, int changed) {
        UiModifier pill = ModifierOps.clip(ModifierOps.paddingMasked(Spacing.empty, 0.0F, 0.0F, 8.0F, 0.0F, 11), Shapes.pill());
        UiModifier modifier = ModifierOps.paddingSymmetric(Interactions.clickable(Decor.background(pill, primary ? Typography.accent : Typography.chipFill, BoxKit.rectangle), false, onClick, 15), 12.0F, 6.0F);
        TextAppearance label2 = ((ThemeValues) composer.consume(Theme.typography)).label;
        TextViews.text(label, modifier, primary ? Typography.backdrop : Typography.accent, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, label2, composer, changed & 0xe, 0, 131064);
    }
}
