/*
 * Called with the pressed state of one on-screen control, it writes that Boolean into the matching
 * field of the shared InputFlags that the game loop is given.
 */
package unnamed;

/** A held game control: 0 left, 1 right, 2 jump follow the pressed state. */
public final class InputButtonAction implements Effect {
    public final InputFlags input;
    public final byte tag;

    public InputButtonAction(InputFlags input, byte tag) {
        this.input = input;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object pressed) {
        boolean down = ((Boolean) pressed).booleanValue();
        switch (tag) {
            case 0:
                input.left = down;
                break;
            case 1:
                input.right = down;
                break;
            // Any tag other than 0 or 1 drives jump.
            default:
                input.jump = down;
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
