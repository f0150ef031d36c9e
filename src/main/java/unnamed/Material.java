package unnamed;

/** A surface: colour (RGB 0..1) and, when set, a fixed brightness (lit windows) or glass rim level. */
public final class Material {
    public final float[] palette;
    public final Float baseLevel;
    public final Float rimLevel;
    public final Float specular;
    public final Float shininess;

    public Material(float[] c, Float em, Float alpha, Float spec, Float shine) {
        this.palette = c;
        this.baseLevel = em;
        this.rimLevel = alpha;
        this.specular = spec;
        this.shininess = shine;
    }
}
