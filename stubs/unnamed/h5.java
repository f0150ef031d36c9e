// Stands in for compose ui's AndroidImageBitmap (ImageBitmap under its short name): a is the android Bitmap.
package unnamed;

import android.graphics.Bitmap;

public class h5 {
    public final Bitmap a;

    public h5(Bitmap a) {
        this.a = a;
    }
}
