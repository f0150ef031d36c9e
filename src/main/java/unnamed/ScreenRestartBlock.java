package unnamed;

/** HouseContent's name of the merged restart lambda for HouseScreen (tag 6). */
public final class ScreenRestartBlock extends RestartBlock {
    public ScreenRestartBlock(byte tag, int changed, ScreenInsets insets, Effect engine) {
        super(tag, changed, insets, engine);
    }
}
