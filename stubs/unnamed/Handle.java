// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl made outside composition (composableLambdaInstance).
package unnamed;

public class Handle extends hh {
    /** As an animate-scroll scope (SceneTask mode 3): the animated value, and cancel to stop it. */
    public StateValue value;

    public void cancel() {
    }

    public Handle(int key, boolean tracked, Object block) {
        super(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, new ComposableBody(block)));
    }
}
