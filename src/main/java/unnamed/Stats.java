package unnamed;

/**
 * A card's play values. speed is the top running speed and jump the jump impulse, both in px per
 * step; the game loop reads them as maxSpeed and runSpeed. key is the card id (the renderer's frame
 * key and, as levelIndex, part of the best-score key).
 */
public final class Stats {
    public final String key;
    public final int hearts;
    public final double speed;
    public final double jump;
    /** Percent added to each star's 1000 points. */
    public final int timeBonus;
    public final double stompMultiplier;

    public Stats(String key, int hearts, double speed, double jump, int timeBonus, double stompMultiplier) {
        this.key = key;
        this.hearts = hearts;
        this.speed = speed;
        this.jump = jump;
        this.timeBonus = timeBonus;
        this.stompMultiplier = stompMultiplier;
    }

    public double getMaxSpeed() {
        return speed;
    }

    public double getRunSpeed() {
        return jump;
    }

    public String getLevelIndex() {
        return key;
    }
}
