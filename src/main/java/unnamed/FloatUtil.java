package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Level-building helpers of buildLevel (cells, platforms, where stars go), and isNearZero. */
public final class FloatUtil {
    private FloatUtil() {
    }

    /** Writes tile into row y, column x of the grid when that cell exists. */
    public static void setCell(int width, char[][] grid, int y, int x, char tile) {
        if (y >= 0 && y < grid.length && x >= 0 && x < width) {
            grid[y][x] = tile;
        }
    }

    /**
     * A floating platform of len blocks on row from column x: bricks, one in four a '?' block. Each
     * cell above it may get a coin and is a place a star can stand (occupied).
     */
    public static void addPlatform(Random random, ArrayList coins, ArrayList occupied, ArrayList segments, int width,
            char[][] grid, int row, int x, int len) {
        for (int col = x; col < x + len && col < width; col++) {
            setCell(width, grid, row, col, random.nextInt(4) == 0 ? '?' : 'B');
            occupied.add(new Sprite(col, row - 1));
            if (random.nextInt(2) == 0) {
                coins.add(new Tile(col, row - 1));
            }
        }
        segments.add(new Segment((byte) 3));
    }

    /** A free cell with solid ground right under it, where a star can be reached standing. */
    static boolean canStand(List<String> rows, int col, int row) {
        if (row < 0 || row + 1 >= rows.size() || col < 0 || col >= rows.get(row).length()) {
            return false;
        }
        return rows.get(row).charAt(col) == '.' && MapOps.isSolid(rows.get(row + 1).charAt(col));
    }

    /**
     * A star on the ground in columns [from, to): on row 12, over a free row 13 on the ground row 14,
     * so walking past takes it. Any such column of the level when the range has none.
     */
    public static Sprite placeItem(Random random, ArrayList rows, int from, int to) {
        List<String> lines = rows;
        ArrayList<Integer> columns = new ArrayList<>();
        int width = lines.get(0).length();
        for (int pass = 0; pass < 2 && columns.isEmpty(); pass++) {
            for (int col = pass == 0 ? Math.max(0, from) : 0; col < (pass == 0 ? Math.min(to, width) : width); col++) {
                if (lines.get(12).charAt(col) == '.' && canStand(lines, col, 13)) {
                    columns.add(col);
                }
            }
        }
        return new Sprite(columns.isEmpty() ? from : columns.get(random.nextInt(columns.size())), 12);
    }

    /**
     * A star above a platform in columns [from, to), preferring platforms on row (so on row - 1),
     * then any platform there, then the ground (placeItem). The cell is taken out of occupied.
     */
    public static Sprite placeItemInRange(ArrayList occupied, Random random, ArrayList rows, int row, int from, int to) {
        ArrayList<Sprite> preferred = new ArrayList<>();
        ArrayList<Sprite> any = new ArrayList<>();
        for (Object item : occupied) {
            Sprite cell = (Sprite) item;
            if (cell.col >= from && cell.col < to && canStand(rows, cell.col, cell.row)) {
                any.add(cell);
                if (cell.row == row - 1) {
                    preferred.add(cell);
                }
            }
        }
        ArrayList<Sprite> cells = preferred.isEmpty() ? any : preferred;
        if (cells.isEmpty()) {
            return placeItem(random, rows, from, to);
        }
        Sprite chosen = cells.get(random.nextInt(cells.size()));
        occupied.remove(chosen);
        return chosen;
    }

    /** Library helper of the scroll animation (SceneTask mode 3): a scroll delta below half a pixel. */
    public static boolean isNearZero(float value) {
        return Math.abs(value) < 0.5F;
    }
}
