package unnamed;

/** Update check result: this build is the newest. */
public final class UpToDate {
    public static final UpToDate INSTANCE = new UpToDate();

    private UpToDate() {
    }
}
