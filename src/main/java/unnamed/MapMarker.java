package unnamed;

/** The player: a 14 x 25 px box at (x, y), its speed and the way it faces (1 right, -1 left). */
public final class MapMarker {
    public double x;
    public double y;
    public double velocityX;
    public double vy;
    public boolean onGround;
    public int facing = 1;

    public double getVx() {
        return velocityX;
    }

    public void setVx(double vx) {
        velocityX = vx;
    }

    public boolean getGrounded() {
        return onGround;
    }

    public void setGrounded(boolean grounded) {
        onGround = grounded;
    }
}
