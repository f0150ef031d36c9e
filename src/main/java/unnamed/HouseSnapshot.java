package unnamed;

import java.util.ArrayList;

/**
 * The last drawn house frame: tappable faces in paint order as pairs (group id, polygon of design
 * x, y), and the fit of the design space: screen point = offset + design point * scale.
 */
public final class HouseSnapshot {
    public final ArrayList ordered;
    public final float scale;
    public final float offX;
    public final float offY;

    public HouseSnapshot(ArrayList ordered, float scale, float offX, float offY) {
        this.ordered = ordered;
        this.scale = scale;
        this.offX = offX;
        this.offY = offY;
    }
}
