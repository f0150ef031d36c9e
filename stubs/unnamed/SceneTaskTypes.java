// Stands in for the compose animation/foundation internals SceneTask's modes 0, 1 and 3 cast to (InfiniteTransition frame, animation lambda, animate-scroll frame).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** InfiniteTransition: start time, its animations, whether it runs. */
final class AnimationData {
    long startTime = Long.MIN_VALUE;
    final AnimationList animations = new AnimationList();
    StateHolder running;
}

final class AnimationList {
    Object[] items = new Object[0];
    int size;
}

/** A float box: the duration scale (mode 0) or the scrolled amount (mode 3). */
final class AnimationState {
    float value;
}

/** The frame clock's holder: its coroutine context carries the duration scale. */
final class Clock2 {
    final CoroutineContext context;

    Clock2(CoroutineContext context) {
        this.context = context;
    }

    CoroutineContext getContext() {
        return context;
    }
}

/** One animation of an InfiniteTransition. */
final class AnimationElement {
    boolean restart, finished;
    long offset;
    AnimationOwner owner;
    TimedAnimation animation;
    StateHolder state;
}

final class AnimationOwner {
    StateHolder refresh;
}

abstract class TimedAnimation {
    Object targetValue;

    abstract Object valueAt(long playTime);

    abstract boolean isDoneAt(long playTime);
}

final class Transition {
}

final class Scope {
}

final class Config {
}

final class Event {
}

final class Animator {
    Animator(Transition transition, Scope scope, Config config) {
    }
}

final class ColorAnimator {
    Animator animator;
}

final class Result {
    final ColorAnimator instance;

    Result(ColorAnimator instance, byte tag) {
        this.instance = instance;
    }
}

final class Spring {
}

interface Interpolator2 {
    Object apply(float value);
}
