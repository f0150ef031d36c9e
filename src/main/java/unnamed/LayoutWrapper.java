/*
 * Pads a child by the insets that are still available once the already consumed insets are
 * subtracted. measure shrinks the child's constraints by those insets, measures the child, then
 * adds the insets back to size the result and places the child at the left and top inset. wrap
 * layers this modifier's inner insets over an outer set, and onReset invalidates this node after
 * the base reset.
 */
package unnamed;

public class LayoutWrapper extends BaseModifier implements LayoutModifier {

    public InsetValues inner;

    public LayoutWrapper(InsetValues inner) { this.inner = inner; }

    @Override
    public final InsetValues wrap(InsetValues outer) {
        return new WrappedMeasurable(outer, inner);
    }

    @Override
    public final void onReset() {
        super.onReset();
        Invalidator.invalidate(this);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, LayoutChild child, long constraints) {
        // each side is the available inset minus what has already been consumed
        int insetLeft = insets.getLeft(scope, scope.getLayoutDirection()) - consumedInsets.getLeft(scope, scope.getLayoutDirection());
        int insetRight = insets.getRight(scope, scope.getLayoutDirection()) - consumedInsets.getRight(scope, scope.getLayoutDirection());
        int insetTop = insets.getTop(scope) - consumedInsets.getTop(scope);
        int insetBottom = insets.getBottom(scope) - consumedInsets.getBottom(scope);

        // Both sides are summed and negated so the child is offered the constraints minus the
        // horizontal and vertical insets.
        int totalHorizontal = -insetLeft - insetRight;
        int totalVertical = -insetTop - insetBottom;

        Placeable p = child.measure(ConstraintsUtil.offset(totalHorizontal, totalVertical, constraints));
        
        // Child size plus both insets, clamped to the incoming constraints; e.g. a child 88 wide
        // with insets 8 and 4 gives 100.
        int width = ConstraintsUtil.constrainWidth(p.width + insetLeft + insetRight, constraints);
        int height = ConstraintsUtil.constrainHeight(p.height + insetTop + insetBottom, constraints);

        // The child sits at the left and top inset offsets inside the padded box.
        PlacementBlock block = new PlacementBlock(p, insetLeft, insetTop, (byte) 0);
        return scope.layout(width, height, LineMaps.EMPTY, block);
    }
}
