/*
 * Static helpers for a Compose-based Android game screen and the UI and coroutine runtime under
 * it. They cover composition-local lookups, modifier-node coordinate queries, coroutine resumption
 * with thread-context save and restore, collection-to-array copying, 4x4 matrix math and
 * reflective platform lookups. Every composable here follows one restart-group pattern: build a
 * dirty bitmask from the parameters that changed, then emit nodes or skip, then register a restart
 * lambda. GameScreen keeps all game state in remembered holders and passes them to buildLevel,
 * which writes a fresh MapPage into a one-slot array that the game loop and renderer also read.
 * enterCoroutineScope and restoreThreadContext must run as a pair, as dispatchResume does.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Trace;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members and is abstract, so no instance is ever created. The static
 * initializer fills the sentinel and key fields below before any method can read them.
 */
public abstract class ComposeUtils {

    /**
     * Shared immutable holders. Callers compare against these by identity, so each is created once
     * here and never replaced.
     */
    public static final EmptyHolder emptyState = new EmptyHolder((byte) 0);
    public static final BoolHolder falseState = new BoolHolder(null, (byte) 0);
    public static final BoolHolder trueState = new BoolHolder(null, (byte) 1);
    /**
     * Zero-length array that toObjectArray returns for empty input. Sharing it is harmless because
     * nothing can be written into a zero-length array.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Handle defaultHandle;
    public static final Marker undefinedMarker;
    public static final Marker reusableClaimed;
    public static final UnitBox unitHolder;
    public static final Marker nullMarker;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final BorderValue defaultBorder;
    public static final TableHolder emptyTable;
    /**
     * Sentinel returned by enterCoroutineScope when there is no thread context to install.
     * restoreThreadContext and dispatchResume check for it by identity.
     */
    public static final Marker noThreadElements;
    /**
     * Keys passed to SuspendTransform.fold. levelKey counts context elements, threadStateKey finds
     * the single element, and cacheKey fills a Group with one value per element.
     */
    public static final KeyHolder levelKey;
    public static final KeyHolder threadStateKey;
    public static final KeyHolder cacheKey;

    static {
        HandleCallback lg1 = new HandleCallback((byte) 6);
        defaultHandle = new Handle(-1759434350, false, lg1);
        undefinedMarker = new Marker("UNDEFINED", (byte) 1);
        reusableClaimed = new Marker("REUSABLE_CLAIMED", (byte) 1);
        unitHolder = new UnitBox((byte) 3);
        nullMarker = new Marker("NULL", (byte) 1);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        defaultBorder = new BorderValue((byte) 2);
        emptyTable = new TableHolder(0, new long[0], new Object[0]);
        noThreadElements = new Marker("NO_THREAD_ELEMENTS", (byte) 1);
        levelKey = new KeyHolder((byte) 18);
        threadStateKey = new KeyHolder((byte) 19);
        cacheKey = new KeyHolder((byte) 20);
    }

    /**
     * Finds the provider stored for the key, or the key's default provider when the map has none.
     * It then asks that provider to read its value with the whole map in hand, so a provider can
     * derive its value from other entries. The getClass call makes a null key fail at once with a
     * NullPointerException.
     */
    public static final Object fetchElement(ContextMap contextMap, ContextKey contextKey) {
        contextKey.getClass();
        Object value = contextMap.get(contextKey);
        return ((ContextProvider) (value == null ? contextKey.defaultProvider() : value)).readValue(contextMap);
    }

    /**
     * Returns a StateCarrier that lasts across recompositions at this call site. It is created on
     * the first pass, stored in the slot table, and reused later, and its locals are refreshed on
     * every call. startGroup and endGroup must stay balanced, or the slot table gets out of step
     * with later groups.
     */
    public static final StateCarrier getTextLayoutState(Composer composer) {
        composer.startGroup(206, Keys.referenceKey);
        // In inserting mode the writer has to be ready before nextSlot is read, because a new slot
        // will be written at this position.
        if (composer.inserting) {
            Recorder.prepareWriter(composer.writer);
        }
        Object slot = composer.nextSlot();
        Remembered remembered;
        if (slot instanceof Remembered) {
            remembered = (Remembered) slot;
        } else {
            remembered = null;
        }
        // A missing or foreign slot value leads to a new carrier. The -1 marks the wrapper, and
        // updateCachedValue stores it so the next composition finds it through the instanceof
        // check above.
        if (remembered == null) {
            remembered = new RememberedValue(new ValueHolder(new StateCarrier(composer, composer.compoundKeyHash,
                    composer.collectingParameterInfo, composer.collectingSourceInfo,
                    composer.composition.observerHolder)), -1);
            composer.updateCachedValue(remembered);
        }
        // The cast relies on the wrapper having been built by this method, which always places a
        // ValueHolder in the wrapped field.
        StateCarrier stateCarrier = ((ValueHolder) remembered.wrapped).context;
        ContextMap mergedContexts = composer.currentLocals();
        // The locals are overwritten on every composition, even when the carrier is reused, so the
        // carrier always sees the providers in effect at this call site.
        stateCarrier.locals.setValue(mergedContexts);
        composer.endGroup(false);
        return stateCarrier;
    }

    /**
     * Normally returns the coordinator of the node's layout node. When the node is that
     * coordinator's tail and the kind includes the node itself, it returns the wrapped coordinator
     * one level further in. requireLayoutCoordinates calls this with kind 2. The getClass calls
     * make a null coordinator fail with a NullPointerException instead of being returned.
     */
    public static final NodeCoordinator findAlignmentCoordinates(ModifierNode modifierNode, int kind) {
        NodeCoordinator coordinator = ((NodeImpl) modifierNode).node.coordinator;
        coordinator.getClass();
        if (coordinator.getTail() != modifierNode || !AlignmentKind.includesSelf(kind)) {
            return coordinator;
        }
        NodeCoordinator wrapped = coordinator.wrapped;
        wrapped.getClass();
        return wrapped;
    }

