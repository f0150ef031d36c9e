// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap (short name).
package unnamed;

public interface vo0 {
}
