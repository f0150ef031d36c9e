// Stands in for androidx.compose.runtime.Composer.Empty under its short name (ci.a).
package unnamed;

public final class ci {
    public static final q11 a = ComposerMarkers.EMPTY;

    private ci() {
    }
}
