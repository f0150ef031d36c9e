package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The maze rules in the game model: collisions, losing a heart, where stars go. */
public class GameRulesTest {
    /** 60 columns of ground (rows 14-15) with a pit at 6, a wall at 10, a passage 'H' at 12, "B?B" on row 8. */
    static ArrayList<String> rows() {
        ArrayList<String> rows = new ArrayList<>();
        for (int r = 0; r < 16; r++) {
            char[] row = new char[60];
            Arrays.fill(row, r >= 14 ? '#' : '.');
            row[6] = '.';
            row[10] = r >= 10 && r < 14 ? 'W' : row[10];
            row[12] = r >= 12 && r < 14 ? 'H' : row[12];
            if (r == 8) {
                row[2] = 'B';
                row[3] = '?';
                row[4] = 'B';
            }
            rows.add(new String(row));
        }
        return rows;
    }

    static MapPage page(int hearts) {
        MapData data = new MapData();
        data.width = 60;
        data.rows = rows();
        data.items = new ArrayList<>();
        data.tiles = new ArrayList<>();
        return new MapPage(data, new Stats("spring", hearts, 2.4, 7.2, 0, 1.0));
    }

    @Test
    public void landingWallStopAndPassages() {
        MapPage p = page(3);
        assertNull(MapOps.probe(p, 32, p.player.y, 'y', 1)); // the start stands exactly on the ground
        assertEquals(14, MapOps.probe(p, 32, p.player.y + 1, 'x', 1).row); // the ground test
        assertEquals(14, MapOps.probe(p, 32, 205, 'y', 1).row); // falling lands on row 14
        assertEquals(10, MapOps.probe(p, 150, 199, 'x', 1).col); // running right stops at the wall
        assertEquals('?', MapOps.probe(p, 41, 140, 'y', -1).tile); // the head bumps the block above its centre
        assertNull(MapOps.probe(p, 12 * 16 + 1, 199, 'x', 1)); // 'H' is a passage
        assertNull(MapOps.probe(p, 6 * 16 + 1, 230, 'y', 1)); // a pit has no floor
        assertFalse(MapOps.isBlocked(p, 6, 16));
        assertTrue(MapOps.isBlocked(p, -1, 13)); // the map's ends are walls
    }

    @Test
    public void losingAHeartRespawnsAtTheCheckpointAndTheLastEndsTheRun() {
        MapPage p = page(2);
        p.flagX = 50;
        p.flagY = 198;
        p.player.x = 100;
        p.player.y = 240;
        p.player.vy = 5;
        MapOps.kill(p, true);
        assertEquals(1, p.lives);
        assertEquals(50, p.player.x, 0);
        assertEquals(198, p.player.y, 0);
        assertEquals(0, p.player.vy, 0);
        assertTrue(p.getStompCooldown() > 8); // safe from enemies for a while, and blinking
        assertFalse(p.lost);
        MapOps.kill(p, false);
        assertTrue(p.lost);
        assertEquals(2, p.penalty);
    }

    @Test
    public void starsStandOnReachableCellsAndTheSameSeedPlacesThemAlike() {
        for (int seed : new int[] {1, 99, 20300}) {
            assertEquals(stars(seed), stars(seed));
        }
        assertFalse(stars(1).equals(stars(99)) && stars(1).equals(stars(20300)));
    }

    static String stars(int seed) {
        Random random = new Random();
        random.seed = seed;
        char[][] grid = new char[16][];
        for (int r = 0; r < 16; r++) {
            grid[r] = rows().get(r).toCharArray();
        }
        ArrayList<Tile> coins = new ArrayList<>();
        ArrayList<Sprite> occupied = new ArrayList<>();
        FloatUtil.addPlatform(random, coins, occupied, new ArrayList<>(), 60, grid, 11, 30, 6);
        ArrayList<String> rows = new ArrayList<>();
        for (char[] row : grid) {
            rows.add(new String(row));
        }
        Sprite ground = FloatUtil.placeItem(random, rows, 2, 25);
        Sprite high = FloatUtil.placeItemInRange(occupied, random, rows, 11, 25, 60);
        assertTrue(ground.col >= 2 && ground.col < 25 && ground.row == 12 && rows.get(13).charAt(ground.col) == '.'
                && rows.get(14).charAt(ground.col) == '#');
        assertTrue(high.col >= 30 && high.col < 36 && high.row == 10 && "B?".indexOf(rows.get(11).charAt(high.col)) >= 0);
        assertFalse(occupied.contains(high));
        return ground.col + "," + high.col + "," + coins.size() + rows.get(11);
    }
}
