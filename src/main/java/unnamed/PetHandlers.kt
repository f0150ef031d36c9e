/*
 * Two pointer handlers for the pet. TouchHandler uses detectTapGestures: a press holds pressed
 * until release. A tap stamps lastActivityAt and lastTapAt, then either wakes a sleeping pet or
 * picks a line for KbPetUi.speak and launches coroutines for hearts, wobble and shift.
 * PetClickHandler uses detectDragGestures to move offsetX and offsetY, tilt dragAngle and store
 * the final offset in preferences. lastActivityAt is shared and set on each press, tap, drag start
 * and drag step.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.detectDragGestures
import androidx.compose.ui.input.pointer.detectTapGestures
import kotlin.random.Random
import kotlin.random.asJavaRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Touches on the pet: a press holds `pressed`; a tap wakes a sleeping pet (wake line) or says a talk line of the
 * kind, a second tap within PAT_WINDOW_MS a pat line with the wave clip, each with hearts, a wobble and a shift;
 * a long press opens or closes the menu. Every touch counts as activity.
 */
internal class TouchHandler(
    private val lines: TalkLines, private val scope: CoroutineScope, private val lastActivityAt: MutableLongState, private val clipToken: MutableIntState,
    private val clipPlaying: MutableState<Boolean>, private val clipFrame: MutableState<Any?>, private val hearts: MutableState<Boolean>,
    private val pressed: MutableState<Boolean>, private val speechText: MutableState<Any?>, private val lastSpokeAt: MutableLongState,
    private val speakInterval: MutableLongState, private val muted: MutableState<Boolean>, private val voicePlayer: MutableState<Any?>,
    private val context: Context, private val bgmPlayer: MutableState<Any?>, private val clips: AnimationClips?,
    private val reducedMotion: Boolean, private val volume: DeviceVolume, private val menuVisible: MutableState<Boolean>,
    private val kind: String, private val sleeping: MutableState<Boolean>, private val eyesClosed: MutableState<Boolean>,
    private val lastTapAt: MutableLongState, private val wobble: Animatable, private val shiftX: Animatable,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = {
                pressed.value = true
                lastActivityAt.longValue = SystemClock.elapsedRealtime()
                try {
                    // tryAwaitRelease suspends until the pointer lifts or the gesture is
                    // cancelled. The finally clears pressed in both cases, so it never stays set
                    // after a cancelled press.
                    tryAwaitRelease()
                } finally {
                    pressed.value = false
                }
            },
            onLongPress = { menuVisible.value = !menuVisible.value },
            onTap = { tap() },
        )
    }

    private fun tap() {
        val now = SystemClock.elapsedRealtime()
        lastActivityAt.longValue = now
        // isPat compares now with the previous tap's time, so it must run before lastTapAt is
        // overwritten on the next line.
        val pat = PetRules.isPat(now, lastTapAt.longValue)
        lastTapAt.longValue = now
        // Waking returns early, with no hearts, wobble or shift and no wave clip. lastTapAt is
        // already updated, so a second tap soon after can count as a pat.
        if (sleeping.value) {
            sleeping.value = false
            eyesClosed.value = false
            say(lines.wake, false)
            return
        }
        say(if (pat) lines.pat else lines.talkFor(kind), pat)
        hearts.value = true
        scope.launch {
            // After xe1.F(PetRules.HEARTS_MS), only the newest tap's coroutine clears the hearts;
            // an older one finds lastTapAt changed and leaves them on.
            xe1.F(PetRules.HEARTS_MS)
            if (lastTapAt.longValue == now) hearts.value = false
        }
        // These launches run side by side. Within each one the animateTo calls run in turn, so
        // wobble goes to 7, then -5, then back to 0.
        scope.launch {
            wobble.animateTo(7f, b4.O(90, null, 6))
            wobble.animateTo(-5f, b4.O(120, null, 6))
            wobble.animateTo(0f, b4.O(150, null, 6))
        }
        scope.launch {
            shiftX.animateTo(5f, b4.O(100, null, 6))
            shiftX.animateTo(0f, b4.O(200, null, 6))
        }
    }

    /**
     * The line comes from PetRules.pick with a Java view of Kotlin's default Random; wave is true
     * only for pats.
     */
    private fun say(from: List<String>, wave: Boolean) = KbPetUi.speak(speechText, lastSpokeAt, speakInterval, muted, voicePlayer,
        context, bgmPlayer, clips, reducedMotion, scope, clipToken, clipPlaying, volume, clipFrame, PetRules.pick(from, Random.asJavaRandom()), wave)
}

/** Dragging the pet: moves its offset (dp, clamped to the screen), tilts it the way it goes and saves pos-x/pos-y at the end. */
internal class PetClickHandler(
    private val dragging: MutableState<Boolean>, private val scope: CoroutineScope, private val preferences: SharedPreferences,
    private val dragAngle: Animatable, private val offsetX: MutableFloatState, private val offsetY: MutableFloatState, private val density: nm,
    private val lastActivityAt: MutableLongState, private val configuration: Configuration, private val petWidth: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each drag step divides the pixel delta by density.b() and passes the new x and y through
        // PetRules.clamp, with limits from the screen size and petWidth. The tilt is twice that x
        // step kept within -12..12, so a step of 4 tilts to 8 and a step of 10 to the cap of 12.
        // The end eases the tilt back to 0 and saves the offset with apply, which writes in the
        // background.
        detectDragGestures(
            onDragStart = {
                dragging.value = true
                lastActivityAt.longValue = SystemClock.elapsedRealtime()
            },
            onDragEnd = {
                dragging.value = false
                scope.launch { dragAngle.animateTo(0f, b4.O(250, null, 6)) }
                preferences.edit().putFloat("pos-x", offsetX.floatValue).putFloat("pos-y", offsetY.floatValue).apply()
            },
            onDrag = { _, delta ->
                val dx = delta.x / this@PetClickHandler.density.b()
                offsetX.floatValue = PetRules.clamp(offsetX.floatValue + dx, PetRules.minX(configuration.screenWidthDp, petWidth))
                offsetY.floatValue = PetRules.clamp(offsetY.floatValue + delta.y / this@PetClickHandler.density.b(), PetRules.minY(configuration.screenHeightDp, petWidth))
                lastActivityAt.longValue = SystemClock.elapsedRealtime()
                scope.launch { dragAngle.animateTo((dx * 2f).coerceIn(-12f, 12f), b4.O(120, null, 6)) }
            },
        )
    }
}
