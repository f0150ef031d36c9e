// Stands in for R8 holders of compose modifier factories and runtime helpers under HouseContent's names.
package unnamed;

final class ModifierOps {
    static final Arrangement topArrangement = ModifierFactory.arrangeTop;
    static final HorizontalArrangement startArrangement = new HorizontalArrangement(0, Arrangement.START);

    private ModifierOps() {
    }

    static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierFactory.paddingEdges(modifier, start, top, end, bottom, 0);
    }

    static UiModifier paddingMasked(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierFactory.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    static UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.padding(modifier, horizontal, vertical);
    }

    static UiModifier clip(Modifier modifier, Shape shape) {
        return ModifierFactory.clip(modifier, shape);
    }

    static UiModifier materialize(Composer composer, Modifier modifier) {
        return ModifierFactory.materialize(composer, modifier);
    }

    /** rememberCoroutineScope's scope (the caller remembers it). */
    static Object createScope(Composer composer) {
        return Effects.scope(composer);
    }
}
