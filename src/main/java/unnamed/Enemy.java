/*
 * State of one enemy: the position and vx can change, while the home point stays final.
 */
package unnamed;

/** An enemy: position, start point, kind (an Enemies.types key), speed, whether it is alive. */
public final class Enemy {
    public double x;
    public double y;
    public final double homeX;
    public final double homeY;
    /**
     * Holds the kind, which getKind returns.
     */
    public final String name;
    public double vx;
    /**
     * Backs getAlive and setAlive; a new enemy starts alive.
     */
    public boolean visible = true;
    /**
     * Starts at 0; nothing in this class changes it.
     */
    public int ticks;

    public Enemy(double x, double y, double homeX, double homeY, String kind, double vx) {
        this.x = x;
        this.y = y;
        this.homeX = homeX;
        this.homeY = homeY;
        this.name = kind;
        this.vx = vx;
    }

    public String getKind() {
        return name;
    }

    public boolean getAlive() {
        return visible;
    }

    public void setAlive(boolean alive) {
        visible = alive;
    }
}