    /**
     * Adds two attachment checks to findAlignmentCoordinates: one on the modifier node and one on
     * the tail of the coordinator it picks. Either failure throws an IllegalStateException through
     * IllegalStates, so callers never get coordinates for detached nodes.
     */
    public static final NodeCoordinator requireLayoutCoordinates(ModifierNode modifierNode) {
        if (!((NodeImpl) modifierNode).node.attached) {
            IllegalStates.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinator = findAlignmentCoordinates(modifierNode, 2);
        if (!coordinator.getTail().attached) {
            IllegalStates.throwIllegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Despite its name, returns the LayoutNode that owns the node's coordinator. A null
     * coordinator throws with the message shown. containsPosition, collectChildNodes and
     * requireOwner all go through this check.
     */
    public static final LayoutNode requireNodeCoordinator(ModifierNode modifierNode) {
        NodeCoordinator nodeCoordinator = ((NodeImpl) modifierNode).node.coordinator;
        if (nodeCoordinator == null) {
            throw ExceptionsH.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return nodeCoordinator.layoutNode;
    }

    /**
     * Throws when the layout node has not yet been given an owner. Callers therefore need the node
     * attached and its layout node placed in a tree.
     */
    public static final Owner requireOwner(ModifierNode modifierNode) {
        Owner owner = requireNodeCoordinator(modifierNode).owner;
        if (owner == null) {
            throw ExceptionsH.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Undoes the work of enterCoroutineScope, and must be given exactly the value that call
     * returned. The sentinel means nothing was installed. A Group means several elements were
     * installed. Any other value means one element was installed. Each installed element closes
     * one trace section.
     */
    public static final void restoreThreadContext(SuspendTransform suspendTransform, Object state) {
        if (state != noThreadElements) {
            if (!(state instanceof Group)) {
                Object element = suspendTransform.fold(threadStateKey, (Object) null);
                element.getClass();
                ContextElement contextElement = (ContextElement) element;
                Unit unit = (Unit) state;
                Trace.endSection();
                return;
            }
            Group group = (Group) state;
            ContextElement[] elements = group.elements;
            // The Group's elements are closed from last to first, the reverse of the order they
            // were entered, so nested trace sections end innermost first.
            for (int index = elements.length - 1; index >= 0; index--) {
                elements[index].getClass();
                Unit unit = (Unit) group.values[index];
                Trace.endSection();
            }
        }
    }

    /**
     * Resumes a continuation with a result that may hold a failure. A plain continuation is
     * resumed directly. A ResumeContinuation is either handed to its dispatcher, queued on the
     * thread's event loop, or run inline on this stack with its thread context installed. All
     * three paths resume the wrapped continuation with the same result.
     */
    public static final void dispatchResume(Continuation continuation, Object result) {
        if (continuation instanceof ResumeContinuation) {
            ResumeContinuation resume = (ResumeContinuation) continuation;
            Dispatcher dispatcher = resume.dispatcher;
            ContinuationHolder continuationHolder = resume.continuation;
            // A failed result is stored as CompletedExceptionally so the dispatched task can tell
            // failure apart from a normal value. A successful result is stored unchanged.
            Throwable exception = ResultUtils.exceptionOrNull(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            // State and resume mode must be set before dispatch, because the dispatcher may run
            // the continuation on another thread right away.
            if (dispatcher.isDispatchNeeded(continuationHolder.getContext())) {
                resume.state = state;
                resume.resumeMode = 1;
                dispatcher.dispatch(continuationHolder.getContext(), resume);
                return;
            }
            EventLoop eventLoop = Global.eventLoop();
            // Once the loop's use count is at or above 4294967296, the resumption is queued on the
            // event loop and not run inline. The other branch runs it immediately between an
            // increment and a decrement of that same count.
            if (eventLoop.useCount >= 4294967296L) {
                resume.state = state;
                resume.resumeMode = 1;
                eventLoop.dispatchUnconfined(resume);
            } else {
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) continuationHolder.getContext().get(Dimensions.jobKey);
                    // A job that is no longer active makes the continuation resume with its
                    // cancellation exception instead of the result. The thread-context setup in
                    // the other branch is skipped in that case.
                    if (job != null && !job.isActive()) {
                        resume.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = resume.countOrElement;
                        SuspendTransform context = continuationHolder.getContext();
                        // Installs the context's thread elements before running the continuation.
                        // The finally block must call restoreThreadContext with this same value
                        // even if resumeWith throws.
                        Object oldValue = enterCoroutineScope(context, countOrElement);
                        ScopeHandle scopeHandle;
                        if (oldValue != noThreadElements) {
                            scopeHandle = DelayKt.updateUndispatchedCompletion(continuationHolder, context, oldValue);
                        } else {
                            scopeHandle = null;
                        }
                        try {
                            continuationHolder.resumeWith(result);
                        } finally {
                            // Without an undispatched-completion handle the context is always
                            // restored. With one, it is restored only when clearThreadContext
                            // reports that it should be.
                            if (scopeHandle == null || scopeHandle.clearThreadContext()) {
                                restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains every queued unconfined task before the use count drops, so work
                    // queued while this resumption ran is completed here.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (Throwable failure) {
                    try {
                        resume.handleFatalException(failure);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Appends a ClickableElement after the existing modifier chain. Modifiers earlier in the chain
     * therefore wrap the click handling.
     */
    public static final Modifier combinedClickable(Modifier modifier, boolean value, InteractionHolder interactionSource,
            boolean enabled, RoleValue role, ComposeAction onClick) {
        return modifier.then(new ClickableElement(value, interactionSource, enabled, role, onClick));
    }

    /**
     * Each mask bit replaces one argument with a default. Bit 1 sets the damping ratio to 1.0, bit
     * 2 sets stiffness to 1500, and bit 4 sets the threshold to null. For example, mask 3 with
     * ratio 0.5 and stiffness 200 gives SpringSpec(1.0, 1500, visibilityThreshold).
     */
    public static SpringSpec springSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        float ratio = (mask & 1) != 0 ? 1.0f : dampingRatio;
        float springStiffness = (mask & 2) != 0 ? 1500.0f : stiffness;
        Object threshold = (mask & 4) != 0 ? null : visibilityThreshold;
        return new SpringSpec(ratio, springStiffness, threshold);
    }

    /**
     * Folds the context with levelKey, starting from boxed zero. enterCoroutineScope reads the
     * result as an element count, or as a single element when the fold returns one.
     */
    public static final Object getCurrentSeed(SuspendTransform suspendTransform) {
        Integer zero = 0;
        Object count = suspendTransform.fold(levelKey, zero);
        count.getClass();
        return count;
    }

    /**
     * Copies the collection into a new array without trusting size() to match the elements the
     * iterator yields. The array grows when the iterator has more elements and is trimmed when it
     * has fewer. For example, if size() says 4 but the iterator yields 5, the array grows from 4
     * to 6 after the fourth element and is trimmed to 5 at the end. An empty collection returns
     * the shared EMPTY_ARRAY.
     */
    public static final Object[] toObjectArray(Collection collection) {
        collection.getClass();
        int size = collection.size();
        Object[] empty = EMPTY_ARRAY;
        if (size == 0) {
            return empty;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return empty;
        }
        Object[] objArr = new Object[size];
        int index = 0;
        while (true) {
            int next = index + 1;
            objArr[index] = it.next();
            if (next >= objArr.length) {
                if (!it.hasNext()) {
                    return objArr;
                }
                // Grows by about one and a half times: (next*3+1)>>>1, so 4 becomes 6 and 6
                // becomes 9. If this overflows to a value not larger than next, the size is capped
                // at 2147483645, and a collection already at that size throws OutOfMemoryError.
                int newSize = next * 3 + 1 >>> 1;
                if (newSize <= next) {
                    newSize = 2147483645;
                    if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArr = Arrays.copyOf(objArr, newSize);
            } else if (!it.hasNext()) {
                return Arrays.copyOf(objArr, next);
            }
            index = next;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract. When the elements fit, they are written into
     * the given array and the slot after the last one is set to null. Otherwise a new array is
     * made with the same runtime component type. For example, two elements and an array of length
     * 5 fill indices 0 and 1, set index 2 to null, and return the same array. An empty collection
     * nulls index 0 when the array has any room.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        collection.getClass();
        objArr.getClass();
        int size = collection.size();
        int index = 0;
        if (size == 0) {
            if (objArr.length > 0) {
                objArr[0] = null;
                return objArr;
            }
        } else {
            Iterator it = collection.iterator();
            if (it.hasNext()) {
                Object[] target;
                if (size <= objArr.length) {
                    target = objArr;
                } else {
                    // Array.newInstance keeps the caller's component type, so a String[] argument
                    // returns a String[] and the cast in the caller's code succeeds.
                    Object newInstance = Array.newInstance(objArr.getClass().getComponentType(), size);
                    newInstance.getClass();
                    target = (Object[]) newInstance;
                }
                while (true) {
                    int next = index + 1;
                    target[index] = it.next();
                    if (next >= target.length) {
                        if (!it.hasNext()) {
                            return target;
                        }
                        int newSize = next * 3 + 1 >>> 1;
                        if (newSize <= next) {
                            newSize = 2147483645;
                            if (next >= 2147483645) {
                                throw new OutOfMemoryError();
                            }
                        }
                        target = Arrays.copyOf(target, newSize);
                    } else if (!it.hasNext()) {
                        // The null after the last element is written only into the caller's own
                        // array. Arrays made here are trimmed to the exact count instead.
                        if (target == objArr) {
                            objArr[next] = null;
                            return objArr;
                        }
                        return Arrays.copyOf(target, next);
                    }
                    index = next;
                }
            }
            if (objArr.length > 0) {
                objArr[0] = null;
            }
        }
        return objArr;
    }

    /**
     * Maps 0, 1 and 2 to ARGB_8888, ALPHA_8 and RGB_565. Codes 3 and 4 map to RGBA_F16 and
     * HARDWARE only on API 26 or newer. Every other code, and codes 3 and 4 on older systems,
     * gives ARGB_8888. For example, code 4 on API 24 returns ARGB_8888.
     */
    public static final Bitmap.Config bitmapConfigFor(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (sdk >= 26 && config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Only bit 4 of the mask is read. It swaps the easing for Easings.standard. The duration is
     * always passed on unchanged.
     */
    public static AnimationSpec createSpring(int durationMillis, Easing easing, int mask) {
        Easing easing2 = (mask & 4) != 0 ? Easings.standard : easing;
        return new AnimationSpec(durationMillis, easing2);
    }

    /**
     * Builds a fresh map that holds only the given entries, not the contents of either map. An
     * entry is skipped when it is not allowed to override and contextMap already has its key. The
     * old provider passed to updatedProvider comes from contextMap2, which may be null when that
     * map lacks the key. If two entries share a key, the later put wins.
     */
    public static final ContextMap mergeProvided(ContextEntry[] contextEntryArr, ContextMap contextMap, ContextMap contextMap2) {
        ContextMap empty = ContextMap.EMPTY;
        ContextMapBuilder builder = new ContextMapBuilder(empty);
        builder.base = empty;
        for (ContextEntry contextEntry : contextEntryArr) {
            ContextKey contextKey = contextEntry.key;
            if (contextEntry.canOverride || !contextMap.containsKey(contextKey)) {
                builder.put(contextKey, contextKey.updatedProvider(contextEntry, (ContextProvider) contextMap2.get(contextKey)));
            }
        }
        return builder.build();
    }

    /**
     * Installs the context's thread elements and returns a value that records what was installed,
     * for restoreThreadContext. A null countOrElement is first replaced by the element count from
     * getCurrentSeed. A count of zero returns the noThreadElements sentinel. Any other count
     * builds a Group of that size and filled through the cacheKey fold. A single element opens one
     * trace section and returns Unit.INSTANCE.
     */
    public static final Object enterCoroutineScope(SuspendTransform suspendTransform, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = getCurrentSeed(suspendTransform);
        }
        // This is an identity test. It matches the boxed zero that getCurrentSeed starts its fold
        // from when the fold hands it back unchanged, since both come from the cache behind
        // Integer.valueOf.
        if (countOrElement == Integer.valueOf(0)) {
            return noThreadElements;
        }
        if (countOrElement instanceof Integer) {
            Group group = new Group(((Number) countOrElement).intValue(), suspendTransform);
            return suspendTransform.fold(cacheKey, group);
        }
        ContextElement element = (ContextElement) countOrElement;
        Trace.beginSection(null);
        return Unit.INSTANCE;
    }

    /**
     * Text composable. It checks the line limits, can submit a background layout prefetch, and
     * emits one layout node whose modifier carries a TextElement and whose measure policy is
     * TextMeasurePolicy. The whole body is skipped when no parameter reports a change, and the
     * restart lambda replays the call with the same arguments.
     */
    public static final void SuggestionText(String text, Modifier modifier, FontFamilyHolder style, int overflow,
            boolean softWrap, int maxLines, int minLines, Composer composer, int flags) {
        composer.startRestartGroup(-1040751001);
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1+3*index. A slot value of 4 means
        // changed, 2 means unchanged, and 6 means static. When the caller leaves a slot at zero,
        // this method works it out itself. So parameter 0 uses 4 or 2, parameter 1 uses 32 or 16,
        // parameter 2 uses 256 or 128, and so on.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(null) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInt(overflow) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedBoolean(softWrap) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composer.changedInt(maxLines) ? 1048576 : 524288;
        }
        // OR-ing 0x6000000 sets both bits of parameter 8's slot, so that parameter always counts
        // as static and never as changed.
        int dirty2 = ((0xc00000 & flags) == 0 ? dirty | (composer.changedInt(minLines) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        if ((0x30000000 & flags) == 0) {
            dirty2 |= ((0x40000000 & flags) == 0 ? composer.changed(null) : composer.changedInstance(null))
                    ? 536870912 : 268435456;
        }
        // The mask picks the unchanged bit of every slot plus bit 0. Execution happens when any
        // slot lacks its unchanged bit, meaning it reported a change, or when bit 0 forces it.
        // Only when every slot reads unchanged and bit 0 is clear does the masked value equal
        // 306783378, and the body is skipped.
        if (composer.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            // Both limits must be positive and minLines must not exceed maxLines. For example,
            // minLines 2 and maxLines 1 pass the first check and fail the second.
            if (minLines <= 0 || maxLines <= 0) {
                Requirements.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
            }
            if (minLines > maxLines) {
                Requirements.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
            }
            // A non-null selection registrar sends this path to Checks.fail, and the method
            // returns before emitting any text node.
            if (composer.consume(SelectionLocals.registrar) != null) {
                Checks.fail();
                return;
            }
            composer.startReplaceGroup(357055103);
            composer.endGroup(false);
            FontResolver fontResolver = (FontResolver) composer.consume(Locals.fontResolver);
            Executor executor = (Executor) composer.consume(Prefetch.executor);
            if (executor != null) {
                int length = text.length();
                // Prefetch needs an executor, API 28 or newer, text length from 8 to 999
                // characters, and a device with four or more processors. Otherwise an empty
                // replace group with the same key is opened so the group structure stays the same
                // in every branch.
                if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
                    Boolean multiCore = Prefetch.multiCore;
                    if (multiCore == null) {
                        // The processor check is computed once and stored in Prefetch.multiCore,
                        // so later compositions skip the Runtime query.
                        multiCore = Runtime.getRuntime().availableProcessors() >= 4;
                        Prefetch.multiCore = multiCore;
                    }
                    if (multiCore) {
                        composer.startReplaceGroup(-1250263182);
                        LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composer.consume(Locals.layoutDirection);
                        Density density = (Density) composer.consume(Locals.density);
                        try {
                            executor.execute(new PrefetchTask(style, layoutDirection, text, density, fontResolver, softWrap));
                        } catch (RejectedExecutionException unused) {
                            // prefetching is optional; a busy executor is ignored
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1248455541);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(-1248455541);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceGroup(-1248455541);
                composer.endGroup(false);
            }
            composer.startReplaceGroup(358076243);
            composer.endGroup(false);
            // The TextElement is appended after the caller's modifier, so padding or size set by
            // the caller applies around the text's own layout.
            Modifier textModifier = modifier.then(new TextElement(text, style, fontResolver, overflow, softWrap, maxLines, minLines));
            TextMeasurePolicy measurePolicy = TextMeasurePolicy.instance;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Modifier materialized = ModifierFactory.materialize(composer, textModifier);
            ContextMap locals = composer.currentLocals();
            UiNode.companion.getClass();
            // Emits a reusable layout node. On the first composition a new node is created. Later
            // compositions reuse the existing one. The setters then push the measure policy,
            // locals, modifier and key hash into it, and endGroup(true) closes the node group.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            Invalidator.set(Dimensions.setMeasurePolicy, composer, measurePolicy);
            Invalidator.set(Dimensions.setLocals, composer, locals);
            Invalidator.updateNode(composer);
            Invalidator.set(Dimensions.setModifier, composer, materialized);
            Integer keyHash = hashCode;
            Invalidator.set(Dimensions.setKeyHash, composer, keyHash);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read state that could invalidate this call, so there is no
        // restart lambda to install.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartText(text, modifier, style, overflow, softWrap, maxLines, minLines, flags);
        }
    }

    /**
     * OR-ing 0x1b0 sets both bits of the slots for parameters 1 and 2, so dimension and handle
     * never count as changed and only the modifier can trigger execution. When the body runs it
     * always aligns to topStart. The passed dimension is used only on the skip path, where it is
     * forwarded to the restart lambda.
     */
    public static final void ToolbarSection(Modifier modifier, Dimension dimension, Handle handle, Composer composer, int flags) {
        composer.startRestartGroup(380139498);
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags | 0x1b0;
        Dimension contentAlignment;
        // The mask 0x493 covers bit 0 and the unchanged bits of slots 0 to 3. Execution happens
        // unless all of those read unchanged and bit 0 is clear, which gives 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            contentAlignment = Dimensions.topStart;
            BoxPolicy policy = Boxes.boxPolicy(contentAlignment, false);
            boolean changed = composer.changed(policy);
            Object cached = composer.rememberedValue();
            // The content lambda is rebuilt only when the box policy changes or nothing is stored
            // yet. The handle captured in a stored lambda is not compared here.
            if (changed || cached == ComposerMarkers.EMPTY) {
                cached = new ContentLambda(policy, handle, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            BuildersKt.layout(modifier, (LayoutPolicy) cached, composer, dirty & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
            contentAlignment = dimension;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBox(modifier, contentAlignment, handle, flags, (byte) 0);
        }
    }

    /**
     * Rounded, bordered button made of a label and a tap handler. The label's slot comes only from
     * the caller's flags: callers pass 6 to mark it static, or 54, which marks both the label and
     * the action static. That 54 keeps the remembered tap handler from being rebuilt.
     */
    public static final void ActionButton(String label, ComposeAction composeAction, Composer composer, int flags) {
        composer.startRestartGroup(-584163483);
        int dirty;
        if ((flags & 0x30) == 0) {
            dirty = flags | (composer.changedInstance(composeAction) ? 32 : 16);
        } else {
            dirty = flags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            RoundedShape clipShape = Shapes.rounded(6.0F);
            Modifier background = DelayKt.background(ModifierFactory.clip(EmptyModifier.INSTANCE, clipShape), Palette.surface,
                    defaultBorder);
            long outline = Palette.outline;
            RoundedShape borderShape = Shapes.rounded(6.0F);
            Modifier bordered = Borders.border(background, 1.0F, new SolidBrush(outline), borderShape);
            // The tap handler is rebuilt only when the action's slot reads exactly 32, which means
            // changed.
            boolean changed = (dirty & 0x70) == 32;
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerMarkers.EMPTY) {
                cached = new TapHandler(composeAction, (byte) 1);
                composer.updateRememberedValue(cached);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cached;
            // pointerInput is keyed on Unit.INSTANCE, so a new handler reaches input only through
            // the handler object stored here, not through a key change.
            Modifier padded = ModifierFactory.padding(PointerInputs.pointerInput(bordered, Unit.INSTANCE, handler), 10.0F, 6.0F);
            FontFamilyHolder labelStyle = ((TextStyles) composer.consume(Theme.textStyles)).label;
            Texts.text(label, padded, Palette.onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, labelStyle, composer, 6,
                    0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartActionButton(label, composeAction, flags, (byte) 1);
        }
    }

    /**
     * Pressable control: a pressed flag is remembered, the background switches to surfaceActive
     * while the flag is true, and the effect and flag both go to PressHandler, which can flip it.
     * The label's slot again comes only from flags. GameScreen passes 6, or 390 for the exit
     * button, which also marks the effect static.
     */
    public static final void ControlButton(String label, Modifier modifier, Effect effect, Composer composer, int flags) {
        composer.startRestartGroup(1331721703);
        int dirty = (composer.changed(modifier) ? 32 : 16) | flags;
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(effect) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (cached == empty) {
                cached = Invalidator.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            StateHolder pressed = (StateHolder) cached;
            Modifier background = DelayKt.background(ModifierFactory.clip(Sizes.height(modifier, 46.0F), Shapes.rounded(8.0F)),
                    ((Boolean) pressed.getValue()).booleanValue() ? Palette.surfaceActive : Palette.surface, defaultBorder);
            long outline = Palette.outline;
            RoundedShape shape = Shapes.rounded(8.0F);
            Modifier bordered = Borders.border(background, 1.0F, new SolidBrush(outline), shape);
            // Like ActionButton, the handler is rebuilt only when the effect's slot reads 256,
            // which means changed.
            boolean changed = (dirty & 0x380) == 256;
            Object cachedHandler = composer.rememberedValue();
            if (changed || cachedHandler == empty) {
                cachedHandler = new PressHandler(effect, pressed);
                composer.updateRememberedValue(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            Modifier input = PointerInputs.pointerInput(bordered, Unit.INSTANCE, handler);
            BoxPolicy policy = Boxes.boxPolicy(Dimensions.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ContextMap locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, input);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            Invalidator.set(Dimensions.setMeasurePolicy, composer, policy);
            Invalidator.set(Dimensions.setLocals, composer, locals);
            Integer keyHash = hashCode;
            Invalidator.set(Dimensions.setKeyHash, composer, keyHash);
            Invalidator.updateNode(composer);
            Invalidator.set(Dimensions.setModifier, composer, materialized);
            Texts.text(label, null, Palette.buttonText, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(Theme.textStyles)).title, composer, 6, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartControlButton(label, modifier, effect, flags);
        }
    }

    /**
     * The game's single screen. It loads the icon registry once, decodes all sprite bitmaps, and
     * remembers every piece of game state. It then launches the game loop and lays out either the
     * character-pick view or the play view with HUD, board, overlay and controls. names maps each
     * card's nameKey to its display name.
     */
    public static final void GameScreen(LinkedHashMap names, Composer composer, int flags) {
        HandleCallback setModifier = Dimensions.setModifier;
        HandleCallback setKeyHash = Dimensions.setKeyHash;
        HandleCallback setLocals = Dimensions.setLocals;
        HandleCallback setMeasurePolicy = Dimensions.setMeasurePolicy;
        VerticalAlignment top = Dimensions.top;
        composer.startRestartGroup(880192957);
        int dirty = flags | (composer.changed(names) ? 4 : 2);
        RecomposeScope scope;
        RestartGameScreen restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.context);
            Object cachedRegistry = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (cachedRegistry == empty) {
                Object loaded;
                try {
                    // Any load failure becomes a Failure, and then null. The null is stored as the
                    // remembered value, which differs from EMPTY, so a failed load is not retried
                    // on later recompositions.
                    loaded = AssetLoader.load(context);
                } catch (Throwable e) {
                    loaded = new Failure(e);
                }
                cachedRegistry = (IconRegistry) (loaded instanceof Failure ? null : loaded);
                composer.updateRememberedValue(cachedRegistry);
            }
            IconRegistry iconRegistry = (IconRegistry) cachedRegistry;
            ArrayList cards;
            // With no registry or no cards, the restart group is closed here with its own restart
            // lambda and nothing else is emitted.
            if (iconRegistry == null || (cards = iconRegistry.cards).isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RestartGameScreen(names, flags, (byte) 0);
                    scope.block = restart;
                    return;
                }
                return;
            }
            boolean registryChanged = composer.changed(iconRegistry);
            Object cachedAssets = composer.rememberedValue();
            if (registryChanged || cachedAssets == empty) {
                int[] colors = SpriteDecoder.colors;
                LinkedHashMap icons = iconRegistry.icons;
                LinkedHashMap palette = iconRegistry.palette;
                // The initial capacity is at least 16, so small card lists still start with the
                // usual map size.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cards, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap cardFrames = new LinkedHashMap<>(initialCapacity);
                int size = cards.size();
                int index = 0;
                while (index < size) {
                    Object item = cards.get(index);
                    index++;
                    CardData cardData = (CardData) item;
                    LinkedHashMap cardPalette = cardData.palette;
                    FrameSet frames = cardData.frames;
                    ArrayList walkFrames = (ArrayList) frames.walkFrames;
                    // The card's palette is copied over the shared one, so a color key defined in
                    // both takes the card's value.
                    LinkedHashMap merged = new LinkedHashMap<>(palette);
                    merged.putAll(cardPalette);
                    String id = cardData.id;
                    // The frames are decoded in a fixed order: stand, walk 0, walk 1, jump. Index
                    // 0 is therefore the standing pose used as the card preview below, and
                    // walkFrames must hold at least two lists.
                    Iterable frameLists = (Iterable) CollectionsKt.listOf(new List[]{(ArrayList) frames.standFrames,
                            (List) walkFrames.get(0), (List) walkFrames.get(1), (ArrayList) frames.jumpFrames});
                    int frameCount = CollectionsKt.collectionSizeOrDefault(frameLists, 10);
                    ArrayList bitmaps = new ArrayList<>(frameCount);
                    for (List frameList : (Iterable<List>) frameLists) {
                        bitmaps.add(SpriteDecoder.decode(frameList, merged));
                    }
                    cardFrames.put(id, bitmaps);
                }
                LinkedHashMap sprites = iconRegistry.sprites;
                int spriteCapacity = MapsKt.mapCapacity(sprites.size());
                LinkedHashMap spriteBitmaps = new LinkedHashMap<>(spriteCapacity);
                for (Map.Entry entry : (Set<Map.Entry>) sprites.entrySet()) {
                    spriteBitmaps.put(entry.getKey(), SpriteDecoder.decode((List) entry.getValue(), palette));
                }
                Bitmap star = SpriteDecoder.decode((List) MapsKt.getValue(icons, "star"), palette);
                Bitmap coin = SpriteDecoder.decode((List) MapsKt.getValue(icons, "coin"), palette);
                // Soft glow sprite: a 96x96 bitmap holding a circle of radius 46 at its center.
                // Its radial gradient fades alpha from 38 at the center through 14 at the midpoint
                // to 0 at the rim.
                Bitmap glow = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                glow.getClass();
                Paint paint = new Paint(1);
                int[] gradientColors = {Color.argb(38, 255, 216, 140), Color.argb(14, 255, 196, 110),
                        Color.argb(0, 255, 190, 100)};
                float[] stops = {0.0F, 0.5F, 1.0F};
                Shader.TileMode mode = Shader.TileMode.CLAMP;
                paint.setShader(new RadialGradient(48.0F, 48.0F, 46.0F, gradientColors, stops, mode));
                new Canvas(glow).drawCircle(48.0F, 48.0F, 46.0F, paint);
                // All decoded bitmaps are rebuilt only when the registry instance changes, not on
                // every recomposition.
                cachedAssets = new Assets(cardFrames, spriteBitmaps, star, coin, glow);
                composer.updateRememberedValue(cachedAssets);
            }
            Assets assets = (Assets) cachedAssets;
            Object cachedScreen = composer.rememberedValue();
            Screen pick = Screen.Pick;
            if (cachedScreen == empty) {
                cachedScreen = Invalidator.mutableStateOf(pick);
                composer.updateRememberedValue(cachedScreen);
            }
            StateHolder screen = (StateHolder) cachedScreen;
            Object cachedSelected = composer.rememberedValue();
            if (cachedSelected == empty) {
                cachedSelected = Invalidator.mutableStateOf(0);
                composer.updateRememberedValue(cachedSelected);
            }
            StateHolder selected = (StateHolder) cachedSelected;
            Object cachedSeed = composer.rememberedValue();
            if (cachedSeed == empty) {
                // one map per day: derived from the current day number
                cachedSeed = Invalidator.mutableStateOf((int) (System.currentTimeMillis() / 86400000L * 65537L % 2147483647L));
                composer.updateRememberedValue(cachedSeed);
            }
            StateHolder seed = (StateHolder) cachedSeed;
            Object cachedStatus = composer.rememberedValue();
            if (cachedStatus == empty) {
                // Starting HUD values: zero lives, zero coins, no stars and zero time. buildLevel
                // replaces them through buildStatusText when a run starts.
                cachedStatus = Invalidator.mutableStateOf(new MapStatus(0, 0, "\u2605 0/3", "0:00"));
                composer.updateRememberedValue(cachedStatus);
            }
            StateHolder status = (StateHolder) cachedStatus;
            Object cachedResult = composer.rememberedValue();
            if (cachedResult == empty) {
                cachedResult = Invalidator.mutableStateOf(new RunResult(0, 0, false));
                composer.updateRememberedValue(cachedResult);
            }
            StateHolder result = (StateHolder) cachedResult;
            Object cachedMessage = composer.rememberedValue();
            if (cachedMessage == empty) {
                cachedMessage = Invalidator.mutableStateOf("");
                composer.updateRememberedValue(cachedMessage);
            }
            StateHolder message = (StateHolder) cachedMessage;
            Object cachedFrameTime = composer.rememberedValue();
            if (cachedFrameTime == empty) {
                // frameTime, counter, pages, cameras and input are plain mutable objects, not
                // snapshot state. Changing them never triggers recomposition. The game loop and
                // renderer read and write them directly.
                cachedFrameTime = new LongState(0L);
                composer.updateRememberedValue(cachedFrameTime);
            }
            LongState frameTime = (LongState) cachedFrameTime;
            Object cachedActive = composer.rememberedValue();
            if (cachedActive == empty) {
                cachedActive = Invalidator.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(cachedActive);
            }
            StateHolder active = (StateHolder) cachedActive;
            Object cachedCounter = composer.rememberedValue();
            if (cachedCounter == empty) {
                cachedCounter = new Counter(0);
                composer.updateRememberedValue(cachedCounter);
            }
            Counter counter = (Counter) cachedCounter;
            Object cachedPages = composer.rememberedValue();
            if (cachedPages == empty) {
                // One-slot arrays shared by reference. buildLevel writes slot 0, and the game loop
                // and renderer read it. A null slot means no level has been built yet.
                cachedPages = new MapPage[1];
                composer.updateRememberedValue(cachedPages);
            }
            MapPage[] pages = (MapPage[]) cachedPages;
            Object cachedCameras = composer.rememberedValue();
            if (cachedCameras == empty) {
                cachedCameras = new MapCamera[1];
                composer.updateRememberedValue(cachedCameras);
            }
            MapCamera[] cameras = (MapCamera[]) cachedCameras;
            Object cachedInput = composer.rememberedValue();
            if (cachedInput == empty) {
                // All three input flags start false. buildLevel clears them again for each new
                // run.
                InputFlags created = new InputFlags();
                cachedInput = created;
                created.left = false;
                created.right = false;
                created.jump = false;
                composer.updateRememberedValue(cachedInput);
            }
            InputFlags input = (InputFlags) cachedInput;
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                cachedScope = ModifierFactory.rememberScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) cachedScope;
            Object cachedMotion = composer.rememberedValue();
            if (cachedMotion == empty) {
                // Motion is treated as reduced when the system animator duration scale is exactly
                // 0. The setting is read only once, when this value is first remembered.
                cachedMotion = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                composer.updateRememberedValue(cachedMotion);
            }
            Boolean reduceMotion = (Boolean) cachedMotion;
            reduceMotion.getClass();
            Screen currentScreen = (Screen) screen.getValue();
            Boolean isActive = (Boolean) active.getValue();
            isActive.getClass();
            // The loop object is rebuilt when any captured instance changes. These instances are
            // all remembered above, so in practice only a new context rebuilds it.
            boolean loopChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(pages)
                    | composer.changedInstance(input) | composer.changedInstance(context);
            Object cachedLoop = composer.rememberedValue();
            if (loopChanged || cachedLoop == empty) {
                cachedLoop = new GameLoop(coroutineScope, input, screen, active, pages, status, message, frameTime, counter,
                        context, seed, result);
                composer.updateRememberedValue(cachedLoop);
            }
            // The launched effect restarts whenever the screen, the reduce-motion flag or the
            // active flag changes, and each restart runs the current loop object.
            Effects.launchedEffect(currentScreen, reduceMotion, isActive, null, (Effect) cachedLoop, composer, 48);
            FillModifier fillWidth = Sizes.fillWidth;
            ColumnPolicy column = Columns.columnPolicy(ModifierFactory.arrangeTop, Dimensions.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ContextMap locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, fillWidth);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = LayoutNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Invalidator.set(setMeasurePolicy, composer, column);
            Invalidator.set(setLocals, composer, locals);
            ExceptionsH.setCompositeKeyHash(hashCode, composer, setKeyHash, composer);
            Invalidator.set(setModifier, composer, materialized);
            composer.startReplaceGroup(2009154657);
            LocalKey textStylesKey = Theme.textStyles;
            FontFamilyHolder bodyStyle = ((TextStyles) composer.consume(textStylesKey)).body;
            long mutedText = Palette.mutedText;
            Texts.text("\u6311\u4e00\u5957\u5979\uff0c\u8dd1\u5b8c\u4eca\u5929\u7684\u8ff7\u5bab\u3002\u540c\u4e00\u5929\u6240\u6709\u4eba\u540c\u4e00\u5f20\u56fe\u3002",
                    null, mutedText, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Effects.spacer(composer, Sizes.height(base, 12.0F));
            // Screen.Pick shows the card row and start buttons. Any other screen shows the HUD,
            // board and controls.
            if ((Screen) screen.getValue() == pick) {
                composer.startReplaceGroup(2009249609);
                Checks cardSpacing = new Checks((byte) 0);
                RowPolicy cardRow = Rows.rowPolicy(new SpacedArrangement(6.0F, true, cardSpacing), top, composer, 6);
                int cardRowHash = Long.hashCode(composer.compoundKeyHash);
                ContextMap cardRowLocals = composer.currentLocals();
                Modifier cardRowModifier = ModifierFactory.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Invalidator.set(setMeasurePolicy, composer, cardRow);
                Invalidator.set(setLocals, composer, cardRowLocals);
                ExceptionsH.setCompositeKeyHash(cardRowHash, composer, setKeyHash, composer);
                Invalidator.set(setModifier, composer, cardRowModifier);
                composer.startReplaceGroup(-1068938808);
                int size = cards.size();
                int position = 0;
                int index = 0;
                while (index < size) {
                    Object item = cards.get(index);
                    index++;
                    int nextPosition = position + 1;
                    // Guards against the position counter wrapping past Integer.MAX_VALUE,
                    // matching the indexed-loop check of the Kotlin standard library.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CardData cardData = (CardData) item;
                    String nameKey = cardData.nameKey;
                    String id = cardData.id;
                    // A card whose nameKey is missing from names shows its id.
                    String name = (String) names.get(nameKey);
                    if (name == null) {
                        name = id;
                    }
                    boolean isSelected = position == ((Number) selected.getValue()).intValue();
                    List frames = (List) assets.characterFrames.get(id);
                    Bitmap preview = frames != null ? (Bitmap) frames.get(0) : null;
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    boolean positionChanged = composer.changedInt(position);
                    Object cachedSelect = composer.rememberedValue();
                    // Each card's select action is remembered by its position. It writes that
                    // position into selected, which moves the highlight and changes the card shown
                    // in the info line.
                    if (positionChanged || cachedSelect == empty) {
                        cachedSelect = new SelectIndex(position, selected, (byte) 1);
                        composer.updateRememberedValue(cachedSelect);
                    }
                    CardItem(cardData, name, isSelected, preview, weight, (ComposeAction) cachedSelect, composer, 0);
                    position = nextPosition;
                }
                composer.endGroup(false);
                composer.endGroup(true);
                Effects.spacer(composer, Sizes.height(base, 12.0F));
                // Assumes selected holds a valid index into cards. Only SelectIndex writes it
                // here, always with a position from this loop.
                CardData current = (CardData) cards.get(((Number) selected.getValue()).intValue());
                Stats stats = current.stats;
                String info = "\u2665" + stats.hearts + "  \u901f " + stats.speed + "  \u8df3 " + stats.jump + "  \u00b7  "
                        + current.description;
                FontFamilyHolder infoStyle = ((TextStyles) composer.consume(Theme.textStyles)).body;
                Texts.text(info, null, Palette.infoText, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, infoStyle, composer, 0,
                        0, 131066);
                Effects.spacer(composer, Sizes.height(base, 10.0F));
                Checks buttonSpacing = new Checks((byte) 0);
                RowPolicy buttonRow = Rows.rowPolicy(new SpacedArrangement(8.0F, true, buttonSpacing), top, composer, 6);
                int buttonRowHash = Long.hashCode(composer.compoundKeyHash);
                ContextMap buttonRowLocals = composer.currentLocals();
                Modifier buttonRowModifier = ModifierFactory.materialize(composer, base);
                UiNode.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Invalidator.set(setMeasurePolicy, composer, buttonRow);
                Invalidator.set(setLocals, composer, buttonRowLocals);
                ExceptionsH.setCompositeKeyHash(buttonRowHash, composer, setKeyHash, composer);
                Invalidator.set(setModifier, composer, buttonRowModifier);
                // Start action, variant 1. It captures the registry, shared arrays and state
                // holders and is rebuilt when any captured instance changes.
                boolean startChanged = composer.changedInstance(iconRegistry) | composer.changedInstance(cameras)
                        | composer.changedInstance(pages) | composer.changedInstance(input);
                Object cachedStart = composer.rememberedValue();
                if (startChanged || cachedStart == empty) {
                    cachedStart = new StartGame(iconRegistry, cameras, pages, input, selected, seed, message, status, screen,
                            (byte) 1);
                    composer.updateRememberedValue(cachedStart);
                }
                ActionButton("\u5f00\u6218 \u25b6", (ComposeAction) cachedStart, composer, 6);
                Object cachedShuffle = composer.rememberedValue();
                if (cachedShuffle == empty) {
                    cachedShuffle = new StateAction(seed, (byte) 10);
                    composer.updateRememberedValue(cachedShuffle);
                }
                // Flags 54 mark both the label and the action static, so this button never
                // rebuilds its tap handler. That holds because the action is created only once.
                ActionButton("\u6362\u4e00\u5f20\u56fe", (ComposeAction) cachedShuffle, composer, 54);
                Object cachedToday = composer.rememberedValue();
                if (cachedToday == empty) {
                    cachedToday = new StateAction(seed, (byte) 8);
                    composer.updateRememberedValue(cachedToday);
                }
                ActionButton("\u4eca\u5929\u7684\u56fe", (ComposeAction) cachedToday, composer, 54);
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                // An empty replace group with its own key keeps the group structure valid when the
                // branch changes between pick and play.
                composer.startReplaceGroup(2010331695);
                composer.endGroup(false);
                Checks hudSpacing = new Checks((byte) 0);
                RowPolicy hudRow = Rows.rowPolicy(new SpacedArrangement(14.0F, true, hudSpacing), top, composer, 6);
                int hudHash = Long.hashCode(composer.compoundKeyHash);
                ContextMap hudLocals = composer.currentLocals();
                Modifier hudModifier = ModifierFactory.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Invalidator.set(setMeasurePolicy, composer, hudRow);
                Invalidator.set(setLocals, composer, hudLocals);
                ExceptionsH.setCompositeKeyHash(hudHash, composer, setKeyHash, composer);
                Invalidator.set(setModifier, composer, hudModifier);
                // Negative lives are drawn as zero hearts instead of being passed to repeat.
                int lives = ((MapStatus) status.getValue()).lives;
                Texts.text(Strings.repeat("\u2665", lives < 0 ? 0 : lives), null, Colors.color(4292430410L), 0L, null, null,
                        null, 0L, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                String starsText = ((MapStatus) status.getValue()).starsText;
                long onSurface = Palette.onSurface;
                Texts.text(starsText, null, onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262138);
                Texts.text(ExceptionsH.concat("\u00d7 ", ((MapStatus) status.getValue()).coins), null, Palette.outlineActive,
                        0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                Texts.text(((MapStatus) status.getValue()).timeText, null, mutedText, 0L, null, null, null, 0L, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262138);
                composer.endGroup(true);
                Effects.spacer(composer, Sizes.height(base, 8.0F));
                Modifier clipped = ModifierFactory.clip(Borders.aspectRatio(fillWidth, 1.6F), Shapes.rounded(8.0F));
                long boardColor = Colors.color(4278849310L);
                BorderValue border = defaultBorder;
                Modifier board = DelayKt.background(clipped, boardColor, border);
                long outline = Palette.outline;
                RoundedShape boardShape = Shapes.rounded(8.0F);
                Modifier boardBordered = Borders.border(board, 1.0F, new SolidBrush(outline), boardShape);
                // The key handler is rebuilt only when the context changes. It captures the active
                // holder, and KeyEventElement attaches it to the board.
                boolean contextChanged = composer.changedInstance(context);
                Object cachedKeys = composer.rememberedValue();
                if (contextChanged || cachedKeys == empty) {
                    cachedKeys = new ContextAction(context, active, (byte) 12);
                    composer.updateRememberedValue(cachedKeys);
                }
                Effect keyHandler = (Effect) cachedKeys;
                Modifier withKeys = boardBordered.then(new KeyEventElement(keyHandler));
                BoxPolicy boardPolicy = Boxes.boxPolicy(Dimensions.topStart, false);
                int boardHash = Long.hashCode(composer.compoundKeyHash);
                ContextMap boardLocals = composer.currentLocals();
                Modifier boardModifier = ModifierFactory.materialize(composer, withKeys);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Invalidator.set(setMeasurePolicy, composer, boardPolicy);
                Invalidator.set(setLocals, composer, boardLocals);
                ExceptionsH.setCompositeKeyHash(boardHash, composer, setKeyHash, composer);
                Invalidator.set(setModifier, composer, boardModifier);
                FillModifier fillSize = Sizes.fillSize;
                // The renderer captures the shared arrays, the assets and the counter. It reads
                // pages[0] and cameras[0] on each draw, so a new level shows without rebuilding
                // it.
                boolean rendererChanged = composer.changedInstance(pages) | composer.changedInstance(cameras)
                        | composer.changedInstance(assets);
                Object cachedRenderer = composer.rememberedValue();
                if (rendererChanged || cachedRenderer == empty) {
                    cachedRenderer = new SceneTask(pages, cameras, assets, counter, (byte) 2);
                    composer.updateRememberedValue(cachedRenderer);
                }
                BuildersKt.drawCanvas(fillSize, (Effect) cachedRenderer, composer, 6);
                // The message banner appears only while the message is non-empty. buildLevel
                // clears it at the start of each run.
                if (((String) message.getValue()).length() > 0) {
                    composer.startReplaceGroup(-802698722);
                    String messageText = (String) message.getValue();
                    Dimension topCenter = Dimensions.topCenter;
                    Texts.text(messageText,
                            ModifierFactory.padding(DelayKt.background(
                                    ModifierFactory.paddingEdges(BoxScopeImpl.INSTANCE.align(topCenter), 0.0F, 10.0F, 0.0F, 0.0F,
                                            13),
                                    Colors.color(3423211294L), Shapes.rounded(4.0F)), 8.0F, 3.0F),
                            onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0,
                            ((TextStyles) composer.consume(textStylesKey)).caption, composer, 0, 0, 131064);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-802274487);
                    composer.endGroup(false);
                }
                // Over draws a translucent overlay above the board. Its headline depends on
                // result.cleared, and the best score line shows only when best is above zero.
                if ((Screen) screen.getValue() == Screen.Over) {
                    composer.startReplaceGroup(-802198816);
                    Modifier overlay = DelayKt.background(fillSize, Colors.color(3423211294L), border);
                    ColumnPolicy overlayColumn = Columns.columnPolicy(ModifierFactory.arrangeCenter,
                            Dimensions.centerHorizontally, composer, 54);
                    int overlayHash = Long.hashCode(composer.compoundKeyHash);
                    ContextMap overlayLocals = composer.currentLocals();
                    Modifier overlayModifier = ModifierFactory.materialize(composer, overlay);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Invalidator.set(setMeasurePolicy, composer, overlayColumn);
                    Invalidator.set(setLocals, composer, overlayLocals);
                    ExceptionsH.setCompositeKeyHash(overlayHash, composer, setKeyHash, composer);
                    Invalidator.set(setModifier, composer, overlayModifier);
                    Texts.text(((RunResult) result.getValue()).cleared ? "CLEAR!" : "GAME OVER", null, onSurface, 0L, null,
                            null, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(textStylesKey)).headline,
                            composer, 0, 0, 131066);
                    Effects.spacer(composer, Sizes.height(base, 6.0F));
                    Texts.text(ExceptionsH.concat("\u5f97\u5206 ", ((RunResult) result.getValue()).score), null,
                            Palette.buttonText, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    if (((RunResult) result.getValue()).best > 0) {
                        composer.startReplaceGroup(2003526114);
                        Texts.text(ExceptionsH.concat("\u8fd9\u5957\u5979\u5728\u8fd9\u5f20\u56fe\u4e0a\u6700\u597d ",
                                ((RunResult) result.getValue()).best, " \u5206"), null, Palette.infoText, 0L, null, null,
                                null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(textStylesKey)).body, composer,
                                0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(2003771169);
                        composer.endGroup(false);
                    }
                    Effects.spacer(composer, Sizes.height(base, 12.0F));
                    Checks overSpacing = new Checks((byte) 0);
                    RowPolicy overRow = Rows.rowPolicy(new SpacedArrangement(8.0F, true, overSpacing), top, composer, 6);
                    int overRowHash = Long.hashCode(composer.compoundKeyHash);
                    ContextMap overRowLocals = composer.currentLocals();
                    Modifier overRowModifier = ModifierFactory.materialize(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Invalidator.set(setMeasurePolicy, composer, overRow);
                    Invalidator.set(setLocals, composer, overRowLocals);
                    ExceptionsH.setCompositeKeyHash(overRowHash, composer, setKeyHash, composer);
                    Invalidator.set(setModifier, composer, overRowModifier);
                    // Restart action, variant 0. It takes the same captured values as the start
                    // action on the pick screen.
                    boolean restartChanged = composer.changedInstance(iconRegistry) | composer.changedInstance(cameras)
                            | composer.changedInstance(pages) | composer.changedInstance(input);
                    Object cachedRestart = composer.rememberedValue();
                    if (restartChanged || cachedRestart == empty) {
                        cachedRestart = new StartGame(iconRegistry, cameras, pages, input, selected, seed, message, status,
                                screen, (byte) 0);
                        composer.updateRememberedValue(cachedRestart);
                    }
                    ActionButton("\u518d\u6765\u4e00\u5c40 \u25b6", (ComposeAction) cachedRestart, composer, 6);
                    Object cachedChange = composer.rememberedValue();
                    if (cachedChange == empty) {
                        cachedChange = new StateAction(screen, (byte) 9);
                        composer.updateRememberedValue(cachedChange);
                    }
                    ActionButton("\u6362\u4e2a\u5979", (ComposeAction) cachedChange, composer, 54);
                    composer.endGroup(true);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-801021591);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                Effects.spacer(composer, Sizes.height(base, 10.0F));
                Checks controlSpacing = new Checks((byte) 0);
                RowPolicy controlRow = Rows.rowPolicy(new SpacedArrangement(8.0F, true, controlSpacing), top, composer, 6);
                int controlHash = Long.hashCode(composer.compoundKeyHash);
                ContextMap controlLocals = composer.currentLocals();
                Modifier controlModifier = ModifierFactory.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Invalidator.set(setMeasurePolicy, composer, controlRow);
                Invalidator.set(setLocals, composer, controlLocals);
                ExceptionsH.setCompositeKeyHash(controlHash, composer, setKeyHash, composer);
                Invalidator.set(setModifier, composer, controlModifier);
                // Weights 1, 1, 1.2 and 1 split the row's free width. The jump button gets
                // 1.2/4.2, about 29 percent, and each other button gets about 24 percent.
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                Modifier leftWeight = rowScope.weight(base, 1.0F);
                boolean leftChanged = composer.changedInstance(input);
                Object cachedLeft = composer.rememberedValue();
                if (leftChanged || cachedLeft == empty) {
                    cachedLeft = new InputButtonAction(input, (byte) 0);
                    composer.updateRememberedValue(cachedLeft);
                }
                ControlButton("\u25c0", leftWeight, (Effect) cachedLeft, composer, 6);
                Modifier rightWeight = rowScope.weight(base, 1.0F);
                boolean rightChanged = composer.changedInstance(input);
                Object cachedRight = composer.rememberedValue();
                if (rightChanged || cachedRight == empty) {
                    cachedRight = new InputButtonAction(input, (byte) 1);
                    composer.updateRememberedValue(cachedRight);
                }
                ControlButton("\u25b6", rightWeight, (Effect) cachedRight, composer, 6);
                Modifier jumpWeight = rowScope.weight(base, 1.2F);
                boolean jumpChanged = composer.changedInstance(input);
                Object cachedJump = composer.rememberedValue();
                if (jumpChanged || cachedJump == empty) {
                    cachedJump = new InputButtonAction(input, (byte) 2);
                    composer.updateRememberedValue(cachedJump);
                }
                ControlButton("\u8df3", jumpWeight, (Effect) cachedJump, composer, 6);
                Modifier exitWeight = rowScope.weight(base, 1.0F);
                Object cachedExit = composer.rememberedValue();
                if (cachedExit == empty) {
                    cachedExit = new ExitAction(screen, (byte) 4);
                    composer.updateRememberedValue(cachedExit);
                }
                // Flags 390 mark the label and the exit effect static, so the remembered exit
                // action is never compared or rebuilt.
                ControlButton("\u9000\u51fa", exitWeight, (Effect) cachedExit, composer, 390);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new RestartGameScreen(names, flags, (byte) 1);
        scope.block = restart;
    }

    /**
     * Generates a seeded level for the selected card and starts a run. A 16-row character grid
     * gets ground on rows 14 and 15, then pieces are laid from column 8 up to extra+132. A goal
     * zone, flag and coins come next, and then three items are placed and coins sitting in blocked
     * cells are dropped. The page is published through pageArr[0], and input, message, status and
     * screen are reset so the game loop starts at Play.
     */
    public static final void buildLevel(IconRegistry iconRegistry, MapCamera[] mapCameraArr, MapPage[] pageArr,
            InputFlags input, StateHolder selected, StateHolder seed, StateHolder message, StateHolder status,
            StateHolder screen) {
        CardData card = (CardData) iconRegistry.cards.get(((Number) selected.getValue()).intValue());
        MapCamera camera = new MapCamera();
        camera.offsetY = 96.0;
        mapCameraArr[0] = camera;
        int seedValue = ((Number) seed.getValue()).intValue();
        Random random = new Random();
        // A seed of zero is replaced by 1 before use. The same seed always produces the same
        // level.
        random.seed = seedValue == 0 ? 1 : seedValue;
        // Width is 150+extra, so extra 3 gives a 153-column grid. The goal positions below are all
        // offsets from extra, so they move with the width.
        int extra = random.nextInt(6) % 6;
        int width = extra + 150;
        char[][] grid = new char[16][];
        for (int y = 0; y < 16; y++) {
            char[] row = new char[width];
            for (int x = 0; x < width; x++) {
                row[x] = '.';
            }
            grid[y] = row;
        }
        ArrayList segments = new ArrayList<>();
        ArrayList coins = new ArrayList<>();
        ArrayList spawns = new ArrayList<>();
        ArrayList occupied = new ArrayList<>();
        for (int x = 0; x < width; x++) {
            grid[14][x] = '#';
            grid[15][x] = '#';
        }
        int x = 8;
        // Pieces stop at extra+132, which leaves the last columns for the goal area built after
        // the loop.
        while (x < extra + 132) {
            int piece = random.nextInt(12);
            // Pieces 0 and 1 make a pit. gap+1 columns are cleared in every row, including the
            // ground. The cursor then moves by the random step plus gap+6. For example, gap 1
            // clears two columns and moves at least 7.
            if (piece < 2) {
                // pit
                int gap = random.nextInt(2) % 2;
                int gapWidth = gap + 1;
                for (int dx = 0; dx < gapWidth; dx++) {
                    int column = x + dx;
                    for (int y = 0; y < 16; y++) {
                        grid[y][column] = '.';
                    }
                }
                segments.add(new Segment((byte) 3));
                gap += 6;
                x += random.nextInt(5) + gap;
                continue;
            }
            int step;
            if (piece < 4) {
                // raised block
                int height = random.nextInt(2) % 2 + 2;
                for (int dx = 0; dx < 2; dx++) {
                    int y;
                    int topY = y = 14 - height;
                    for (; y < 14; y++) {
                        FloatUtil.setCell(width, grid, y, x + dx, y == topY ? 'p' : 'P');
                    }
                }
                segments.add(new Segment((byte) 3));
                step = random.nextInt(5) + 7;
            } else {
                if (piece >= 6) {
                    if (piece < 9) {
                        int offset = random.nextInt(4);
                        // Pieces 6 to 8 add a platform on row 11 with length offset+3 and
                        // sometimes a second one on row 8. The addPlatform calls share the coin
                        // and occupied lists.
                        FloatUtil.addPlatform(random, coins, occupied, segments, width, grid, 11, x, offset + 3);
                        if (random.nextInt(2) == 0) {
                            FloatUtil.addPlatform(random, coins, occupied, segments, width, grid, 8, random.nextInt(2) + x,
                                    random.nextInt(2) + 3);
                        }
                        offset += 9;
                        x = random.nextInt(5) + offset + x;
                    } else {
                        int advance;
                        if (piece < 11) {
                            // slime appears twice among the four kinds, so a ground slime is
                            // picked more often than a ghost or bat.
                            String[] kinds = {"slime", "slime", "ghost", "bat"};
                            String kind = kinds[random.nextInt(4)];
                            Map types = Enemies.types;
                            Icon type = (Icon) types.get(kind);
                            boolean flying = type != null && type.flying;
                            // Flying enemies spawn on row 9 minus a random amount. Others spawn on
                            // row 13, directly above the ground. A second enemy can follow three
                            // columns further on.
                            spawns.add(new Spawn(x + 1, flying ? 9 - random.nextInt(3) : 13, kind));
                            if (random.nextInt(4) == 0) {
                                String secondKind = kinds[random.nextInt(4)];
                                Icon secondType = (Icon) types.get(secondKind);
                                boolean secondFlying = secondType != null && secondType.flying;
                                spawns.add(new Spawn(x + 4, secondFlying ? 9 - random.nextInt(3) : 13, secondKind));
                            }
                            advance = random.nextInt(4);
                        } else {
                            // coin arc
                            for (int dx = 0; dx < 5; dx++) {
                                int y;
                                if (dx != 0) {
                                    if (dx == 1 || dx == 3) {
                                        y = 10;
                                    } else if (dx != 4) {
                                        y = 9;
                                    } else {
                                        y = 11;
                                    }
                                } else {
                                    y = 11;
                                }
                                coins.add(new Tile(x + dx, y));
                            }
                            advance = random.nextInt(5);
                        }
                        advance += 6;
                        x = advance + x;
                    }
                    continue;
                }
                // wall, optionally with a ladder
                int height = random.nextInt(4) + 4;
                boolean climbable = random.nextInt(3) == 0;
                for (int y = 14 - height; y < 14; y++) {
                    boolean low = y >= 12;
                    int right = 87;
                    FloatUtil.setCell(width, grid, y, x, climbable && low ? 'H' : 'W');
                    int nextColumn = x + 1;
                    if (climbable && low) {
                        right = 72;
                    }
                    FloatUtil.setCell(width, grid, y, nextColumn, (char) right);
                }
                if (!climbable) {
                    char[] row13 = grid[13];
                    row13[x] = '.';
                    int nextColumn = x + 1;
                    row13[nextColumn] = '.';
                    char[] row12 = grid[12];
                    row12[x] = '.';
                    row12[nextColumn] = '.';
                } else {
                    for (int dx = 0; dx < 4; dx++) {
                        coins.add(new Tile(x + dx, 12));
                    }
                }
                step = random.nextInt(5) + 8;
            }
            x += step;
        }
        // Columns extra+137 to extra+148 are cleared of every character that StringUtil.indexOf
        // finds in the set, on rows 0 to 13. The ground rows stay, so the goal always stands on
        // solid ground.
        int flagX = extra + 141;
        int clearStart = extra + 137;
        int clearEnd = extra + 148;
        if (clearStart <= clearEnd) {
            while (true) {
                for (int y = 0; y < 14; y++) {
                    if (StringUtil.indexOf("#B?WPpX", grid[y][clearStart], 0, 6) >= 0) {
                        grid[y][clearStart] = '.';
                    }
                }
                if (clearStart == clearEnd) {
                    break;
                }
                clearStart++;
            }
        }
        // The flag is a column of 'F' on rows 11 to 13 at extra+141, with four goal coins starting
        // two columns after it.
        for (int y = 11; y < 14; y++) {
            FloatUtil.setCell(width, grid, y, flagX, 'F');
        }
        for (int dx = 0; dx < 4; dx++) {
            coins.add(new Tile(extra + 143 + dx, 12));
        }
        ArrayList rows = new ArrayList<>(16);
        for (int y = 0; y < 16; y++) {
            rows.add(new String(grid[y]));
        }
        Sprite[] items = new Sprite[3];
        int rowLength = ((String) rows.get(0)).length();
        items[0] = FloatUtil.placeItem(random, rows, 14, 55);
        items[1] = FloatUtil.placeItemInRange(occupied, random, rows, 8, 55, 105);
        // The third item's upper bound is derived from the grid width: 153 columns give 137.
        items[2] = FloatUtil.placeItemInRange(occupied, random, rows, 11, 100, rowLength - 16);
        List itemList = CollectionsKt.listOf(items);
        ArrayList freeCoins = new ArrayList<>();
        Iterator iterator = coins.iterator();
        iterator.getClass();
        // A coin survives only if its cell is '.' or 'H' and no item sits on the same cell. Coins
        // outside the grid have a null cell and are dropped.
        coinLoop:
        while (iterator.hasNext()) {
            Object next = iterator.next();
            next.getClass();
            Tile coin = (Tile) next;
            int coinY = coin.row;
            int coinX = coin.col;
            Map enemyTypes = Enemies.types;
            String row = (String) CollectionsKt.getOrNull(rows, coinY);
            Character cell;
            if (row != null) {
                cell = StringUtil.charAtOrNull(row, coinX);
            } else {
                cell = null;
            }
            if ((cell == null || cell.charValue() != '.') && (cell == null || cell.charValue() != 'H')) {
                continue;
            }
            Iterable iterable = (Iterable) itemList;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Sprite item : (Iterable<Sprite>) iterable) {
                    if (item.col == coinX && item.row == coinY) {
                        continue coinLoop;
                    }
                }
            }
            freeCoins.add(coin);
        }
        // goalX becomes extra+140, one column before the flag.
        extra += 140;
        MapData data = new MapData();
        data.width = width;
        data.rows = rows;
        data.items = itemList;
        data.tiles = freeCoins;
        data.goalX = extra;
        Stats stats = card.stats;
        MapPage page = new MapPage(data, stats);
        int size = spawns.size();
        int index = 0;
        while (index < size) {
            Object next = spawns.get(index);
            index++;
            Spawn spawn = (Spawn) next;
            // Unknown enemy kinds fall back to a non-flying config with speed 0.55. Positions are
            // grid cells times 16, so x 20 becomes 320.0. Ground enemies always start at y 212.0,
            // and they move left at their configured speed.
            Icon config = (Icon) Enemies.types.get(spawn.type);
            if (config == null) {
                config = new Icon(0.55, false);
            }
            double spawnY = config.flying ? spawn.y * 16.0 : 212.0;
            double spawnX;
            Enemy enemy = new Enemy(spawnX = spawn.x * 16.0, spawnY, spawnX, spawnY, spawn.type, -config.speed);
            page.enemies.add(enemy);
        }
        // The page is published only after it is fully built, so a reader of pageArr[0] never sees
        // a half-filled page.
        pageArr[0] = page;
        input.left = false;
        input.right = false;
        input.jump = false;
        message.setValue("");
        status.setValue(buildStatusText(page));
        screen.setValue(Screen.Play);
    }

    /**
     * Selectable card: a highlighted rounded box with an optional preview image and the name
     * below. cardData has no slot in the skip mask, so changing it alone never re-runs this body.
     * It is passed on only to the restart lambda.
     */
    public static final void CardItem(CardData cardData, String name, boolean isSelected, Bitmap bitmap, Modifier modifier,
            ComposeAction composeAction, Composer composer, int flags) {
        composer.startRestartGroup(-475227058);
        int dirty = flags | (composer.changed(name) ? 32 : 16) | (composer.changedBoolean(isSelected) ? 256 : 128)
                | (composer.changedInstance(bitmap) ? 2048 : 1024) | (composer.changed(modifier) ? 16384 : 8192)
                | (composer.changedInstance(composeAction) ? 131072 : 65536);
        // The mask 0x12491 covers bit 0 and the unchanged bits of slots 1 to 5. The body is
        // skipped only when all of them read unchanged, which gives 74896.
        if (composer.shouldExecute(dirty & 1, (0x12491 & dirty) != 74896)) {
            Modifier background = DelayKt.background(ModifierFactory.clip(modifier, Shapes.rounded(8.0F)),
                    isSelected ? Palette.surfaceActive : Palette.surface, defaultBorder);
            long outlineColor = isSelected ? Palette.outlineActive : Palette.outline;
            RoundedShape shape = Shapes.rounded(8.0F);
            Modifier bordered = Borders.border(background, 1.0F, new SolidBrush(outlineColor), shape);
            // The tap handler is rebuilt only when the action slot reads 131072, which means
            // changed.
            boolean changed = (0x70000 & dirty) == 131072;
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerMarkers.EMPTY) {
                cached = new TapHandler(composeAction, (byte) 2);
                composer.updateRememberedValue(cached);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cached;
            Modifier padded = ModifierFactory.paddingDefault(PointerInputs.pointerInput(bordered, Unit.INSTANCE, handler), 0.0F,
                    6.0F, 1);
            HorizontalAlignment centerHorizontally = Dimensions.centerHorizontally;
            ColumnPolicy column = Columns.columnPolicy(ModifierFactory.arrangeTop, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ContextMap locals = composer.currentLocals();
            Modifier materialized = ModifierFactory.materialize(composer, padded);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.factory);
            } else {
                composer.useNode();
            }
            Invalidator.set(Dimensions.setMeasurePolicy, composer, column);
            Invalidator.set(Dimensions.setLocals, composer, locals);
            Integer keyHash = hashCode;
            Invalidator.set(Dimensions.setKeyHash, composer, keyHash);
            Invalidator.updateNode(composer);
            Invalidator.set(Dimensions.setModifier, composer, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Without a bitmap an empty replace group stands in for the image, so the text that
            // follows keeps the same group position.
            if (bitmap != null) {
                composer.startReplaceGroup(-259909493);
                Invalidator.image(new LoadedImage(bitmap), name, Sizes.size(base, 32.0F, 44.0F), ContentScales.fit, composer,
                        dirty & 0x70 | 0x6180, 104);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-259614466);
                composer.endGroup(false);
            }
            Effects.spacer(composer, Sizes.height(base, 4.0F));
            FontFamilyHolder caption = ((TextStyles) composer.consume(Theme.textStyles)).caption;
            // dirty >> 3 & 0xe moves the name's slot into slot 0 of the text call, so the text
            // knows whether its string changed.
            Texts.text(name, null, isSelected ? Palette.onSurface : Palette.mutedText, 0L, null, null, null, 0L, 0L, 0, false,
                    0, 0, caption, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartCardItem(cardData, name, isSelected, bitmap, modifier, composeAction, flags);
        }
    }

    /**
     * Estimates how far a fling at this velocity would travel, and absorbs it into the edge effect
     * when that distance fits within the effect's current distance scaled by maxDistance. On API
     * 31 and newer the effect's own distance is used. Before API 31 the limit is zero, and
     * onAbsorb runs only when the effect has finished. It returns the velocity when absorbed and 0
     * otherwise.
     */
    public static float absorbEdgeVelocity(EdgeEffect edgeEffect, float velocity, float maxDistance, Density density) {
        float friction = SpringConstants.friction;
        // The deceleration coefficient scales with screen density, so the same velocity travels
        // the same physical distance on every display.
        double physicalCoefficient = density.getDensity() * 386.0878F * 160.0F * 0.84F;
        double absVelocity = Math.abs(velocity) * 0.35F;
        double scaled = friction * physicalCoefficient;
        double log = Math.log(absVelocity / scaled);
        float distance = (float) (Math.exp(SpringConstants.decelerationRate / SpringConstants.decelerationMinusOne * log)
                * scaled);
        int sdk = Build.VERSION.SDK_INT;
        if (distance <= (sdk >= 31 ? EdgeEffects.getDistance(edgeEffect) : 0.0F) * maxDistance) {
            int rounded = ModifierFactory.roundToInt(velocity);
            if (sdk >= 31) {
                edgeEffect.onAbsorb(rounded);
                return velocity;
            }
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(rounded);
            }
            return velocity;
        }
        return 0.0F;
    }

    /**
     * Pushes the head node of each child layout node, last child first. Popping from the end with
     * lastNode therefore visits children in their original order.
     */
    public static final void collectChildNodes(ElementList elementList, NodeImpl nodeImpl) {
        ElementList children = requireNodeCoordinator(nodeImpl).getChildren();
        int index = children.size - 1;
        Object[] content = children.content;
        if (index < content.length) {
            for (; index >= 0; index--) {
                elementList.add(((LayoutNode) content[index]).nodes.head);
            }
        }
    }

    /**
     * Returns the first LayoutModifier found through nodes whose kindSet has bit 2 set. It checks
     * the node itself, then walks the delegate chain. It descends into nested chains only when
     * they also carry bit 2, and otherwise moves on to child. It returns null when nothing
     * matches.
     */
    public static final LayoutModifier findScrollableNode(NodeImpl nodeImpl) {
        if ((nodeImpl.kindSet & 2) != 0) {
            if (nodeImpl instanceof LayoutModifier) {
                return (LayoutModifier) nodeImpl;
            }
            if (nodeImpl instanceof ModifierChain) {
                NodeImpl current = ((ModifierChain) nodeImpl).delegate;
                while (current != null) {
                    if (current instanceof LayoutModifier) {
                        return (LayoutModifier) current;
                    }
                    if (current instanceof ModifierChain && (current.kindSet & 2) != 0) {
                        current = ((ModifierChain) current).delegate;
                        continue;
                    }
                    current = current.child;
                }
            }
        }
        return null;
    }

    /**
     * Accepts radixes 2 through 36. For example, 37 throws, with the valid range printed in the
     * message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new kotlin.ranges.IntRange(2, 36));
        }
    }

    /**
     * Throws IndexOutOfBoundsException when the range leaves 0 to size, and
     * IllegalArgumentException when fromIndex > toIndex. An empty range such as 3 to 3 passes.
     */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        Checks.illegalArgument(ExceptionsH.concatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Tests whether a point lies inside the node's bounds in root coordinates, edges included.
     * Offsets arrive packed as two floats, x in the high 32 bits and y in the low 32 bits. The
     * size arrives packed as two ints. For example, origin (10,20) with size 50x30 accepts x from
     * 10 to 60 and y from 20 to 50. Detached nodes always return false.
     */
    public static final boolean containsPosition(Bounds bounds, long position) {
        if (bounds.node.attached) {
            InnerCoordinator coordinator = requireNodeCoordinator(bounds).nodes.innerCoordinator;
            if (coordinator.tail.attached) {
                long origin = coordinator.localToRoot(0L);
                float left = Float.intBitsToFloat((int) (origin >> 32));
                float topY = Float.intBitsToFloat((int) (origin & 0xffffffffL));
                long size = bounds.size;
                float bottom = (int) (size & 0xffffffffL) + topY;
                float positionX = Float.intBitsToFloat((int) (position >> 32));
                if (left <= positionX && positionX <= (int) (size >> 32) + left) {
                    float positionY = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (topY <= positionY && positionY <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies in 8 KB chunks until read returns -1. Neither stream is closed here, so the caller
     * keeps ownership of both.
     */
    public static void copyStream(InputStream inputStream, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byte[] buffer = new byte[8192];
        for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    /**
     * Values that are already a GraphicsMarker or a GraphicsLayerWrapper are returned unchanged.
     * Anything else gets one wrapper, so repeated calls never stack wrappers.
     */
    public static final Transform toGraphicsLayer(Transform transform) {
        if (transform instanceof GraphicsMarker) {
            return transform;
        }
        if (transform instanceof GraphicsLayerWrapper) {
            return transform;
        }
        return new GraphicsLayerWrapper(transform);
    }

    /**
     * Dot product of row 'row' of a row-major 4x4 matrix with column 'column' of another. Row
     * elements sit at row*4+k and column elements at column+4*k.
     */
    public static final float dotProductRow(float[] rows, int row, float[] columns, int column) {
        return rows[row * 4] * columns[column] + (columns[column + 4] * rows[(row * 4) + 1])
                + (columns[column + 8] * rows[(row * 4) + 2]) + (columns[column + 12] * rows[(row * 4) + 3]);
    }

    /**
     * Depth-first search for a view by its hidden accessibility id. It works only below API 29,
     * and on newer systems it always returns null. The reflected method is looked up once and
     * cached in Holder. Reflection errors go to the caller.
     */
    public static View findViewByAccessibilityId(View view, int id) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 29) {
            Method getAccessibilityViewId = Holder.accessibilityIdMethod;
            if (getAccessibilityViewId == null) {
                getAccessibilityViewId = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId",
                        new Class[0]);
                Holder.accessibilityIdMethod = getAccessibilityViewId;
                getAccessibilityViewId.setAccessible(true);
            }
            if (BuildersKt.areEqual(getAccessibilityViewId.invoke(view, new Object[0]), id)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View found = findViewByAccessibilityId(group.getChildAt(index), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Folds the 64-bit compound key into an int through Long.hashCode, the same way the emitting
     * composables compute their key hash.
     */
    public static final int currentCompositeKeyHash(Composer composer) {
        composer.getClass();
        return Long.hashCode(composer.compoundKeyHash);
    }

    /**
     * Reads the debug.layout system property through reflection on SystemProperties, with false as
     * the default. The class and method are cached in Holder after the first lookup. Any
     * exception, including a missing class, makes the result false.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            if (Holder.systemPropertiesClass == null) {
                Holder.systemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            Method method = Holder.getBooleanMethod;
            Boolean absent = null;
            if (method == null) {
                Class propertiesClass = Holder.systemPropertiesClass;
                if (propertiesClass != null) {
                    method = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                Holder.getBooleanMethod = method;
            }
            Object invoke;
            if (method != null) {
                invoke = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                invoke = null;
            }
            return BuildersKt.areEqual(invoke instanceof Boolean ? (Boolean) invoke : absent, Boolean.TRUE);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Offers the exception to every registered handler. A handler that throws has its failure
     * wrapped, with the original attached as suppressed, and reported to the current thread's
     * uncaught-exception handler, and the loop continues. Afterwards a context diagnostic is
     * attached to the original and the original goes to that same handler.
     */
    public static final void handleCoroutineException(SuspendTransform suspendTransform, Throwable th) {
        for (ExceptionHandler handler : (Collection<ExceptionHandler>) HandlerRegistry.handlers) {
            try {
                handler.handleException(suspendTransform, th);
            } catch (Throwable th2) {
                Throwable reported;
                if (th == th2) {
                    reported = th;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                    ModifierFactory.addSuppressed(reported, th);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, reported);
            }
        }
        try {
            ModifierFactory.addSuppressed(th, new ContextDiagnostic(suspendTransform));
        } catch (Throwable th3) {
            // diagnostic info is optional
        }
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }

    /**
     * Turns the page's counters into HUD text. Seconds are frames/60 and are shown as m:ss. For
     * example, 4530 frames give 75 seconds and "1:15". Stars count the true entries of page.stars
     * out of 3.
     */
    public static final MapStatus buildStatusText(MapPage page) {
        int seconds = page.tick / 60;
        int lives = page.lives;
        boolean[] stars = page.stars;
        int length = stars.length;
        int collected = 0;
        for (int index = 0; index < length; index++) {
            if (stars[index]) {
                collected++;
            }
        }
        String starsText = ExceptionsH.concat("\u2605 ", collected, "/3");
        int coins = page.coins;
        String time = seconds / 60 + ":" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(seconds % 60)}, 1));
        return new MapStatus(lives, coins, starsText, time);
    }

    /**
     * Polynomial hash folded into the range 0 to 359 at every step, over code points so a
     * surrogate pair counts once. Since hash stays below 360, hash*31 plus a code point cannot
     * overflow.
     */
    public static final int hashString(String str) {
        str.getClass();
        int hash = 0;
        int cp;
        for (int index = 0; index < str.length(); index += Character.charCount(cp)) {
            cp = str.codePointAt(index);
            hash = (cp + hash * 31) % 360;
        }
        return hash;
    }

    /**
     * Accepts both Java whitespace and Unicode space characters. A no-break space, for example, is
     * a space char but not whitespace.
     */
    public static boolean isWhitespaceOrSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Pops the last element, or returns null for a null or empty list. Paired with
     * collectChildNodes this gives a stack-based tree walk.
     */
    public static final NodeImpl lastNode(ElementList elementList) {
        if (elementList != null) {
            int size = elementList.size;
            if (size != 0) {
                size--;
                return (NodeImpl) elementList.removeAt(size);
            }
        }
        return null;
    }

    /**
     * Replaces matrix with other times matrix in row-major order: entry r*4+c is the dot product
     * of row r of other and column c of matrix. All sixteen values are computed before any is
     * written back, because matrix is still being read.
     */
    public static final void multiplyMatrices(float[] matrix, float[] other) {
        float dotProductRow = dotProductRow(other, 0, matrix, 0);
        float dotProductRow2 = dotProductRow(other, 0, matrix, 1);
        float dotProductRow3 = dotProductRow(other, 0, matrix, 2);
        float dotProductRow4 = dotProductRow(other, 0, matrix, 3);
        float dotProductRow5 = dotProductRow(other, 1, matrix, 0);
        float dotProductRow6 = dotProductRow(other, 1, matrix, 1);
        float dotProductRow7 = dotProductRow(other, 1, matrix, 2);
        float dotProductRow8 = dotProductRow(other, 1, matrix, 3);
        float dotProductRow9 = dotProductRow(other, 2, matrix, 0);
        float dotProductRow10 = dotProductRow(other, 2, matrix, 1);
        float dotProductRow11 = dotProductRow(other, 2, matrix, 2);
        float dotProductRow12 = dotProductRow(other, 2, matrix, 3);
        float dotProductRow13 = dotProductRow(other, 3, matrix, 0);
        float dotProductRow14 = dotProductRow(other, 3, matrix, 1);
        float dotProductRow15 = dotProductRow(other, 3, matrix, 2);
        float dotProductRow16 = dotProductRow(other, 3, matrix, 3);
        matrix[0] = dotProductRow;
        matrix[1] = dotProductRow2;
        matrix[2] = dotProductRow3;
        matrix[3] = dotProductRow4;
        matrix[4] = dotProductRow5;
        matrix[5] = dotProductRow6;
        matrix[6] = dotProductRow7;
        matrix[7] = dotProductRow8;
        matrix[8] = dotProductRow9;
        matrix[9] = dotProductRow10;
        matrix[10] = dotProductRow11;
        matrix[11] = dotProductRow12;
        matrix[12] = dotProductRow13;
        matrix[13] = dotProductRow14;
        matrix[14] = dotProductRow15;
        matrix[15] = dotProductRow16;
    }

    /**
     * translation is reset first and then used as scratch. If reset leaves the identity, elements
     * 12 and 13 become x and y and z stays unchanged. m is then multiplied by it, so the
     * translation is applied on top of m's existing transform.
     */
    public static final void translateMatrix(float[] m, float x, float y, float[] translation) {
        Matrix.reset(translation);
        if (translation.length >= 16) {
            float tx = translation[8] * 0.0F + (translation[4] * y + translation[0] * x) + translation[12];
            float ty = translation[9] * 0.0F + (translation[5] * y + translation[1] * x) + translation[13];
            float tz = translation[10] * 0.0F + (translation[6] * y + translation[2] * x) + translation[14];
            float tw = translation[11] * 0.0F + (translation[7] * y + translation[3] * x) + translation[15];
            translation[12] = tx;
            translation[13] = ty;
            translation[14] = tz;
            translation[15] = tw;
        }
        multiplyMatrices(m, translation);
    }
}
