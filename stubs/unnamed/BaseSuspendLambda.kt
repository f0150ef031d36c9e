// Stands in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (arity 2).
package unnamed

import kotlin.coroutines.Continuation

abstract class BaseSuspendLambda(completion: Continuation<Any?>?) : SuspendLambda(2, completion)
