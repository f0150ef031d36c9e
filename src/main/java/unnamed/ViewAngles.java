package unnamed;

/** The camera turn of one frame: cosine and sine of the yaw and of the pitch. */
public final class ViewAngles {
    public final double cosY;
    public final double sinY;
    public final double cosP;
    public final double sinP;

    public ViewAngles(double cosY, double sinY, double cosP, double sinP) {
        this.cosY = cosY;
        this.sinY = sinY;
        this.cosP = cosP;
        this.sinP = sinP;
    }
}
