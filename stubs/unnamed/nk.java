// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (the real suspended marker).
package unnamed;

public final class nk {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private nk() {
    }
}
