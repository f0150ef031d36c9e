package unnamed;

/** A star: the grid cell it sits in. */
public class Sprite {
    public final int col;
    public final int row;

    public Sprite(int col, int row) {
        this.col = col;
        this.row = row;
    }
}
