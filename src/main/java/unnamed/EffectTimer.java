package unnamed;

/** A short timed effect on the page, counted down by the game loop until it is dropped. */
public final class EffectTimer {
    public int frames;

    public EffectTimer(int frames) {
        this.frames = frames;
    }
}
