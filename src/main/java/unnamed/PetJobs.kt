package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random
import kotlin.random.asJavaRandom
import kotlinx.coroutines.CoroutineScope

/** Runs body as the coroutine of a launch / LaunchedEffect block (d's second argument is its continuation). */
@Suppress("UNCHECKED_CAST")
internal fun startBody(cont: Any?, body: suspend () -> Unit): Any? =
    body.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

/** Hides the speech bubble BUBBLE_MS after a line shows (keyed by the line, so each new line waits again). */
internal class StatusJob(private val speechText: MutableState<String?>, completion: Continuation<Any?>?, tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody(p2) {
        if (speechText.value != null) {
            xe1.F(PetRules.BUBBLE_MS)
            speechText.value = null
        }
    }
}

/** Closes the menu MENU_MS after it opens (keyed by menuVisible). */
internal class MenuTimeoutJob(private val menuVisible: MutableState<Boolean>, completion: Continuation<Any?>?, tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody(p2) {
        if (menuVisible.value) {
            xe1.F(PetRules.MENU_MS)
            menuVisible.value = false
        }
    }
}

/** Blinks while awake: eyes open BLINK_GAP_MS plus up to BLINK_SPREAD_MS, then shut BLINK_CLOSED_MS; no blink while a clip plays. */
internal class BlinkLoop(
    private val sleeping: MutableState<Boolean>,
    private val clipPlaying: MutableState<Boolean>,
    private val eyesClosed: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody(p2) {
        // keyed by sleeping: asleep, the eyes stay as SpeakJob shut them
        if (sleeping.value) return@startBody
        while (true) {
            xe1.F(PetRules.BLINK_GAP_MS + Random.nextLong(PetRules.BLINK_SPREAD_MS))
            if (clipPlaying.value) continue
            eyesClosed.value = true
            xe1.F(PetRules.BLINK_CLOSED_MS)
            eyesClosed.value = false
        }
    }
}

/** The overlay's clock: every TICK_MS, falls asleep after SLEEP_AFTER_MS without activity, else says an idle or season line when due. */
internal class SpeakJob(
    private val lines: TalkLines, private val lastActivityAt: MutableLongState, private val sleeping: MutableState<Boolean>,
    private val eyesClosed: MutableState<Boolean>, private val clips: AnimationClips?, private val reducedMotion: Boolean,
    private val scope: CoroutineScope, private val clipToken: MutableIntState, private val clipPlaying: MutableState<Boolean>, private val volume: DeviceVolume,
    private val clipFrame: MutableState<Any?>, private val speechText: MutableState<Any?>, private val lastSpokeAt: MutableLongState,
    private val speakInterval: MutableLongState, private val muted: MutableState<Boolean>, private val voicePlayer: MutableState<Any?>,
    private val context: Context, private val bgmPlayer: MutableState<Any?>, completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody(p2) {
        while (true) {
            xe1.F(PetRules.TICK_MS)
            val now = SystemClock.elapsedRealtime()
            if (sleeping.value) continue
            if (PetRules.shouldSleep(now, lastActivityAt.longValue)) {
                sleeping.value = true
                eyesClosed.value = true
                say(lines.sleep)
            } else if (PetRules.dueToSpeak(now, lastSpokeAt.longValue, speakInterval.longValue)) {
                say(if (Random.nextBoolean()) lines.idle else lines.talkFor(OutfitState.kind.value))
            }
        }
    }

    private fun say(from: List<String>) = KbPetUi.speak(speechText, lastSpokeAt, speakInterval, muted, voicePlayer, context,
        bgmPlayer, clips, reducedMotion, scope, clipToken, clipPlaying, volume, clipFrame, PetRules.pick(from, Random.asJavaRandom()), false)
}

