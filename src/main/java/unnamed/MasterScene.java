package unnamed;

/** A scene the master section reveals; its image is scenes/<asset>.webp. alt is "" if absent. */
public final class MasterScene {
    public final String asset;
    public final String name;
    public final String alt;
    public final String caption;

    public MasterScene(String asset, String name, String alt, String caption) {
        this.asset = asset;
        this.name = name;
        this.alt = alt;
        this.caption = caption;
    }
}
