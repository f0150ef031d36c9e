package unnamed;

import java.util.ArrayList;

/**
 * Tile tests and the player's death for the game loop. A cell is 16 px. Solid tiles are "#B?WPpX";
 * 'H' looks like a wall but is a passage, 'F' is the goal flag. Columns outside the map are solid
 * (walls at both ends), rows outside it are not (so a pit is a way down and out).
 */
public final class MapOps {
    public static final String SOLID = "#B?WPpX";

    /** The player's box is this wide and tall. */
    public static final double WIDTH = 14.0;
    public static final double HEIGHT = 25.0;

    /** A solid cell the player's box overlaps. */
    public static final class Hit {
        public final int col;
        public final int row;
        public final char tile;

        Hit(int col, int row, char tile) {
            this.col = col;
            this.row = row;
            this.tile = tile;
        }
    }

    private MapOps() {
    }

    public static boolean isSolid(char tile) {
        return SOLID.indexOf(tile) >= 0;
    }

    public static int toCell(double v) {
        return (int) Math.floor(v / 16.0);
    }

    public static boolean isBlocked(MapPage page, int col, int row) {
        ArrayList<String> rows = page.map.rows;
        if (row < 0 || row >= rows.size()) {
            return false;
        }
        return col < 0 || col >= page.map.width || isSolid(rows.get(row).charAt(col));
    }

    /**
     * The solid cell that the player's box at (x, y), [x, x+14) by [y, y+25), overlaps, or null.
     * Of several, the one met first moving along axis ('x' or 'y') in direction dir (1 or -1): the
     * leftmost column moving right, the top row falling, the bottom row rising. In a row, the column
     * under the box's centre comes first (the block a head bumps).
     */
    public static Hit probe(MapPage page, double x, double y, char axis, int dir) {
        int c0 = toCell(x);
        int c1 = toCell(x + WIDTH - 1e-6);
        int r0 = toCell(y);
        int r1 = toCell(y + HEIGHT - 1e-6);
        int centre = toCell(x + WIDTH / 2);
        Hit best = null;
        for (int row = r0; row <= r1; row++) {
            for (int col = c0; col <= c1; col++) {
                if (!isBlocked(page, col, row)) {
                    continue;
                }
                boolean inside = col >= 0 && col < page.map.width;
                Hit hit = new Hit(col, row, inside ? page.map.rows.get(row).charAt(col) : '#');
                if (best == null) {
                    best = hit;
                } else if (axis == 'x') {
                    if (dir > 0 ? hit.col < best.col : hit.col > best.col) {
                        best = hit;
                    }
                } else if (dir > 0 ? hit.row < best.row : hit.row > best.row) {
                    best = hit;
                } else if (hit.row == best.row && hit.col == centre) {
                    best = hit;
                }
            }
        }
        return best;
    }

    /**
     * The player loses a heart, by an enemy or by falling into a pit (fell): it costs 180 points
     * later, the player goes back to the checkpoint and is safe from enemies for a second. With no
     * heart left the run is lost.
     */
    public static void kill(MapPage page, boolean fell) {
        page.lives--;
        page.penalty++;
        page.hurtTimer = 60;
        MapMarker player = page.player;
        player.x = page.flagX;
        player.y = page.flagY;
        player.velocityX = 0.0;
        player.vy = 0.0;
        player.onGround = false;
        if (page.lives <= 0) {
            page.lost = true;
        }
    }

    /** An enemy patrols at most 96 px either side of where it started. */
    public static void updatePath(Enemy enemy) {
        if ((enemy.x < enemy.homeX - 96.0 && enemy.vx < 0) || (enemy.x > enemy.homeX + 96.0 && enemy.vx > 0)) {
            enemy.vx = -enemy.vx;
        }
    }
}
