package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated level: width columns by 16 rows of tile characters (see MapOps for the solid ones),
 * three stars, the coins and the exit column. The game loop names items, tiles and goalX stars, coins
 * and exitColumn.
 */
public final class MapData {
    public int width;
    public ArrayList<String> rows;
    public List<Sprite> items;
    public ArrayList<Tile> tiles;
    public int goalX;

    public List<Sprite> getStars() {
        return items;
    }

    public ArrayList<Tile> getCoins() {
        return tiles;
    }

    public int getExitColumn() {
        return goalX;
    }
}
