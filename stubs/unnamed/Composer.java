// Stands in for androidx.compose.runtime.Composer: one adapter over the real composer, full names.
package unnamed;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public class Composer {
    private static final WeakHashMap<androidx.compose.runtime.Composer, WeakReference<Composer>> ADAPTERS = new WeakHashMap<>();

    public final androidx.compose.runtime.Composer real;
    public boolean inserting;
    public long compoundKeyHash;
    /** ComposerImpl internals: the real composer keeps the slot writer; tooling info stays off. */
    public final Object writer;
    public boolean collectingParameterInfo, collectingSourceInfo;
    public final CompositionRef composition;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.writer = real;
        this.composition = new CompositionRef(real.getComposition());
        sync();
    }

    /** The one adapter of a real composer (its most derived alias, so every caller's type fits). */
    public static UiComposer of(androidx.compose.runtime.Composer real) {
        synchronized (ADAPTERS) {
            WeakReference<Composer> ref = ADAPTERS.get(real);
            Composer adapter = ref == null ? null : ref.get();
            if (adapter == null) {
                adapter = new UiComposer(real);
                ADAPTERS.put(real, new WeakReference<>(adapter));
            }
            adapter.sync();
            return (UiComposer) adapter;
        }
    }

    /** Rereads the fields the code reads, after every call that can change them. */
    protected void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompositeKeyHashCode();
    }

    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    public RecomposeScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new at0(scope);
    }

    public boolean shouldExecute(int forceBit, boolean parametersChanged) {
        return real.shouldExecute(parametersChanged, forceBit);
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(float value) {
        return real.changed(value);
    }

    public boolean changedInt(int value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    public Object consume(LocalKey key) {
        return real.consume(key.real);
    }

    public ContextMap currentLocals() {
        return new ContextMap(real.getCurrentCompositionLocalMap());
    }

    /** The real empty marker comes back as the code's own EMPTY. */
    public Object rememberedValue() {
        Object value = real.rememberedValue();
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? ComposerMarkers.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    public void startGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    /** The next slot, read for the cache (ComposerImpl.nextSlotForCache). */
    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateCachedValue(Object value) {
        updateRememberedValue(value);
    }

    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** true ends a node, false a replace group. */
    public void endGroup(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void createNode(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }
}
