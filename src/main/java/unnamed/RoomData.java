package unnamed;

/** A room: its key (a group name and a HouseContent.tabIndexes key), label, and anchor {x, y, z}. */
public final class RoomData {
    public final String key;
    public final String label;
    public final float[] area;

    public RoomData(String key, String label, float[] area) {
        this.key = key;
        this.label = label;
        this.area = area;
    }
}
