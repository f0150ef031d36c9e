/*
 * Tests the maze rules on a hand-made map of 16 rows by 60 columns with 16-pixel cells. Some tests
 * call the map helpers directly. Others run the real game loop coroutine on the main looper,
 * advance simulated time, and read the states it writes: status, message, result and screen. Best
 * scores are read back from the "maze" preferences under the key for the spring card and seed 7.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maze rules in the game model and its loop: collisions, enemies, stars, the exit, score and best, levels. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    /** 60 columns of ground (rows 14-15) with a pit at 6, a wall at 10, a passage 'H' at 12, "B?B" on row 8. */
    static ArrayList<String> rows() {
        ArrayList<String> rows = new ArrayList<>();
        for (int r = 0; r < 16; r++) {
            char[] row = new char[60];
            Arrays.fill(row, r >= 14 ? '#' : '.');
            // Column 6 is cleared in every row, the ground rows included, so it has no floor. In
            // pixels the pit spans x 96 to 111.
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

    /**
     * A page with no stars or tiles and with goalX left at MapData's default. Only the hearts
     * vary; the other Stats values match pageWith with a zero time bonus.
     */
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
        // Pixel x maps to column x / 16. So 193 (12 * 16 + 1) lies in the passage column and 97 in
        // the pit column. Row 14's top edge is y 224.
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
        // With two hearts, the first kill respawns the player at the flag point with the fall
        // speed cleared. The second kill takes the last heart and ends the run.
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
        // One seed must give the same string twice, and the three seeds must not all agree, so the
        // seed has to steer placement.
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
        // Lays a platform into the grid: the checks below require its blocks on row 11 within
        // columns 30 to 35. The coins and occupied lists it is given feed the later checks.
        FloatUtil.addPlatform(random, coins, occupied, new ArrayList<>(), 60, grid, 11, 30, 6);
        ArrayList<String> rows = new ArrayList<>();
        for (char[] row : grid) {
            rows.add(new String(row));
        }
        // A ground item must be on row 12, in columns 2 to 24, with an empty row-13 cell above
        // ground. This rules out the pit at 6 (no ground), the wall at 10 and the passage at 12
        // (their row-13 cells are taken).
        Sprite ground = FloatUtil.placeItem(random, rows, 2, 25);
        // The high item must sit on row 10 directly above a platform block, and must not be an
        // entry of the occupied list.
        Sprite high = FloatUtil.placeItemInRange(occupied, random, rows, 11, 25, 60);
        assertTrue(ground.col >= 2 && ground.col < 25 && ground.row == 12 && rows.get(13).charAt(ground.col) == '.'
                && rows.get(14).charAt(ground.col) == '#');
        assertTrue(high.col >= 30 && high.col < 36 && high.row == 10 && "B?".indexOf(rows.get(11).charAt(high.col)) >= 0);
        assertFalse(occupied.contains(high));
        return ground.col + "," + high.col + "," + coins.size() + rows.get(11);
    }

    /**
     * State cells handed to the loop on every launch; seed 7 matches the 7 in the stored best key.
     */
    final StateHolder status = Invalidator.mutableStateOf(new MapStatus(0, 0, "", ""));
    final StateHolder message = Invalidator.mutableStateOf("");
    final StateHolder seed = Invalidator.mutableStateOf(7);
    final StateHolder result = Invalidator.mutableStateOf(new RunResult(0, 0, false));
    final StateHolder screen = Invalidator.mutableStateOf(Screen.Play);
    final MapPage[] pages = new MapPage[1];
    Job loop;

    /** Runs the real game loop on the page (spring card, seed 7) for ms of main-looper time. */
    void play(MapPage p, long ms) {
        // Only the first call launches the loop on pages[0]. Later calls only advance time, so the
        // same loop keeps running on the same page, which tests may change in between.
        if (loop == null) {
            pages[0] = p;
            Context context = RuntimeEnvironment.getApplication();
            loop = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (scope, cont) -> GameLoopCoroutineKt.GameLoopCoroutine(scope, pages, new InputFlags(),
                            (MutableState) status, (MutableState) message, (MutableLongState) new LongState(0),
                            (MutableIntState) new Counter(0), context, (MutableState) seed, (MutableState) result,
                            (MutableState) screen, cont));
        }
        // Dispatchers.Main runs on the main looper under Robolectric, so idling that looper is
        // what moves the loop forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static MapPage pageWith(int hearts, int timeBonus, Sprite... stars) {
        MapData data = new MapData();
        data.width = 60;
        data.rows = rows();
        data.items = new ArrayList<>(Arrays.asList(stars));
        data.tiles = new ArrayList<>();
        // The exit is column 40. Tests that want to finish move it to column 2, where their first
        // star is placed.
        data.goalX = 40;
        return new MapPage(data, new Stats("spring", hearts, 2.4, 7.2, timeBonus, 1.0));
    }

    static int stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("maze", Context.MODE_PRIVATE).getInt("best-spring|7", 0);
    }

    @Test
    public void aFallingPlayerStompsAndAStandingOneIsHit() {
        MapPage p = pageWith(3, 0);
        // The player starts above the slime, moving down at speed 4. Contact counts as a stomp:
        // the slime disappears, the stomp counter rises and no heart is lost.
        Enemy slime = new Enemy(32, 212, 32, 212, "slime", 0);
        p.enemies.add(slime);
        p.player.y = 188;
        p.player.vy = 4;
        play(p, 100);
        assertFalse(slime.visible);
        assertEquals(1, p.stompCount);
        assertEquals(3, p.lives);
        assertEquals("STOMP!", message.getValue());
        // Cancelling and clearing the job lets the next play launch a fresh loop on q. In q the
        // player is not falling when it meets the slime, so it loses a heart, and the status state
        // shows the new count.
        loop.cancel(null);
        loop = null;
        MapPage q = pageWith(3, 0);
        Enemy other = new Enemy(32, 212, 32, 212, "slime", 0);
        q.enemies.add(other);
        play(q, 100);
        assertTrue(other.visible);
        assertEquals(2, q.lives);
        assertEquals(2, ((MapStatus) status.getValue()).lives);
    }

    @Test
    public void starsCountAndTheExitNeedsThemAllThenTheScoreAndBestFollow() {
        // With a time bonus of 10, each star counts 1100 in the score asserted below: 110 + 2200 +
        // 2520 = 4830.
        MapPage p = pageWith(3, 10, new Sprite(2, 12), new Sprite(40, 2));
        p.map.goalX = 2;
        play(p, 100);
        assertTrue(p.stars[0]);
        assertEquals("\u2605 1/3", ((MapStatus) status.getValue()).starsText);
        assertEquals("\u8fd8\u5dee\u661f\u661f", message.getValue());
        assertEquals(Screen.Play, screen.getValue());
        // Setting the second star and two coins by hand lets the same running loop finish the run
        // on its next frames.
        p.stars[1] = true;
        p.coins = 2;
        play(p, 100);
        assertTrue(p.won);
        assertEquals(Screen.Over, screen.getValue());
        // 2 coins x 55 + 2 stars x 1000 x 1.1 + (420 - 0 s) x 6, no stomps, no hearts lost
        RunResult r = (RunResult) result.getValue();
        assertEquals(2 * 55 + 2 * 1100 + 420 * 6, r.score);
        assertTrue(r.cleared);
        assertEquals(r.score, r.best);
        assertEquals(r.score, stored());
    }

    @Test
    public void onlyAWinAboveTheStoredBestIsSaved() {
        // A stored best of 9999 is above this short win's score, so the result reports 9999 and
        // the stored value stays.
        RuntimeEnvironment.getApplication().getSharedPreferences("maze", Context.MODE_PRIVATE).edit().putInt("best-spring|7", 9999)
                .commit();
        MapPage p = pageWith(3, 0, new Sprite(2, 12));
        p.map.goalX = 2;
        play(p, 100);
        RunResult won = (RunResult) result.getValue();
        assertTrue(won.cleared && won.score < 9999);
        assertEquals(9999, won.best);
        assertEquals(9999, stored());
        RuntimeEnvironment.getApplication().getSharedPreferences("maze", Context.MODE_PRIVATE).edit().clear().commit();
        loop = null;
        screen.setValue(Screen.Play);
        MapPage q = pageWith(1, 0, new Sprite(30, 2), new Sprite(40, 2));
        q.player.x = 6 * 16 + 1; // over the pit
        q.coins = 5; // a positive score, still not saved
        // With one heart and standing over the pit, the player falls and the run ends within 1.5
        // s. The score is 5 * 55 - 180 = 95, yet this loss writes no best, so both values stay 0.
        play(q, 1500);
        RunResult lost = (RunResult) result.getValue();
        assertTrue(q.lost);
        assertFalse(lost.cleared);
        assertEquals(Screen.Over, screen.getValue());
        assertEquals(5 * 55 - 180, lost.score);
        assertEquals(0, lost.best);
        assertEquals(0, stored());
    }

    @Test
    public void theSameSeedBuildsTheSameLevelAndAnotherSeedAnother() throws Exception {
        // The loaded assets are passed on as an IconRegistry, or as null when AssetLoader returns
        // anything else.
        IconRegistry registry = AssetLoader.load(RuntimeEnvironment.getApplication()) instanceof IconRegistry r ? r : null;
        assertEquals(level(registry, 20300), level(registry, 20300));
        assertFalse(level(registry, 20300).equals(level(registry, 20301)));
    }

    String level(IconRegistry registry, int value) {
        // The seed state is set before buildLevel, so it picks the level. The string then joins
        // the rows, each star's cell and each enemy's name and x, so any layout difference shows
        // up.
        seed.setValue(value);
        MapCamera[] cameras = new MapCamera[1];
        ComposeUtils.buildLevel(registry, cameras, pages, new InputFlags(), Invalidator.mutableStateOf(1), seed, message, status,
                screen);
        MapData m = pages[0].map;
        StringBuilder out = new StringBuilder(String.join("\n", m.rows));
        for (Sprite s : m.items) out.append(" star ").append(s.col).append(',').append(s.row);
        for (Enemy e : pages[0].enemies) out.append(' ').append(e.name).append('@').append(e.x);
        assertEquals(3, m.items.size());
        assertEquals("\u2605 0/3", ((MapStatus) status.getValue()).starsText);
        assertEquals(Screen.Play, screen.getValue());
        return out.toString();
    }
}
