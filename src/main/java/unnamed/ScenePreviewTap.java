package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on the revealed scene: previews its image with its alt text (its name when alt is empty). */
public final class ScenePreviewTap implements Function0<Object> {
    public final ImageBitmap image;
    public final MasterScene scene;
    public final MutableState preview;
    public final byte tag;

    public ScenePreviewTap(ImageBitmap image, MasterScene scene, MutableState preview, byte tag) {
        this.image = image;
        this.scene = scene;
        this.preview = preview;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (image != null) {
            preview.setValue(new Pair(image, scene.alt.isEmpty() ? scene.name : scene.alt));
        }
        return Unit.INSTANCE;
    }
}
