package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument lambda over one state (R8-merged; tag): 11 Wardrobe's displayed index starts at the
 * selected one; 12, 13, 15 close a preview; 14 the carousel's page count.
 */
public final class StateLambda implements Function0<Object> {
    public final MutableState state;
    public final byte tag;

    public StateLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 11:
                return ot.z(state.getValue());
            case 14:
                return ((List) state.getValue()).size();
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
