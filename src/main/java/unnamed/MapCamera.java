package unnamed;

/** The board camera: the vertical offset the renderer eases toward the player. */
public final class MapCamera {
    public double offsetY;
}
