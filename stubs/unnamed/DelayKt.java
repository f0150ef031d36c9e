// Stands in for R8 holders of compose foundation's background modifier (and helpers).
package unnamed;

final class DelayKt {
    /** background(color, shape); color is a Compose colour long. */
    static UiModifier background(Modifier modifier, long color, Shape shape) {
        return modifier.then(new BackgroundElement(new SolidBrush(color), shape));
    }

    /** kotlinx's updateUndispatchedCompletion: the undispatched coroutine to restore the context, or null when there is none. */
    static ScopeHandle updateUndispatchedCompletion(ContinuationHolder continuation, SuspendTransform context, Object oldValue) {
        if (!(continuation instanceof UndispatchedHolder)) return null;
        ScopeHandle handle = ((UndispatchedHolder) continuation).scopeHandle();
        handle.saveThreadContext(oldValue);
        return handle;
    }
}
