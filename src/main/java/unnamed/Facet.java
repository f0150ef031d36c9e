package unnamed;

import java.util.ArrayList;

/** One flat face: its corners {x, y, z}, normal, material index and group (id < 0: not tappable). */
public final class Facet {
    public final ArrayList points;
    public final float[] normal;
    public final int materialIndex;
    public final int id;
    // Upper bound in px of the halo radius; 0 draws none.
    public final float glow;
    // No edge line is drawn around a borderless face.
    public final boolean borderless;
    // A fixed brightness for this face only, over the material's.
    public final Float overrideLevel;

    public Facet(ArrayList points, float[] normal, int material, int group, float gl, boolean nr, Float em) {
        this.points = points;
        this.normal = normal;
        this.materialIndex = material;
        this.id = group;
        this.glow = gl;
        this.borderless = nr;
        this.overrideLevel = em;
    }
}
