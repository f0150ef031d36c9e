// Stands in for the library singletons ComposeUtils' static block creates (identity sentinels; none is read).
package unnamed;

/** An empty-state sentinel (unclear original). */
final class EmptyHolder {
    EmptyHolder(byte tag) {
    }
}

/** A state sentinel carrying a value (unclear original; kotlinx JobSupport's Empty(isActive) likely). */
final class BoolHolder {
    final Object value;
    final boolean flag;

    BoolHolder(Object value, byte flag) {
        this.value = value;
        this.flag = flag != 0;
    }
}

/** A unit-like sentinel (unclear original). */
final class UnitBox {
    UnitBox(byte tag) {
    }
}

/** An empty keyed table (unclear original; an androidx.collection sparse map likely). */
final class TableHolder {
    final int size;
    final long[] keys;
    final Object[] values;

    TableHolder(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }
}

/** kotlinx ThreadContextKt's fold operations: 18 countAll, 19 findOne, 20 updateState. */
final class KeyHolder implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.CoroutineContext.Element, Object> {
    final byte op;

    KeyHolder(byte op) {
        this.op = op;
    }

    @Override
    public Object invoke(Object acc, kotlin.coroutines.CoroutineContext.Element element) {
        if (op == 19) return acc != null ? acc : element instanceof ContextElement ? element : null;
        if (!(element instanceof ContextElement e)) return acc;
        if (op == 18) {
            int count = acc instanceof Integer n ? n : 1;
            return count == 0 ? element : count + 1;
        }
        Group group = (Group) acc;
        group.append(e, e.updateThreadContext(group.context));
        return group;
    }
}
