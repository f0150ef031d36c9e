package unnamed;

/** The game's 退出 control: a press sends the screen back to Pick (which also stops the loop). */
public final class ExitAction implements Effect {
    public final StateHolder screen;

    public ExitAction(StateHolder screen, byte tag) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object pressed) {
        if (((Boolean) pressed).booleanValue()) {
            screen.setValue(Screen.Pick);
        }
        return kotlin.Unit.INSTANCE;
    }
}