/** The greeting when the overlay first shows: a greet line with the wave clip. */
internal class ActionJob(
    private val preferences: SharedPreferences, private val lines: TalkLines, private val speechText: MutableState<Any?>,
    private val lastSpokeAt: MutableLongState, private val speakInterval: MutableLongState, private val muted: MutableState<Boolean>,
    private val voicePlayer: MutableState<Any?>, private val context: Context, private val bgmPlayer: MutableState<Any?>,
    private val clips: AnimationClips?, private val reducedMotion: Boolean, private val scope: CoroutineScope, private val clipToken: MutableIntState,
    private val clipPlaying: MutableState<Boolean>, private val volume: DeviceVolume, private val clipFrame: MutableState<Any?>, completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody(p2) {
        KbPetUi.speak(speechText, lastSpokeAt, speakInterval, muted, voicePlayer, context, bgmPlayer, clips, reducedMotion,
            scope, clipToken, clipPlaying, volume, clipFrame, PetRules.pick(lines.greet, Random.asJavaRandom()), true)
    }
}

/** Saves kb-bgm and starts (looping, quiet) or releases the background music when bgmOn changes. */
internal class VolumeJob(
    private val preferences: SharedPreferences, private val bgmOn: MutableState<Boolean>, private val bgmPlayer: MutableState<MediaPlayer?>,
    private val context: Context, completion: Continuation<Any?>?, tag: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody(p2) {
        val on = bgmOn.value
        preferences.edit().putBoolean("kb-bgm", on).apply()
        val current = bgmPlayer.value
        if (!on) {
            current?.release()
            bgmPlayer.value = null
        } else if (current == null) {
            val player = MediaPlayer()
            try {
                KbPetUi.setAssetSource(player, context, KbResources.BGM_PATH)
                player.isLooping = true
                player.setVolume(PetRules.BGM_VOLUME, PetRules.BGM_VOLUME)
                player.prepare()
                player.start()
                bgmPlayer.value = player
            } catch (e: Exception) {
                Log.e("kb-audio", "bgm 打不开 " + KbResources.BGM_PATH, e)
                player.release()
            }
        }
    }
}

/** DisposableEffect block: when the overlay leaves, the voice and music players are released. */
internal class EffectBlock(private val voicePlayer: MutableState<MediaPlayer?>, private val bgmPlayer: MutableState<MediaPlayer?>, tag: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = object : DisposableEffectResult {
        override fun dispose() {
            voicePlayer.value?.release()
            voicePlayer.value = null
            bgmPlayer.value?.release()
            bgmPlayer.value = null
        }
    }
}

/** A voice line is ready: play it and duck the music under it. */
internal class PreparedListener(private val bgmPlayer: MutableState<MediaPlayer?>) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        bgmPlayer.value?.setVolume(PetRules.BGM_DUCKED, PetRules.BGM_DUCKED)
        mp.start()
    }
}

/** A voice line ended: the music comes back up. */
internal class CompletionListener(private val bgmPlayer: MutableState<MediaPlayer?>) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        bgmPlayer.value?.setVolume(PetRules.BGM_VOLUME, PetRules.BGM_VOLUME)
    }
}

/** A voice that fails while playing is dropped quietly (handled, so no completion call follows). */
internal class ErrorListener(tag: Byte) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.w("kb-audio", "voice error $what/$extra")
        return true
    }
}

/** The menu's voice toggle: flips muted and saves it as kb-mute. */
internal class MuteIcon(private val preferences: SharedPreferences, private val muted: MutableState<Boolean>, tag: Byte) : ComposeAction {
    override fun invoke(): Any {
        val value = !muted.value
        muted.value = value
        preferences.edit().putBoolean("kb-mute", value).apply()
        return Unit
    }
}

/** The menu's BGM toggle: flips bgmOn (VolumeJob saves it and plays or stops the music). */
internal class MusicIcon(private val bgmOn: MutableState<Boolean>, tag: Byte) : ComposeAction {
    override fun invoke(): Any {
        bgmOn.value = !bgmOn.value
        return Unit
    }
}

/** Modifier.offset { }: the pet's tap shift plus its jitter, dp to whole px, packed as IntOffset (x high, y low). */
internal class OffsetHandler(private val shiftX: Animatable, private val jitterX: Animatable, private val jitterY: Animatable, tag: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val density = (p1 as Density).density
        val x = Math.round((shiftX.value + jitterX.value) * density)
        return (x.toLong() shl 32) or (Math.round(jitterY.value * density).toLong() and 0xffffffffL)
    }
}
