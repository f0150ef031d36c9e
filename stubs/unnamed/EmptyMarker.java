// Stands in for androidx.compose.runtime.Composer.Empty (the empty-slot marker's type).
package unnamed;

public final class EmptyMarker {
    EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
