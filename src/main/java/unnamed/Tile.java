package unnamed;

/** A coin on a grid cell; taken once the player touches it. */
public final class Tile extends Sprite {
    public boolean taken;

    public Tile(int col, int row) {
        super(col, row);
    }
}
