/*
 * Stores every argument of one CardItem call, in the order the call takes them, so invoke can
 * replay it unchanged. invoke ignores its second argument and passes flags back with its lowest
 * bit set.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeUtils.CardItem. */
public final class RestartCardItem implements Function2<Object, Object, Object> {
    public final CardData cardData;
    public final String name;
    public final boolean isSelected;
    public final Bitmap bitmap;
    public final Modifier modifier;
    public final ComposeAction action;
    public final int flags;

    public RestartCardItem(CardData cardData, String name, boolean isSelected, Bitmap bitmap, Modifier modifier,
            ComposeAction action, int flags) {
        this.cardData = cardData;
        this.name = name;
        this.isSelected = isSelected;
        this.bitmap = bitmap;
        this.modifier = modifier;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer must be a Composer; flags 6 is passed as 7, while 7 stays 7.
        ComposeUtils.CardItem(cardData, name, isSelected, bitmap, modifier, action, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
