package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

/**
 * R8-merged lambda class of the picks page (tag = which lambda): 0 the page's effect, launching 1 on
 * Dispatchers.IO; 1 the refresh (kind 0), reloading the shown picks when it replaced the cache; 2 the
 * page's restart block; 3 the root's effect, launching the update check (kind 1) on Dispatchers.IO;
 * 4 the update line's restart block.
 */
public final class PicksBlock implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState state;
    public final byte tag;

    public PicksBlock(Context context, MutableState state, byte tag) {
        this.context = context;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                e30.B((CoroutineScope) obj, Dispatchers.getIO(), new PicksBlock(this.context, this.state, (byte) 1), 2);
                return Unit.INSTANCE;
            case 1:
                if (Boolean.TRUE.equals(new RemoteConfigFetcher(this.context, null, (byte) 0).invoke(obj, obj2))) {
                    this.state.setValue(PicksPage.load(this.context));
                }
                return Unit.INSTANCE;
            case 2:
                PicksPage.Content((xw) obj, 1);
                return Unit.INSTANCE;
            case 3:
                e30.B((CoroutineScope) obj, Dispatchers.getIO(), new RemoteConfigFetcher(this.state, null, (byte) 1), 2);
                return Unit.INSTANCE;
            default:
                PicksPage.UpdateLine((xw) obj, 1);
                return Unit.INSTANCE;
        }
    }
}
