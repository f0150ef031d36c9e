package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The wardrobe stage image's layer: its alpha is the fade PreloadFrameCoroutine animates. */
public final class StageImageLayer implements Function1<Object, Object> {
    public final Animatable portraitScale;
    public final byte tag;

    public StageImageLayer(Animatable portraitScale, byte tag) {
        this.portraitScale = portraitScale;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object p1) {
        ((LayerScope) p1).alpha = portraitScale.getValue();
        return Unit.INSTANCE;
    }
}
