package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Loads the frame images of the pet's clips from the assets (KbPetUi names it volume). */
public final class DeviceVolume {
    private final Context context;

    public DeviceVolume(Context context) {
        this.context = context;
    }

    /** A clip frame for AnimationPreloader: the asset image, or null when it does not load. */
    public LoadedImage load(String path) {
        Bitmap bitmap = bitmap(path);
        return bitmap == null ? null : new LoadedImage(bitmap);
    }

    /** The decoded asset image, or null when it is missing or not an image. */
    public Bitmap bitmap(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
