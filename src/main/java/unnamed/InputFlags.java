package unnamed;

/** The held state of the three game controls; InputState in GameLoopCoroutine.kt. */
public final class InputFlags {
    public boolean left;
    public boolean right;
    public boolean jump;
}
