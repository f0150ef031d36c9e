package unnamed;

/** One wallpaper of data/site.json; its image is wallpapers/<slug>.webp. tag and alt are "" if absent. */
public final class Wallpaper {
    public final String slug;
    public final String name;
    public final String tag;
    public final String caption;
    public final String alt;

    public Wallpaper(String slug, String name, String tag, String caption, String alt) {
        this.slug = slug;
        this.name = name;
        this.tag = tag;
        this.caption = caption;
        this.alt = alt;
    }

    /** The carousel page's image. */
    public String imagePath() {
        return "wallpapers/" + slug + ".webp";
    }
}
