/*
 * When the button is pressed, hands every captured object, including the selected card, seed and
 * screen states, to ComposeUtils.buildLevel.
 */
package unnamed;

/** 开战 ▶ (1) and 再来一局 ▶ (0): builds the level of the selected card and seed and starts play. */
public final class StartGame implements ComposeAction {
    public final IconRegistry iconRegistry;
    public final MapCamera[] cameras;
    public final MapPage[] pages;
    public final InputFlags input;
    public final StateHolder selected;
    public final StateHolder seed;
    public final StateHolder message;
    public final StateHolder status;
    public final StateHolder screen;

    /**
     * The tag argument is not stored, so the 1 and 0 buttons build and start the level the same
     * way.
     */
    public StartGame(IconRegistry iconRegistry, MapCamera[] cameras, MapPage[] pages, InputFlags input, StateHolder selected,
            StateHolder seed, StateHolder message, StateHolder status, StateHolder screen, byte tag) {
        this.iconRegistry = iconRegistry;
        this.cameras = cameras;
        this.pages = pages;
        this.input = input;
        this.selected = selected;
        this.seed = seed;
        this.message = message;
        this.status = status;
        this.screen = screen;
    }

    @Override
    public Object invoke() {
        // The holders themselves are passed rather than their values, so buildLevel gets the
        // selected card and seed as they are at press time.
        ComposeUtils.buildLevel(iconRegistry, cameras, pages, input, selected, seed, message, status, screen);
        return kotlin.Unit.INSTANCE;
    }
}
