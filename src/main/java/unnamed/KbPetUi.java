/*
 * Draws an on-screen pet for one kind with Jetpack Compose: a portrait that can be dragged, tapped
 * and animated, with an optional voice and BGM menu, a speech bubble, hearts and a sleep mark
 * stacked above it. PetOverlay loads the talk lines from assets, the per-kind clip table through
 * PortraitCache, saved preferences and a long list of state holders. It then passes those same
 * holder objects to the job objects and to the touch and drag handlers, so all of them share one
 * set of state. speak and playClip are the shared helpers that take these holders: speak shows a
 * line, sets the next speaking gap and plays a voice asset through setAssetSource, and playClip
 * starts a named clip under a fresh clipToken number. Glow applies either full or zero alpha to a
 * modifier, and rethrow lets PetOverlay's catch pass any Throwable on unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class KbPetUi {

    /**
     * Five entries, winter, spring, summer, autumn and home, each a PortraitRect of six float
     * values; lookups must use these exact lowercase keys.
     */
    public static final Map seasons = MapsKt.mapOf(new Pair[]{
            new Pair("winter", new PortraitRect(37.78f, 34.99f, 54.22f, 35.16f, 9.0f, 4.5f)),
            new Pair("spring", new PortraitRect(41.86f, 25.79f, 51.12f, 24.89f, 7.5f, 4.5f)),
            new Pair("summer", new PortraitRect(37.2f, 37.8f, 53.0f, 38.7f, 9.0f, 4.5f)),
            new Pair("autumn", new PortraitRect(41.24f, 26.92f, 52.56f, 27.7f, 6.5f, 3.8f)),
            new Pair("home", new PortraitRect(41.24f, 27.79f, 53.06f, 27.48f, 6.0f, 3.8f))
    });

    /**
     * Builds the whole pet for one kind on each run. kind picks the portrait files, the anim
     * folder for clips and the PortraitCache entry. modifier is the start of the outer column's
     * modifier, combined with the current offsets and petWidth. i carries the caller's change
     * bits, which are OR-ed with this call's own bits and handed back to RestartBlock at the end.
     */
    public static final void PetOverlay(String kind, Modifier modifier, xw composer, int i) {
        try {
            composer.X(159766263);
            // Bits 2 or 4 record the kind test and bits 16 or 32 the modifier test, added to
            // whatever i already holds. For example, with i = 0, a true kind test and a false
            // modifier test give changed = 4 | 16 = 20.
            int changed = i | (composer.f(kind) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
            // 0x13 keeps the values 1, 2 and 16, so the second argument is false only when bit 1
            // is clear and both tests gave their low values, 2 and 16 (sum 18); that case goes to
            // composer.R() instead of the body. With changed = 20, 20 & 0x13 = 16, which is not
            // 18, so the body runs.
            if (composer.O(changed & 1, (changed & 0x13) != 18)) {
                Context context = (Context) composer.j(AndroidLocals.context);
                Object scopeValue = composer.L();
                // Every held value below follows the same shape: read a value, and build a new one
                // only when it equals ComposerMarkers.EMPTY or, for some, when a kind or context
                // test is true.
                EmptyMarker empty = ComposerMarkers.EMPTY;
                if (scopeValue == empty) {
                    // The scope from hd0.k is later handed to playClip, speak, SpeakJob,
                    // ActionJob, TouchHandler and PetClickHandler.
                    scopeValue = hd0.k(composer);
                    composer.f0(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                Object prefsValue = composer.L();
                if (prefsValue == empty) {
                    // Mode 0 is Context.MODE_PRIVATE. This one file supplies kb-mute, kb-bgm,
                    // pos-x and pos-y below and is also given to ActionJob, VolumeJob, the mute
                    // click and the drag handler.
                    prefsValue = context.getSharedPreferences("kb", 0);
                    composer.f0(prefsValue);
                }
                SharedPreferences preferences = (SharedPreferences) prefsValue;
                Object linesValue = composer.L();
                if (linesValue == empty) {
                    // A missing asset makes open throw an IOException, which is not caught here,
                    // so it reaches the outer catch and leaves the method.
                    InputStream linesStream = context.getAssets().open("data/kb-lines.json");
                    Charset linesCharset = Charsets.UTF_8;
                    InputStreamReader linesStreamReader = new InputStreamReader(linesStream, linesCharset);
                    // 8192 is the read buffer size in chars.
                    BufferedReader linesReader = new BufferedReader(linesStreamReader, 8192);
                    JSONObject linesJson;
                    try {
                        // If reading the text or parsing the JSON throws, u81.j gets the reader
                        // and the error and the same error is rethrown; close() below therefore
                        // runs only after success.
                        String linesText = ot.C(linesReader);
                        linesJson = new JSONObject(linesText);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            u81.j(linesReader, e);
                        }
                    }
                    linesReader.close();
                    // Six themed keys: spring, summer, autumn, swim, home and punk. No winter key
                    // is added, so a winter lookup in themedTalk returns null.
                    Pair[] talkEntries = new Pair[6];
                    // Each list comes from KbResources.readLines with the given JSON key; greet
                    // and talk stay outside the themed map.
                    ArrayList greet = KbResources.readLines(linesJson, "greet");
                    ArrayList talk = KbResources.readLines(linesJson, "talk");
                    ArrayList talkSpring = KbResources.readLines(linesJson, "talkSpring");
                    Pair springEntry = new Pair("spring", talkSpring);
                    ArrayList talkSummer = KbResources.readLines(linesJson, "talkSummer");
                    Pair summerEntry = new Pair("summer", talkSummer);
                    ArrayList talkAutumn = KbResources.readLines(linesJson, "talkAutumn");
                    Pair autumnEntry = new Pair("autumn", talkAutumn);
                    ArrayList talkSwim = KbResources.readLines(linesJson, "talkSwim");
                    Pair swimEntry = new Pair("swim", talkSwim);
                    ArrayList talkHome = KbResources.readLines(linesJson, "talkHome");
                    Pair homeEntry = new Pair("home", talkHome);
                    ArrayList talkPunk = KbResources.readLines(linesJson, "talkPunk");
                    Pair punkEntry = new Pair("punk", talkPunk);
                    talkEntries[0] = springEntry;
                    talkEntries[1] = summerEntry;
                    talkEntries[2] = autumnEntry;
                    talkEntries[3] = swimEntry;
                    talkEntries[4] = homeEntry;
                    talkEntries[5] = punkEntry;
                    Map themedTalk = MapsKt.mapOf(talkEntries);
                    ArrayList idle = KbResources.readLines(linesJson, "idle");
                    ArrayList pat = KbResources.readLines(linesJson, "pat");
                    ArrayList sleep = KbResources.readLines(linesJson, "sleep");
                    ArrayList wake = KbResources.readLines(linesJson, "wake");
                    ArrayList movies = KbResources.readLines(linesJson, "movies");
                    // TalkLines takes the lists in this order: greet, talk, the themed map, idle,
                    // pat, sleep, wake, movies.
                    TalkLines loadedLines = new TalkLines(greet, talk, themedTalk, idle, pat, sleep, wake, movies);
                    composer.f0(loadedLines);
                    linesValue = loadedLines;
                }
                TalkLines lines = (TalkLines) linesValue;
                // Both portraits are looked up by path; the display choice and the height formula
                // below each treat their result as possibly null.
                ImageBitmap portrait = u81.E("portraits/" + kind + ".webp", composer);
                ImageBitmap closedPortrait = u81.E("portraits/" + kind + "-closed.webp", composer);
                // kindIsNew needs the kind bits (mask 0xe) to equal exactly 4. With i = 0, a true
                // kind test gives 4 and a false one gives 2. If the caller's i already has bit 8
                // set, the result is 12 or 10 and kindIsNew stays false.
                int kindChanged = changed & 0xe;
                boolean kindIsNew = kindChanged == 4;
                Object clipsValue = composer.L();
                // The clip table is rebuilt whenever kind is new, matching the reset of clipFrame,
                // clipPlaying and clipToken on the same test below.
                if (kindIsNew || clipsValue == empty) {
                    HashMap cache = PortraitCache.cache;
                    Object cached = cache.get(kind);
                    // HashMap.get returns null both for a kind never seen and for a kind stored as
                    // null, so a kind whose load failed is read from assets again each time this
                    // block runs.
                    if (cached == null) {
                        // Clips that fail to load are cached as null.
                        Object loaded;
                        try {
                            InputStream clipsStream = context.getAssets().open("anim/" + kind + "/clips.json");
                            Charset clipsCharset = Charsets.UTF_8;
                            InputStreamReader clipsStreamReader = new InputStreamReader(clipsStream, clipsCharset);
                            BufferedReader clipsReader = new BufferedReader(clipsStreamReader, 8192);
                            String clipsText;
                            try {
                                clipsText = ot.C(clipsReader);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    u81.j(clipsReader, e);
                                }
                            }
                            clipsReader.close();
                            JSONObject clipsRoot = new JSONObject(clipsText);
                            // base falls back to base.webp. A missing clips object makes
                            // getJSONObject throw, and the catch below turns the whole kind into
                            // null.
                            String base = clipsRoot.optString("base", "base.webp");
                            JSONObject clipsJson = clipsRoot.getJSONObject("clips");
                            HashMap clipMap = new HashMap<>();
                            Iterator<String> clipNames = clipsJson.keys();
                            while (clipNames.hasNext()) {
                                String clipName = clipNames.next();
                                JSONObject clipJson = clipsJson.getJSONObject(clipName);
                                // frames must be an array; each entry is read with getString, in
                                // index order.
                                JSONArray framesJson = clipJson.getJSONArray("frames");
                                int frameCount = framesJson.length();
                                IntRange frameRange = RangesKt.until(0, frameCount);
                                ArrayList frames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(frameRange, 10));
                                Iterator frameIndices = frameRange.iterator();
                                while (((IntIterator) frameIndices).hasNext()) {
                                    frames.add(framesJson.getString(((IntIterator) frameIndices).nextInt()));
                                }
                                // A clip with no frames is left out of clipMap, so a later
                                // playClip for that name finds nothing and does nothing.
                                if (frames.isEmpty()) {
                                    continue;
                                }
                                // ms is required, because get throws when it is absent. An array
                                // gives one duration per entry; any other Number gives a one-item
                                // list. A string fails the Number cast, which fails the whole
                                // kind.
                                Object msValue = clipJson.get("ms");
                                List durations;
                                if (msValue instanceof JSONArray) {
                                    IntRange msRange = RangesKt.until(0, ((JSONArray) msValue).length());
                                    ArrayList msList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(msRange, 10));
                                    Iterator msIndices = msRange.iterator();
                                    while (((IntIterator) msIndices).hasNext()) {
                                        int msIndex = ((IntIterator) msIndices).nextInt();
                                        msList.add(Integer.valueOf(((JSONArray) msValue).getInt(msIndex)));
                                    }
                                    durations = msList;
                                } else {
                                    durations = CollectionsKt.listOf(((Number) msValue).intValue());
                                }
                                // loop is optional: true gives Integer.MAX_VALUE, a number gives
                                // its int value, and false, absent or any other type gives 1.
                                // Example: frames a and b, ms 80 and loop 3 become Clip([a, b],
                                // [80], 3).
                                Object loopValue = clipJson.opt("loop");
                                int loops;
                                if (loopValue instanceof Boolean) {
                                    if ((Boolean) loopValue) {
                                        loops = Integer.MAX_VALUE;
                                    } else {
                                        loops = 1;
                                    }
                                } else if (loopValue instanceof Number) {
                                    loops = ((Number) loopValue).intValue();
                                } else {
                                    loops = 1;
                                }
                                clipMap.put(clipName, new Clip(frames, durations, loops));
                            }
                            loaded = new AnimationClips(kind, base, clipMap);
                        } catch (Throwable e) {
                            // Any Throwable from reading or parsing, including the cast failures
                            // above, is wrapped in qu0 so the next test can tell it apart from a
                            // loaded table.
                            loaded = new qu0(e);
                        }
                        // A qu0 result becomes null, and that null is stored under kind.
                        cached = (AnimationClips) (loaded instanceof qu0 ? null : loaded);
                        cache.put(kind, cached);
                    }
                    clipsValue = (AnimationClips) cached;
                    composer.f0(clipsValue);
                }
                AnimationClips clips = (AnimationClips) clipsValue;
                // DeviceVolume and the reduced-motion flag are both rebuilt when the context test
                // is true, so a new Context gets fresh values.
                boolean contextChanged = composer.f(context);
                Object volumeValue = composer.L();
                if (contextChanged || volumeValue == empty) {
                    volumeValue = new DeviceVolume(context);
                    composer.f0(volumeValue);
                }
                DeviceVolume volume = (DeviceVolume) volumeValue;
                boolean contextChangedAgain = composer.f(context);
                Object reducedMotionValue = composer.L();
                if (contextChangedAgain || reducedMotionValue == empty) {
                    // Animations are switched off in the developer settings.
                    reducedMotionValue = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                    composer.f0(reducedMotionValue);
                }
                // Only a scale of exactly 0 counts; when the setting is absent the default of 1.0
                // is used. When true, playClip starts no clip.
                boolean reducedMotion = (Boolean) reducedMotionValue;
                Object eyesClosedValue = composer.L();
                if (eyesClosedValue == empty) {
                    // eyesClosed, speechText, hearts, pressed, sleeping and menuVisible start
                    // false or null and are built only once, with no change test.
                    eyesClosedValue = ot.z(Boolean.FALSE);
                    composer.f0(eyesClosedValue);
                }
                MutableState eyesClosed = (MutableState) eyesClosedValue;
                Object speechTextValue = composer.L();
                if (speechTextValue == empty) {
                    speechTextValue = ot.z(null);
                    composer.f0(speechTextValue);
                }
                MutableState speechText = (MutableState) speechTextValue;
                Object heartsValue = composer.L();
                if (heartsValue == empty) {
                    heartsValue = ot.z(Boolean.FALSE);
                    composer.f0(heartsValue);
                }
                MutableState hearts = (MutableState) heartsValue;
                Object pressedValue = composer.L();
                if (pressedValue == empty) {
                    pressedValue = ot.z(Boolean.FALSE);
                    composer.f0(pressedValue);
                }
                MutableState pressed = (MutableState) pressedValue;
                Object sleepingValue = composer.L();
                if (sleepingValue == empty) {
                    sleepingValue = ot.z(Boolean.FALSE);
                    composer.f0(sleepingValue);
                }
                MutableState sleeping = (MutableState) sleepingValue;
                Object menuVisibleValue = composer.L();
                if (menuVisibleValue == empty) {
                    menuVisibleValue = ot.z(Boolean.FALSE);
                    composer.f0(menuVisibleValue);
                }
                MutableState menuVisible = (MutableState) menuVisibleValue;
                Object mutedValue = composer.L();
                if (mutedValue == empty) {
                    // The saved mute and music choices default to false when the key is absent and
                    // are read only while the slot is empty.
                    mutedValue = ot.z(preferences.getBoolean("kb-mute", false));
                    composer.f0(mutedValue);
                }
                MutableState muted = (MutableState) mutedValue;
                Object bgmOnValue = composer.L();
                if (bgmOnValue == empty) {
                    bgmOnValue = ot.z(preferences.getBoolean("kb-bgm", false));
                    composer.f0(bgmOnValue);
                }
                MutableState bgmOn = (MutableState) bgmOnValue;
                Object lastActivityValue = composer.L();
                if (lastActivityValue == empty) {
                    // elapsedRealtime counts from boot and keeps counting during deep sleep, so
                    // times stored here are not affected by wall-clock changes.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    MutableLongState startedAt = SnapshotLongStateKt.mutableLongStateOf(elapsedRealtime);
                    composer.f0(startedAt);
                    lastActivityValue = startedAt;
                }
                MutableLongState lastActivityAt = (MutableLongState) lastActivityValue;
                Object lastSpokeValue = composer.L();
                if (lastSpokeValue == empty) {
                    lastSpokeValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                    composer.f0(lastSpokeValue);
                }
                MutableLongState lastSpokeAt = (MutableLongState) lastSpokeValue;
                Object speakIntervalValue = composer.L();
                if (speakIntervalValue == empty) {
                    // First speaking gap in milliseconds. speak later sets it to 20000 plus
                    // Random.Default.nextLong(10000L).
                    speakIntervalValue = SnapshotLongStateKt.mutableLongStateOf(20000L);
                    composer.f0(speakIntervalValue);
                }
                MutableLongState speakInterval = (MutableLongState) speakIntervalValue;
                Object lastTapValue = composer.L();
                if (lastTapValue == empty) {
                    lastTapValue = SnapshotLongStateKt.mutableLongStateOf(0L);
                    composer.f0(lastTapValue);
                }
                // lastTapAt starts at 0 and is handed only to TouchHandler.
                MutableLongState lastTapAt = (MutableLongState) lastTapValue;
                Object clipFrameValue = composer.L();
                // These three holders reset together when kind is new: no frame, not playing,
                // token 0.
                if (kindIsNew || clipFrameValue == empty) {
                    clipFrameValue = ot.z(null);
                    composer.f0(clipFrameValue);
                }
                MutableState clipFrame = (MutableState) clipFrameValue;
                Object clipPlayingValue = composer.L();
                if (kindIsNew || clipPlayingValue == empty) {
                    clipPlayingValue = ot.z(Boolean.FALSE);
                    composer.f0(clipPlayingValue);
                }
                MutableState clipPlaying = (MutableState) clipPlayingValue;
                Object clipTokenValue = composer.L();
                if (kindIsNew || clipTokenValue == empty) {
                    clipTokenValue = SnapshotIntStateKt.mutableIntStateOf(0);
                    composer.f0(clipTokenValue);
                }
                MutableIntState clipToken = (MutableIntState) clipTokenValue;
                Object offsetXValue = composer.L();
                if (offsetXValue == empty) {
                    // Saved offsets default to 0 and are read only while the slot is empty; the
                    // limits below then act on them on every run.
                    float savedX = preferences.getFloat("pos-x", 0.0F);
                    MutableFloatState startX = PrimitiveSnapshotStateKt.mutableFloatStateOf(savedX);
                    composer.f0(startX);
                    offsetXValue = startX;
                }
                MutableFloatState offsetX = (MutableFloatState) offsetXValue;
                Object offsetYValue = composer.L();
                if (offsetYValue == empty) {
                    float savedY = preferences.getFloat("pos-y", 0.0F);
                    MutableFloatState startY = PrimitiveSnapshotStateKt.mutableFloatStateOf(savedY);
                    composer.f0(startY);
                    offsetYValue = startY;
                }
                MutableFloatState offsetY = (MutableFloatState) offsetYValue;
                Configuration configuration = (Configuration) composer.j(AndroidLocals.configuration);
                // Screens narrower than 480 dp get an 84 dp pet, all others 112 dp.
                float petWidth = configuration.screenWidthDp < 480 ? 84.0F : 112.0F;
                nm density = (nm) composer.j(AndroidLocals.density);
                // Keep the saved position on the current screen.
                offsetX.setFloatValue(ft.k(offsetX.getFloatValue(), -(configuration.screenWidthDp - petWidth - 28.0F), 0.0F));
                // The limits passed run from the negative of the free space up to 0. On a 400 by
                // 800 dp screen with petWidth 84, x runs from -(400 - 84 - 28) = -288 to 0 and y
                // from -(800 - 159.6 - 90) = -550.4 to 0, where 159.6 is 1.9 times the width.
                offsetY.setFloatValue(ft.k(offsetY.getFloatValue(), -(configuration.screenHeightDp - 1.9F * petWidth - 90.0F), 0.0F));
                Object draggingValue = composer.L();
                if (draggingValue == empty) {
                    draggingValue = ot.z(Boolean.FALSE);
                    composer.f0(draggingValue);
                }
                MutableState dragging = (MutableState) draggingValue;
                Object dragAngleValue = composer.L();
                if (dragAngleValue == empty) {
                    // All six Animatables start at 0. dragAngle and wobble add into the rotation,
                    // squash feeds the scale, and shiftX, jitterX and jitterY go to OffsetHandler.
                    dragAngleValue = d30.a(0.0F);
                    composer.f0(dragAngleValue);
                }
                Animatable dragAngle = (Animatable) dragAngleValue;
                Object squashValue = composer.L();
                if (squashValue == empty) {
                    squashValue = d30.a(0.0F);
                    composer.f0(squashValue);
                }
                Animatable squash = (Animatable) squashValue;
                Object wobbleValue = composer.L();
                if (wobbleValue == empty) {
                    wobbleValue = d30.a(0.0F);
                    composer.f0(wobbleValue);
                }
                Animatable wobble = (Animatable) wobbleValue;
                Object shiftXValue = composer.L();
                if (shiftXValue == empty) {
                    shiftXValue = d30.a(0.0F);
                    composer.f0(shiftXValue);
                }
                Animatable shiftX = (Animatable) shiftXValue;
                Object jitterXValue = composer.L();
                if (jitterXValue == empty) {
                    jitterXValue = d30.a(0.0F);
                    composer.f0(jitterXValue);
                }
                Animatable jitterX = (Animatable) jitterXValue;
                Object jitterYValue = composer.L();
                if (jitterYValue == empty) {
                    jitterYValue = d30.a(0.0F);
                    composer.f0(jitterYValue);
                }
                Animatable jitterY = (Animatable) jitterYValue;
                Object voicePlayerValue = composer.L();
                if (voicePlayerValue == empty) {
                    voicePlayerValue = ot.z(null);
                    composer.f0(voicePlayerValue);
                }
                MutableState voicePlayer = (MutableState) voicePlayerValue;
                Object bgmPlayerValue = composer.L();
                if (bgmPlayerValue == empty) {
                    bgmPlayerValue = ot.z(null);
                    composer.f0(bgmPlayerValue);
                }
                MutableState bgmPlayer = (MutableState) bgmPlayerValue;
                Object disposeValue = composer.L();
                if (disposeValue == empty) {
                    // EffectBlock gets both MediaPlayer holders and is passed to hd0.b with Unit
                    // as the key.
                    disposeValue = new EffectBlock(voicePlayer, bgmPlayer, (byte) 11);
                    composer.f0(disposeValue);
                }
                Function1 disposeEffect = (Function1) disposeValue;
                Unit unit = Unit.INSTANCE;
                hd0.b(unit, disposeEffect, composer);
                String currentSpeech = (String) speechText.getValue();
                Object statusValue = composer.L();
                if (statusValue == empty) {
                    // StatusJob is built once and passed to hd0.c with the current speech text as
                    // its key.
                    statusValue = new StatusJob(speechText, null, (byte) 10);
                    composer.f0(statusValue);
                }
                hd0.c((Function2) statusValue, composer, currentSpeech);
                Boolean sleepKey = flag(sleeping);
                boolean clipPlayingChanged = composer.f(clipPlaying);
                Object blinkValue = composer.L();
                if (clipPlayingChanged || blinkValue == empty) {
                    // BlinkLoop is keyed by the sleeping flag and rebuilt when the clipPlaying
                    // test is true.
                    blinkValue = new BlinkLoop(sleeping, clipPlaying, eyesClosed, null);
                    composer.f0(blinkValue);
                }
                hd0.c((Function2) blinkValue, composer, sleepKey);
                // The bounce key is whether any speech text is set, so it stays true when one line
                // replaces another.
                Boolean speakingKey = (String) speechText.getValue() != null;
                boolean squashChanged = composer.h(squash);
                Object bounceValue = composer.L();
                if (squashChanged || bounceValue == empty) {
                    bounceValue = new TalkBounceJob(squash, speechText, null);
                    composer.f0(bounceValue);
                }
                hd0.c((Function2) bounceValue, composer, speakingKey);
                // JitterLoop is keyed by the dragging flag.
                Boolean draggingKey = (Boolean) dragging.getValue();
                boolean jitterChanged = composer.h(jitterX) | composer.h(jitterY);
                Object jitterValue = composer.L();
                if (jitterChanged || jitterValue == empty) {
                    jitterValue = new JitterLoop(jitterX, jitterY, null);
                    composer.f0(jitterValue);
                }
                hd0.c((Function2) jitterValue, composer, draggingKey);
                // The key is Unit, which never changes; a new SpeakJob is built only when the slot
                // is empty or one of these tests is true.
                boolean speakChanged = composer.h(clips) | composer.g(reducedMotion) | composer.f(clipToken) | composer.f(clipPlaying)
                        | composer.h(scope) | composer.h(volume) | composer.f(clipFrame) | composer.h(context) | composer.h(lines);
                Object speakValue = composer.L();
                if (speakChanged || speakValue == empty) {
                    speakValue = new SpeakJob(lines, lastActivityAt, sleeping, eyesClosed, clips, reducedMotion, scope, clipToken,
                            clipPlaying, volume, clipFrame, speechText, lastSpokeAt, speakInterval, muted, voicePlayer, context,
                            bgmPlayer, null);
                    composer.f0(speakValue);
                }
                hd0.c((Function2) speakValue, composer, unit);
                // ActionJob follows the same pattern, with preferences added to the tests. It gets
                // the same audio and clip holders as SpeakJob but not the activity, sleeping or
                // eyesClosed state.
                boolean actionChanged = composer.h(preferences) | composer.h(context) | composer.h(clips) | composer.g(reducedMotion)
                        | composer.f(clipToken) | composer.f(clipPlaying) | composer.h(scope) | composer.h(volume)
                        | composer.f(clipFrame) | composer.h(lines);
                Object actionValue = composer.L();
                if (actionChanged || actionValue == empty) {
                    actionValue = new ActionJob(preferences, lines, speechText, lastSpokeAt, speakInterval, muted, voicePlayer,
                            context, bgmPlayer, clips, reducedMotion, scope, clipToken, clipPlaying, volume, clipFrame, null);
                    composer.f0(actionValue);
                }
                hd0.c((Function2) actionValue, composer, unit);
                Boolean menuKey = (Boolean) menuVisible.getValue();
                Object menuTimeoutValue = composer.L();
                if (menuTimeoutValue == empty) {
                    // MenuTimeoutJob is keyed by menuVisible.
                    menuTimeoutValue = new MenuTimeoutJob(menuVisible, null, (byte) 4);
                    composer.f0(menuTimeoutValue);
                }
                hd0.c((Function2) menuTimeoutValue, composer, menuKey);
                // VolumeJob is keyed by the BGM flag and gets preferences, bgmOn, bgmPlayer and
                // context.
                Boolean bgmKey = ((Boolean) bgmOn.getValue()).booleanValue();
                boolean volumeChanged = composer.h(preferences) | composer.h(context);
                Object volumeJobValue = composer.L();
                if (volumeChanged || volumeJobValue == empty) {
                    VolumeJob volumeJob = new VolumeJob(preferences, bgmOn, bgmPlayer, context, null, (byte) 1);
                    composer.f0(volumeJob);
                    volumeJobValue = volumeJob;
                }
                hd0.c((Function2) volumeJobValue, composer, bgmKey);
                // A playing clip frame wins over the still portrait.
                ImageBitmap frame = (ImageBitmap) clipFrame.getValue();
                ImageBitmap shown;
                // Order of choice: a clip frame first; else closedPortrait when eyesClosed is true
                // and it exists; else portrait, which may itself be null. Example: no frame, eyes
                // closed and no closed image gives portrait.
                if (frame == null) {
                    if (!(Boolean) eyesClosed.getValue() || closedPortrait == null) {
                        shown = portrait;
                    } else {
                        shown = closedPortrait;
                    }
                } else {
                    shown = frame;
                }
                // Height keeps the portrait's aspect ratio at petWidth. Without a portrait, 546 by
                // 440 is used: 546 / 440 * 84 is about 104.2 dp. The first operand is cast to
                // float, so this is not integer division.
                float petHeight = (float) (portrait != null ? portrait.bitmap.getHeight() : 546) / (portrait != null ? portrait.bitmap.getWidth() : 440) * petWidth;
                // The outer column's children come in this order: the optional menu row, the
                // optional bubble, the hearts, the sleep mark, then the pet itself.
                Modifier columnModifier = z01.f(zk.I(modifier, offsetX.getFloatValue(), offsetY.getFloatValue()), petWidth);
                w9 horizontalAlignment = n2.s;
                fg columnPolicy = dg.a(hd0.b, horizontalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                vo0 locals = composer.l();
                Modifier columnMaterialized = hd0.x(composer, columnModifier);
                composer.Z();
                boolean inserting = composer.S;
                NoArgLambda nodeFactory = o50.T;
                // The branch depends on composer.S. Policy, locals, key hash and modifier are then
                // passed to ot.G in that order, and the menu row below repeats the same steps.
                if (inserting) {
                    composer.k(nodeFactory);
                } else {
                    composer.i0();
                }
                lg setPolicy = n2.C;
                ot.G(setPolicy, composer, columnPolicy);
                lg setLocals = n2.B;
                ot.G(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                lg setKeyHash = n2.D;
                ot.G(setKeyHash, composer, keyHashValue);
                ot.D(composer);
                lg setModifier = n2.A;
                ot.G(setModifier, composer, columnMaterialized);
                boolean showMenu = (Boolean) menuVisible.getValue();
                ne0 base = ne0.a;
                // Each optional part calls composer.W with its own number in both branches and
                // ends with composer.r(), so the call sequence keeps the same shape whether or not
                // the part is shown.
                if (showMenu) {
                    composer.W(168874798);
                    Modifier menuModifier = hd0.C(xe1.B(hd0.i(hd0.F(base, 0.0F, 0.0F, 0.0F, 6.0F, 7), tv0.b(10.0F)), d30.e(4027914531L),
                            b4.k), 10.0F, 8.0F);
                    d8 rowAlignment = new d8((byte) 0);
                    xv0 rowPolicy = wv0.a(new SpacedArrangement(12.0F, true, rowAlignment), n2.o, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    vo0 rowLocals = composer.l();
                    Modifier rowMaterialized = hd0.x(composer, menuModifier);
                    composer.Z();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    ot.G(setPolicy, composer, rowPolicy);
                    ot.G(setLocals, composer, rowLocals);
                    g2.p(rowKeyHash, composer, setKeyHash, composer);
                    ot.G(setModifier, composer, rowMaterialized);
                    // Shows the muted icon when muted. The colors for BGM are the reverse pairing:
                    // on uses KanbanColors.accent, off uses KanbanColors.muted.
                    String muteLabel = ((Boolean) muted.getValue()).booleanValue() ? "🔇 语音" : "🔊 语音";
                    xp typography = k91.a;
                    i71 muteStyle = ((i91) composer.j(typography)).m;
                    long muteColor = ((Boolean) muted.getValue()).booleanValue() ? KanbanColors.muted : KanbanColors.accent;
                    boolean preferencesChanged = composer.h(preferences);
                    Object muteClickValue = composer.L();
                    // MuteIcon holds the preferences object, so the mute click is rebuilt when
                    // that test is true; the BGM click holds only bgmOn and is built once.
                    if (preferencesChanged || muteClickValue == empty) {
                        muteClickValue = new MuteIcon(preferences, muted, (byte) 17);
                        composer.f0(muteClickValue);
                    }
                    t61.b(muteLabel, u81.i(base, false, (Function0) muteClickValue, 15), muteColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                            muteStyle, composer, 0, 0, 131064);
                    String bgmLabel = ((Boolean) bgmOn.getValue()).booleanValue() ? "🎵 BGM" : "🎶 BGM";
                    i71 bgmStyle = ((i91) composer.j(typography)).m;
                    long bgmColor = ((Boolean) bgmOn.getValue()).booleanValue() ? KanbanColors.accent : KanbanColors.muted;
                    Object bgmClickValue = composer.L();
                    if (bgmClickValue == empty) {
                        bgmClickValue = new MusicIcon(bgmOn, (byte) 7);
                        composer.f0(bgmClickValue);
                    }
                    Modifier bgmModifier = u81.i(base, false, (Function0) bgmClickValue, 15);
                    t61.b(bgmLabel, bgmModifier, bgmColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, bgmStyle, composer, 0, 0,
                            131064);
                    composer.p(true);
                    composer.r();
                } else {
                    composer.W(169896341);
                    composer.r();
                }
                String bubbleText = (String) speechText.getValue();
                // The bubble appears only while speechText is non-null; an empty string still
                // draws one.
                if (bubbleText == null) {
                    composer.W(169925976);
                    composer.r();
                } else {
                    composer.W(169925977);
                    i71 bubbleStyle = ((i91) composer.j(k91.a)).l;
                    long bubbleColor = KanbanColors.onSurface;
                    t61.b(bubbleText,
                            hd0.C(xe1.C(hd0.i(hd0.F(base, 0.0F, 0.0F, 0.0F, 6.0F, 7), tv0.b(10.0F)), d30.e(3860142371L)),
                                    10.0F, 7.0F), bubbleColor, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, bubbleStyle, composer, 0, 0,
                            131064);
                    composer.r();
                }
                // The hearts row depends only on the hearts flag and the sleep mark only on
                // sleeping. Both use text styles taken from the same typography local.
                if ((Boolean) hearts.getValue()) {
                    composer.W(2083704973);
                    t61.b("💗  💗  💗", null, 0L, 0L, null, null, null, 0L, 0L, 0, false,
                            0, 0, ((i91) composer.j(k91.a)).h, composer, 6, 0, 131070);
                } else {
                    composer.W(170406229);
                }
                composer.r();
                if (flag(sleeping)) {
                    composer.W(2083707748);
                    t61.b("💤", null, 0L, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                            ((i91) composer.j(k91.a)).g, composer, 6, 0, 131070);
                } else {
                    composer.W(170483605);
                }
                composer.r();
                Modifier sizeModifier = z01.c(z01.f(base, petWidth), petHeight);
                // squash stretches one axis and shrinks the other by the same amount: 0.1 gives
                // 1.1 wide by 0.9 tall, and a negative value reverses this. At 0 the plain size
                // modifier is used.
                float scaleX = squash.getValue() + 1.0F;
                float scaleY = 1.0F - squash.getValue();
                Modifier scaledModifier = scaleX != 1.0F || scaleY != 1.0F
                        ? d30.A(sizeModifier, scaleX, scaleY, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048572) : sizeModifier;
                float wobbleAmount = wobble.getValue();
                // Rotation is the sum of the drag angle and the wobble; when they add up to
                // exactly 0, no rotation layer is added.
                float turn = dragAngle.getValue() + wobbleAmount;
                Modifier turnedModifier = turn != 0.0F ? d30.A(scaledModifier, 0.0F, 0.0F, 0.0F, 0.0F, turn, 0L, null, false, 0L, 0L, 1048319) : scaledModifier;
                boolean offsetChanged = composer.h(shiftX) | composer.h(jitterX) | composer.h(jitterY);
                Object offsetValue = composer.L();
                if (offsetChanged || offsetValue == empty) {
                    // OffsetHandler gets shiftX and both jitter Animatables and is rebuilt when
                    // any of the three tests is true.
                    offsetValue = new OffsetHandler(shiftX, jitterX, jitterY, (byte) 7);
                    composer.f0(offsetValue);
                }
                Modifier offsetModifier = zk.H(turnedModifier, (Function1) offsetValue);
                // The three touch keys are the sleeping flag, kind and the muted flag. They go to
                // c51.b with the handler, so a change in any of them gives c51.b a different key
                // set.
                Object[] touchKeys = new Object[3];
                touchKeys[0] = flag(sleeping);
                touchKeys[1] = kind;
                touchKeys[2] = (Boolean) muted.getValue();
                // kindIsNew is OR-ed in directly, so a new kind always builds a new TouchHandler,
                // which holds kind.
                boolean touchChanged = composer.f(clipToken) | composer.f(clipPlaying) | composer.f(clipFrame) | composer.h(context) | composer.h(clips)
                        | composer.g(reducedMotion) | composer.h(scope) | composer.h(volume) | composer.h(lines) | kindIsNew
                        | composer.h(wobble) | composer.h(shiftX);
                Object touchValue = composer.L();
                if (touchChanged || touchValue == empty) {
                    touchValue = new TouchHandler(lines, scope, lastActivityAt, clipToken, clipPlaying, clipFrame, hearts, pressed,
                            speechText, lastSpokeAt, speakInterval, muted, voicePlayer, context, bgmPlayer, clips, reducedMotion,
                            volume, menuVisible, kind, sleeping, eyesClosed, lastTapAt, wobble, shiftX);
                    composer.f0(touchValue);
                }
                Modifier touchModifier = c51.b(offsetModifier, touchKeys, (PointerInputEventHandler) touchValue);
                // PetClickHandler holds scope, dragAngle, preferences, configuration, petWidth and
                // density, so a change in any of them builds a new one. It gets the same offsetX
                // and offsetY holders that are read above.
                boolean dragChanged = composer.h(scope) | composer.h(dragAngle) | composer.h(preferences) | composer.h(configuration)
                        | composer.c(petWidth) | composer.f(density);
                Object dragValue = composer.L();
                if (dragChanged || dragValue == empty) {
                    PetClickHandler dragHandler = new PetClickHandler(dragging, scope, preferences, dragAngle, offsetX, offsetY,
                            density, lastActivityAt, configuration, petWidth);
                    composer.f0(dragHandler);
                    dragValue = dragHandler;
                }
                // The drag handler is added after the touch handler in the modifier chain. The
                // content block receives the chosen bitmap, kind, clipPlaying and pressed.
                b4.b(c51.a(touchModifier, unit, (PointerInputEventHandler) dragValue), null,
                        xe1.P(1253682883, new PetContent(shown, kind, clipPlaying, pressed), composer), composer, 3072);
                composer.p(true);
            } else {
                composer.R();
            }
            // When composer.s() gives a scope, RestartBlock is stored in its d field with the
            // caller's original i, not changed, plus kind and modifier.
            at0 restartScope = composer.s();
            if (restartScope != null) {
                restartScope.d = new RestartBlock((byte) 13, i, kind, modifier);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged; rethrow's declared return type only
            // lets this line be written as a throw.
            throw rethrow(thrown);
        }
    }

    /**
     * Unboxes the holder's value: a null value throws NullPointerException and a non-Boolean value
     * throws ClassCastException.
     */
    public static final boolean flag(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Counterpart of flag; it stores a boxed Boolean, which flag can read back.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Starts the named clip only when clips is non-null, the name is in clips.clips and
     * reducedMotion is false; in every other case nothing changes, not even clipPlaying. defaults
     * is a bit mask, not a count.
     */
    public static void playClip(AnimationClips clips, boolean reducedMotion, CoroutineScope scope, MutableIntState clipToken, MutableState clipPlaying,
            DeviceVolume volume, MutableState clipFrame, String name, int defaults) {
        // Bit 9 of the mask selects the default for the last flag: true, the last frame is cleared.
        boolean resetAfter = (defaults & 0x200) != 0;
        if (clips != null) {
            Clip clip = (Clip) clips.clips.get(name);
            if (clip != null && !reducedMotion) {
                // The token is raised before it is read, so each start gets its own number: from
                // 3, this start gets 4. A later playClip raises the holder to 5 while the earlier
                // job still holds 4.
                clipToken.setIntValue(clipToken.getIntValue() + 1);
                int token = clipToken.getIntValue();
                // clipPlaying is set true here, before e30.B is called. resetAfter is passed on to
                // AnimationPreloader unchanged.
                clipPlaying.setValue(Boolean.TRUE);
                e30.B(scope, null, new AnimationPreloader(clip, clips, volume, token, resetAfter, clipToken, clipPlaying, clipFrame, null), 3);
                return;
            }
        }
    }

    /**
     * A null line returns at once and leaves the text, times and players as they were.
     */
    public static final void speak(MutableState speechText, MutableLongState lastSpokeAt, MutableLongState speakInterval, MutableState muted, MutableState voicePlayer,
            Context context, MutableState bgmPlayer, AnimationClips clips, boolean reducedMotion, CoroutineScope scope, MutableIntState clipToken,
            MutableState clipPlaying, DeviceVolume volume, MutableState clipFrame, String line, boolean wave) {
        if (line != null) {
            speechText.setValue(line);
            lastSpokeAt.setLongValue(SystemClock.elapsedRealtime());
            // The next gap is 20000 plus a value from 0 to 9999, so 20000 to 29999 ms, because
            // nextLong(10000) never returns 10000.
            speakInterval.setLongValue(Random.Default.nextLong(10000L) + 20000L);
            // When muted, no player is touched: the previous voice player is neither released nor
            // replaced.
            if (!(Boolean) muted.getValue()) {
                MediaPlayer previous = (MediaPlayer) voicePlayer.getValue();
                if (previous != null) {
                    // Releasing the previous player ends its playback before the new line's voice
                    // is set up.
                    previous.release();
                }
                Object result = null;
                try {
                    // result holds the new player or, after a failure, a qu0 wrapper; ru0.a then
                    // yields the error, if any.
                    MediaPlayer player = new MediaPlayer();
                    result = player;
                    setAssetSource(player, context, KbResources.voicePath(line));
                    // Both the prepared and completion listeners get bgmPlayer. prepareAsync
                    // returns at once, so preparation finishes after speak has returned.
                    player.setOnPreparedListener(new PreparedListener(bgmPlayer));
                    player.setOnCompletionListener(new CompletionListener(bgmPlayer));
                    player.setOnErrorListener(new ErrorListener((byte) 0));
                    player.prepareAsync();
                } catch (Throwable e) {
                    // A failure to open or set up the voice file is logged, the new player is
                    // released and the stored player becomes null. The released previous player is
                    // not kept.
                    if (result != null) {
                        ((MediaPlayer) result).release();
                    }
                    result = new qu0(e);
                }
                Throwable error = ru0.a(result);
                if (error != null) {
                    // The log message carries the voice path, computed again from line.
                    Log.e("kb-audio", "speak 打不开 ".concat(KbResources.voicePath(line)), error);
                }
                // The player is stored as soon as prepareAsync has been called, before it is
                // prepared; a failure stores null.
                voicePlayer.setValue((MediaPlayer) (result instanceof qu0 ? null : result));
            }
            // wave does not depend on mute, so the wave clip can start while the voice is off.
            if (wave) {
                // 768 is 0x300. Bit 9 (0x200) is set, so resetAfter is true for the wave clip.
                playClip(clips, reducedMotion, scope, clipToken, clipPlaying, volume, clipFrame, "wave", 768);
            }
        }
    }

    /**
     * Same bit scheme as PetOverlay: 4 or 2 for the modifier test, 32 or 16 for the visible test,
     * and composer.R() when the mask gives 18.
     */
    public static final void Glow(Modifier modifier, boolean visible, xw composer, int i) {
        composer.X(987518749);
        int changed = i | (composer.f(modifier) ? 4 : 2) | (composer.g(visible) ? 32 : 16);
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            float alpha;
            if (visible) {
                alpha = 1.0F;
            } else {
                alpha = 0.0F;
            }
            // Only two alpha values occur, so the d30.A branch always gets alpha 0; with visible
            // true the modifier is used as it is.
            Modifier clipped = hd0.i(alpha == 1.0F ? modifier : d30.A(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044475),
                    tv0.a);
            Color[] colors = new Color[2];
            long innerColor = d30.e(3439295375L);
            colors[0] = new Color(innerColor);
            long outerColor = d30.d(16743311);
            colors[1] = new Color(outerColor);
            List colorList = CollectionsKt.listOf(colors);
            // The two-color list, a fixed long and Float.POSITIVE_INFINITY are passed to ts0, and
            // the result goes to va.a with the clipped modifier.
            va.a(xe1.A(clipped, new ts0(colorList, 9205357640488583168L, Float.POSITIVE_INFINITY)), composer, 0);
        } else {
            composer.R();
        }
        at0 restartScope = composer.s();
        if (restartScope != null) {
            // GlowRestart keeps modifier, visible and the caller's original i.
            restartScope.d = new GlowRestart(modifier, visible, i);
        }
    }

    /**
     * An asset inside the package file is passed by descriptor, with its start offset and length,
     * so the player reads only that asset's bytes. Compressed assets cannot be opened by openFd,
     * and that failure throws before the try.
     */
    public static final void setAssetSource(MediaPlayer player, Context context, String path) throws IOException {
        AssetFileDescriptor descriptor = context.getAssets().openFd(path);
        try {
            // On failure, u81.j receives the descriptor and the error, then the error is rethrown,
            // so close() below runs only after success.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                u81.j(descriptor, e);
            }
        }
        // MediaPlayer lets the caller close the descriptor once setDataSource has returned.
        descriptor.close();
    }

    // Lets checked exceptions pass without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable,
        // even a checked one, propagates as it is; the method never returns normally.
        throw (T) thrown;
    }
}
