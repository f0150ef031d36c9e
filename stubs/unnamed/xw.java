// Stands in for androidx.compose.runtime.ComposerImpl under its short names (forwarders to Composer).
package unnamed;

import kotlin.jvm.functions.Function0;

public class xw extends Composer {
    /** inserting and compoundKeyHash under their short names. */
    public boolean S;
    public long T;
    /** changeListWriter: KanbanScreens records a SideEffect through M.b.F. */
    public final cm0.Writer M = new cm0.Writer(this);

    protected xw(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /**
     * S and T are copies that change only when sync runs, unlike ComposerImpl, whose own inserting
     * and compoundKeyHash fields are always current, so they can lag behind the wrapped composer
     * between syncs.
     */
    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }

    public final Composer X(int key) {
        return startRestartGroup(key);
    }

    public final at0 s() {
        return (at0) endRestartGroup();
    }

    public final boolean O(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changedInt(value);
    }

    public final boolean g(boolean value) {
        return changedBoolean(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object j(LocalKey key) {
        return consume(key);
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        endGroup(node);
    }

    public final void r() {
        endGroup(false);
    }

    public final void Z() {
        startReusableNode();
    }

    @SuppressWarnings("rawtypes")
    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final void i0() {
        useNode();
    }

    public final ContextMap l() {
        return currentLocals();
    }
}
