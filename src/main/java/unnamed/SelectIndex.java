package unnamed;

/** A game card's tap: makes its position the selected one. */
public final class SelectIndex implements ComposeAction {
    public final int position;
    public final StateHolder selected;

    public SelectIndex(int position, StateHolder selected, byte tag) {
        this.position = position;
        this.selected = selected;
    }

    @Override
    public Object invoke() {
        selected.setValue(position);
        return kotlin.Unit.INSTANCE;
    }
}
