// Stands in for compose foundation-layout's Column/Row policy factories and their scopes (align, weight).
package unnamed;

class ColumnPolicy extends LinearPolicy {
    ColumnPolicy(Arrangement arrangement, HorizontalAlignment alignment) {
        super(true, arrangement, alignment);
    }
}

class RowPolicy extends LinearPolicy {
    RowPolicy(Arrangement arrangement, VerticalAlignment alignment) {
        super(false, arrangement, alignment);
    }
}

final class Columns {
    /**
     * Builds a new policy on every call and ignores composer and flags, whereas Compose's
     * columnMeasurePolicy reuses a default or remembered policy.
     */
    static fg columnPolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int flags) {
        return new fg(arrangement, alignment);
    }
}

final class Rows {
    /**
     * Like columnPolicy, this builds a new policy each call with composer and flags ignored,
     * unlike Compose's rowMeasurePolicy, which remembers it.
     */
    static xv0 rowPolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int flags) {
        return new xv0(arrangement, alignment);
    }
}

final class BoxScopeImpl implements BoxScope {
    static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    @Override
    public Modifier a(Dimension alignment) {
        return align(alignment);
    }

    UiModifier align(Dimension alignment) {
        return new AlignElement(alignment);
    }
}

final class RowScopeImpl {
    static final RowScopeImpl INSTANCE = new RowScopeImpl();

    UiModifier weight(Modifier modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}
