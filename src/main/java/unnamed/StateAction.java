package unnamed;

/**
 * A game button that writes one state: 8 puts today's seed back in it, 10 a new random seed (never
 * the current one), 9 sends the screen back to Pick.
 */
public final class StateAction implements ComposeAction {
    public final StateHolder state;
    public final byte tag;

    public StateAction(StateHolder state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    /** The seed of the current UTC day, the same for everyone on that day. */
    public static int todaySeed() {
        return (int) (System.currentTimeMillis() / 86400000L * 65537L % 2147483647L);
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 8:
                state.setValue(todaySeed());
                break;
            case 9:
                state.setValue(Screen.Pick);
                break;
            default:
                int current = ((Number) state.getValue()).intValue();
                int next;
                do {
                    next = new java.util.Random().nextInt(Integer.MAX_VALUE);
                } while (next == current || next == 0);
                state.setValue(next);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
