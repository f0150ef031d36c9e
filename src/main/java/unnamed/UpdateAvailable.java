package unnamed;

/** Update check result: the server offers a newer build. */
public final class UpdateAvailable {
    public final String versionName;

    public UpdateAvailable(String versionName) {
        this.versionName = versionName;
    }
}
