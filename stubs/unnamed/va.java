// Stands in for compose foundation-layout's Box under its R8 names: the box policy and an empty Box (+ be0).
package unnamed;

final class va {
    /** Box(modifier) with no content. */
    static void a(Modifier modifier, Composer composer, int changed) {
        LayoutNode.emit(composer, Policies.EMPTY, modifier);
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    static be0 c(Dimension alignment, boolean propagateMinConstraints) {
        return Boxes.boxPolicy(alignment, propagateMinConstraints);
    }
}

class be0 extends BoxPolicy {
    be0(Dimension alignment, boolean propagateMinConstraints) {
        super(alignment, propagateMinConstraints);
    }
}
