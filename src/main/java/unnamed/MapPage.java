package unnamed;

import java.util.ArrayList;

/**
 * One run on one level: the map, the player, the card's stats, what is taken and the run's counters.
 * The game loop reads several fields under other names (data, marker, balance, starsTaken, steps,
 * stompCooldown, bonusCount, flyers); the getters below are those names.
 */
public final class MapPage {
    public final MapData map;
    public final MapMarker player = new MapMarker();
    public final Stats character;
    /** Which of map.items are taken. */
    public final boolean[] stars;
    public final ArrayList<Enemy> enemies = new ArrayList<>();
    /** Physics steps so far (60 a second). */
    public int tick;
    /** Steps left in which enemies cannot hurt; above 8 the player blinks. */
    public int hurtTimer;
    public int coins;
    public int lives;
    public int stompCount;
    /** Hearts lost, each one taken off the score. */
    public int penalty;
    public EffectTimer effect;
    public boolean jumpHeld;
    public int jumpCooldown;
    public int jumpBuffer;
    /** The checkpoint the player respawns at. */
    public double flagX;
    public double flagY;
    /** A banner text for the loop to show, "" when none. */
    public String message = "";
    public boolean won;
    public boolean lost;

    /** The player starts standing on the ground near the left edge, which is also the checkpoint. */
    public MapPage(MapData data, Stats stats) {
        map = data;
        character = stats;
        lives = stats.hearts;
        stars = new boolean[data.items.size()];
        player.x = 32.0;
        player.y = 14 * 16 - 25.0;
        player.onGround = true;
        flagX = player.x;
        flagY = player.y;
    }

    public MapData getData() {
        return map;
    }

    public MapMarker getMarker() {
        return player;
    }

    public Stats getBalance() {
        return character;
    }

    public boolean[] getStarsTaken() {
        return stars;
    }

    public ArrayList<Enemy> getFlyers() {
        return enemies;
    }

    public int getSteps() {
        return tick;
    }

    public void setSteps(int steps) {
        tick = steps;
    }

    public int getStompCooldown() {
        return hurtTimer;
    }

    public void setStompCooldown(int cooldown) {
        hurtTimer = cooldown;
    }

    public int getBonusCount() {
        return coins;
    }

    public void setBonusCount(int count) {
        coins = count;
    }
}
