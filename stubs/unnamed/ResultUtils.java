// Stands in for kotlin's Result.exceptionOrNull over a boxed result (a real Result.Failure or the code's qu0).
package unnamed;

final class ResultUtils {
    static Throwable exceptionOrNull(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return ru0.a(result);
    }
}
