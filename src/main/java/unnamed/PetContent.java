package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the pet's box: the picture KbPetUi chose (clip frame, closed-eyes or open portrait), fitted to the
 * box, and for a kind with cheek spots (KbPetUi.seasons) the two blush glows, shown while pressed and no clip plays.
 */
public final class PetContent implements Function3<Object, Object, Object, Object> {
    private final ImageBitmap shown;
    private final String kind;
    private final MutableState clipPlaying;
    private final MutableState pressed;

    public PetContent(ImageBitmap shown, String kind, MutableState clipPlaying, MutableState pressed) {
        this.shown = shown;
        this.kind = kind;
        this.clipPlaying = clipPlaying;
        this.pressed = pressed;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changed) {
        xw composer = (xw) composerValue;
        if (shown != null) {
            composer.W(-1040392270);
            Invalidator.image(shown, null, Modifiers.FILL_SIZE, ContentScales.fit, composer, 0, 0);
        } else {
            composer.W(-1040391913);
        }
        composer.r();
        PortraitRect spots = (PortraitRect) KbPetUi.seasons.get(kind);
        if (spots != null) {
            composer.W(-1040390118);
            boolean blush = KbPetUi.flag(pressed) && !KbPetUi.flag(clipPlaying);
            KbPetUi.Glow(spot(spots.leftX, spots.leftY, spots), blush, composer, 0);
            KbPetUi.Glow(spot(spots.rightX, spots.rightY, spots), blush, composer, 0);
        } else {
            composer.W(-1040388563);
        }
        composer.r();
        return Unit.INSTANCE;
    }

    /** A glow centred at (x, y) percent of the box, spots.width x spots.height percent big. */
    private static Modifier spot(float x, float y, PortraitRect spots) {
        float w = spots.width / 100.0F, h = spots.height / 100.0F;
        // a bias alignment puts the spot's centre at x% only after the spot's own size is taken off
        Dimension at = new Dimension((2.0F * x / 100.0F - w) / (1.0F - w) - 1.0F, (2.0F * y / 100.0F - h) / (1.0F - h) - 1.0F);
        Modifier sized = Modifiers.fillHeight(EmptyModifier.INSTANCE.then(new FillSize(Direction.Horizontal, w)), h);
        return sized.then(BoxScopeImpl.INSTANCE.align(at));
    }
}
