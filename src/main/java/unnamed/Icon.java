package unnamed;

/** An enemy type: its walking or flying speed in px per step. */
public final class Icon {
    public final double speed;
    public final boolean flying;

    public Icon(double speed, boolean flying) {
        this.speed = speed;
        this.flying = flying;
    }
}
