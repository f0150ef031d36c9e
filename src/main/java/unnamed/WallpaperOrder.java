package unnamed;

import java.util.Comparator;
import java.util.List;

/** pickBatch's order: entries sort by their index in the full wallpaper list. */
public final class WallpaperOrder implements Comparator<Object> {
    private final List<?> all;

    public WallpaperOrder(List<?> all, byte mode) {
        this.all = all;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(all.indexOf(a), all.indexOf(b));
    }
}
