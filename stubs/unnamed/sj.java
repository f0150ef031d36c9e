// Stands in for compose ui's ContentScale constants under their R8 name (a = Crop, b = Fit).
package unnamed;

final class sj {
    static final ContentScale a = new ContentScale(false), b = ContentScales.fit;
}
