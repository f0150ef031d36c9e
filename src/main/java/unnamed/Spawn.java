package unnamed;

/** Where buildLevel puts an enemy: cell column x, cell row y and the enemy kind. */
public final class Spawn {
    public final int x;
    public final int y;
    public final String type;

    public Spawn(int x, int y, String type) {
        this.x = x;
        this.y = y;
        this.type = type;
    }
}
