/*
 * Replays one of three two-argument composables, chosen by tag. It casts a and b to that
 * composable's parameter types and passes changed with its lowest bit set. Any other tag returns
 * Unit without drawing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable with two arguments (R8-merged: the tag picks the composable).
 * 6: HouseContent.HouseScreen(insets, engine), 8: HouseContent.AboutSection(about, onExit),
 * 13: KbPetUi.PetOverlay(kind, modifier).
 */
public class RestartBlock implements Function2<Object, Object, Object> {
    public final byte tag;
    public final int changed;
    public final Object a;
    public final Object b;

    public RestartBlock(byte tag, int changed, Object a, Object b) {
        this.tag = tag;
        this.changed = changed;
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The cast to UiComposer happens before the switch, so the composer must be a UiComposer
        // for every tag, including 13, which also passes it on as xw.
        UiComposer c = (UiComposer) composer;
        switch (this.tag) {
            case 6:
                HouseContent.HouseScreen((ScreenInsets) this.a, (Effect) this.b, c, this.changed | 1);
                break;
            case 8:
                HouseContent.AboutSection((AboutContent) this.a, (Action) this.b, c, this.changed | 1);
                break;
            case 13:
                KbPetUi.PetOverlay((String) this.a, (Modifier) this.b, (xw) composer, this.changed | 1);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
