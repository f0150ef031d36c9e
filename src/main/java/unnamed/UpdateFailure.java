package unnamed;

/** Update check result: the server could not be asked or gave no usable answer. */
public final class UpdateFailure {
    public static final UpdateFailure INSTANCE = new UpdateFailure();

    private UpdateFailure() {
    }
}
