// Stands in for compose foundation-layout's Column and Row policy factories under their R8 names (+ fg, xv0, wv0).
package unnamed;

final class dg {
    static fg a(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Columns.columnPolicy(arrangement, alignment, composer, changed);
    }
}

final class wv0 {
    static xv0 a(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Rows.rowPolicy(arrangement, alignment, composer, changed);
    }
}

class fg extends ColumnPolicy {
    fg(Arrangement arrangement, HorizontalAlignment alignment) {
        super(arrangement, alignment);
    }
}

class xv0 extends RowPolicy {
    xv0(Arrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, alignment);
    }
}
