// Stands in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (arity 2).
package unnamed

abstract class BaseSuspendLambda(completion: xj?) : a51(2, completion)
