package unnamed;

import android.content.Context;

/** The board's key handler: it consumes no key, and the loop stays active. */
public final class ContextAction implements Effect {
    public final Context context;
    public final StateHolder active;

    public ContextAction(Context context, StateHolder active, byte tag) {
        this.context = context;
        this.active = active;
    }

    @Override
    public Object invoke(Object event) {
        return Boolean.FALSE;
    }
}
