// Stands in for HouseContent's name of androidx.compose.runtime.Composer (end = endGroup).
package unnamed;

public class UiComposer extends xw {
    UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final void end(boolean node) {
        endGroup(node);
    }
}
