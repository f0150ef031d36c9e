// Stands in for compose foundation-layout's ColumnScopeInstance.
package unnamed;

final class ColumnScopeInstance {
    static final Object INSTANCE = new Object();
}
