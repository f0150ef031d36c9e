// Stands in for androidx.compose.runtime.Composer.Empty's class (q11) and its R8-merged statics.
package unnamed;

public class q11 {
}
