package unnamed;

/**
 * Where the two cheek glows sit on a portrait, in percent of its width and height: the centres of
 * the left and right spot and the size of each.
 */
public final class PortraitRect {
    public final float leftX;
    public final float leftY;
    public final float rightX;
    public final float rightY;
    public final float width;
    public final float height;

    public PortraitRect(float leftX, float leftY, float rightX, float rightY, float width, float height) {
        this.leftX = leftX;
        this.leftY = leftY;
        this.rightX = rightX;
        this.rightY = rightY;
        this.width = width;
        this.height = height;
    }
}
