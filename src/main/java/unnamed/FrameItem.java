package unnamed;

/** One wardrobe outfit. asset keys the stage image and the colour tables; when is "" if absent. */
public final class FrameItem {
    public final String key;
    public final String label;
    public final String name;
    public final String asset;
    public final String blurb;
    public final String kind;
    public final String when;

    public FrameItem(String key, String label, String name, String asset, String blurb, String kind, String when) {
        this.key = key;
        this.label = label;
        this.name = name;
        this.asset = asset;
        this.blurb = blurb;
        this.kind = kind;
        this.when = when;
    }
}
