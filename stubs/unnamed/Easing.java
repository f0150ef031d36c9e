// Stands in for compose animation's Easing: maps a time fraction to a progress fraction.
package unnamed;

public interface Easing {
    float transform(float fraction);

    /** As a scroll scope (SceneTask mode 3): scrolls by delta and returns what was consumed; a plain easing consumes none. */
    default float consume(Spring spring, float delta) {
        return 0f;
    }
}
