// Stands in for androidx.compose.runtime.Composer.Empty under HouseContent's name.
package unnamed;

public final class Composables {
    public static final EmptyMarker empty = ComposerMarkers.EMPTY;

    private Composables() {
    }
}
