package unnamed;

/** A pool of lamp light on the ground (or at yOverride), brighter while its group is selected. */
public final class Lamp {
    public final float x;
    public final float z;
    public final Float yOverride;
    public final float[] color;
    // In model units; 0 draws nothing.
    public final float radius;
    public final int id;

    public Lamp(float x, float z, Float y, float[] color, float radius, int group) {
        this.x = x;
        this.z = z;
        this.yOverride = y;
        this.color = color;
        this.radius = radius;
        this.id = group;
    }
}
