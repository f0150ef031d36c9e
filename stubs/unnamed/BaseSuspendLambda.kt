// Stands in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (arity 2).
package unnamed

import kotlin.coroutines.Continuation

abstract class BaseSuspendLambda(completion: Continuation<Any?>?) : a51(2, completion)
