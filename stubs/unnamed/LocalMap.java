// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap (HouseContent's name).
package unnamed;

public interface LocalMap extends vo0 {
}
