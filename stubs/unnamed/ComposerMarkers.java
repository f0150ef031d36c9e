// Stands in for androidx.compose.runtime.Composer.Companion.Empty: the one empty-slot marker.
package unnamed;

public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerMarkers() {
    }
}
