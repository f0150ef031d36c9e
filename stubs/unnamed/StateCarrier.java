// Stands in for compose runtime internals ComposeUtils.getTextLayoutState (= rememberCompositionContext) uses: CompositionContextImpl and its slot wrappers.
package unnamed;

import androidx.compose.runtime.OpaqueKey;

/** The group key of a remembered composition context. */
final class Keys {
    static final OpaqueKey referenceKey = new OpaqueKey("reference");
}

/** Slot-writer preparation: the real composer readies its own writer before it writes a new slot, so nothing is left to do. */
final class Recorder {
    static void prepareWriter(Object writer) {
    }
}

/** RememberObserverHolder: a remembered observer in the slot table. */
class Remembered {
    final Object wrapped;
    final int after;

    Remembered(Object wrapped, int after) {
        this.wrapped = wrapped;
        this.after = after;
    }
}

final class RememberedValue extends Remembered {
    RememberedValue(ValueHolder wrapped, int after) {
        super(wrapped, after);
    }
}

/** CompositionContextHolder: keeps the context while it is remembered. */
final class ValueHolder {
    final StateCarrier context;

    ValueHolder(StateCarrier context) {
        this.context = context;
    }
}

/** CompositionContextImpl: a child composition's parent context, with the locals at its call site (a state). */
final class StateCarrier {
    final Composer composer;
    final long compoundHashKey;
    final boolean collectingParameterInformation, collectingSourceInformation;
    final Object observerHolder;
    final StateHolder locals = Invalidator.mutableStateOf(ContextMap.EMPTY);

    StateCarrier(Composer composer, long compoundHashKey, boolean collectingParameterInformation,
            boolean collectingSourceInformation, Object observerHolder) {
        this.composer = composer;
        this.compoundHashKey = compoundHashKey;
        this.collectingParameterInformation = collectingParameterInformation;
        this.collectingSourceInformation = collectingSourceInformation;
        this.observerHolder = observerHolder;
    }
}

/** The composer's composition, with its observer holder (null outside a CompositionImpl). */
final class CompositionRef {
    final Object observerHolder;

    CompositionRef(androidx.compose.runtime.ControlledComposition real) {
        observerHolder = real instanceof androidx.compose.runtime.CompositionImpl c ? c.getObserverHolder$runtime() : null;
    }
}
