package unnamed;

import android.os.SystemClock;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on the master's portrait: it switches between the Q and the normal portrait. Taps less than
 * TAP_WINDOW_MS apart count up; the TAPS_TO_REVEAL-th reveals the next scene (the first one at first)
 * and the count starts again.
 */
public final class MasterPortraitTap implements Function0<Object> {
    public static final long TAP_WINDOW_MS = 1500L;
    public static final int TAPS_TO_REVEAL = 3;
    public final List scenes;
    public final MutableState lastTapTime;
    public final MutableState tapCount;
    public final MutableState selectedScene;
    public final MutableState showNormal;

    public MasterPortraitTap(List scenes, MutableState lastTapTime, MutableState tapCount, MutableState selectedScene, MutableState showNormal) {
        this.scenes = scenes;
        this.lastTapTime = lastTapTime;
        this.tapCount = tapCount;
        this.selectedScene = selectedScene;
        this.showNormal = showNormal;
    }

    @Override
    public Object invoke() {
        showNormal.setValue(!(Boolean) showNormal.getValue());
        long now = SystemClock.uptimeMillis();
        int count = now - (Long) lastTapTime.getValue() < TAP_WINDOW_MS ? (Integer) tapCount.getValue() + 1 : 1;
        lastTapTime.setValue(now);
        if (count >= TAPS_TO_REVEAL && !scenes.isEmpty()) {
            count = 0;
            selectedScene.setValue(scenes.get((scenes.indexOf(selectedScene.getValue()) + 1) % scenes.size()));
        }
        tapCount.setValue(count);
        return Unit.INSTANCE;
    }
}
