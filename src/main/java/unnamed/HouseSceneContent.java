/*
 * Composes the house page: a scrolling column holding a box with the house canvas, an optional
 * NavButton over the canvas, and then the About section. The gesture handlers made here call back
 * into turn and pick. A drag moves the yaw and zoom targets and sets activeState. A tap hit-tests
 * the frame in units[0] and writes the selection and overlay states. The overlay state read during
 * composition decides whether the NavButton is shown and which room it links to.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The house page's content (a Box content lambda): a vertically scrolling column with the house
 * canvas (a drag turns it, a tap picks a room and shows its NavButton on top) and the About section.
 */
public final class HouseSceneContent implements Function3<Object, Object, Object, Object> {
    public final ScrollPosition scroll;
    public final AboutContent about;
    public final CoroutineScope taskScope;
    public final HouseModel houseModel;
    public final Effect engine;
    public final StateHolder overlayState;
    public final StateHolder selectionState;
    /**
     * pick reads only units[0]; when it is null, a tap selects nothing.
     */
    public final HouseSnapshot[] units;
    public final int[] counters;
    public final StateHolder activeState;
    public final DoubleState camYaw;
    public final DoubleState zoomT;
    public final DoubleState yawTarget;
    /**
     * turn keeps this target within 0.05 to 1.3, while yawTarget has no bound.
     */
    public final DoubleState zoomTarget;
    public final LongState lastFrame;

    public HouseSceneContent(ScrollPosition scroll, AboutContent about, CoroutineScope taskScope, HouseModel houseModel, Effect engine, StateHolder overlayState,
            StateHolder selectionState, HouseSnapshot[] units, int[] counters, StateHolder activeState, DoubleState camYaw, DoubleState zoomT,
            DoubleState yawTarget, DoubleState zoomTarget, LongState lastFrame) {
        this.scroll = scroll;
        this.about = about;
        this.taskScope = taskScope;
        this.houseModel = houseModel;
        this.engine = engine;
        this.overlayState = overlayState;
        this.selectionState = selectionState;
        this.units = units;
        this.counters = counters;
        this.activeState = activeState;
        this.camYaw = camYaw;
        this.zoomT = zoomT;
        this.yawTarget = yawTarget;
        this.zoomTarget = zoomTarget;
        this.lastFrame = lastFrame;
    }

    @Override
    public final Object invoke(Object boxScope, Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        int changed = (Integer) changedObj;
        // When the composer declines to execute, judged from bit 0 and from whether changed & 0x11
        // equals 16, the whole group is skipped and the remembered objects below stay as they are.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object empty = Composables.empty;
        // Outer node: a full-size column scrolled by the shared scroll position, which onExit and
        // navigateToTab also move.
        startNode(composer, ColumnLayout.policy(ModifierOps.topArrangement, Dimensions.startAlignment, composer, 0),
                Interactions.scroll(Modifiers.FILL_SIZE, this.scroll, true));
        // Aspect ratio 560/600 makes the box's height equal to width × 600/560, so a 1120 px wide
        // box is 1200 px tall.
        startNode(composer, Boxes.boxPolicy(Dimensions.topStart, false), Borders.aspectRatio(Modifiers.FILL_WIDTH, 560.0F / 600.0F));
        // The drawer, both gesture handlers and the About section's exit are made once.
        Object drawer = composer.rememberedValue();
        // rememberedValue returns the empty marker only the first time a slot is composed. Each
        // call takes the next slot, so these three reads must stay in this order.
        if (drawer == empty) {
            // The drawer shares the same units array that pick hit-tests, along with the counters
            // and the camera states.
            drawer = new HouseDrawer(this.units, this.houseModel, this.counters, this.camYaw, this.zoomT, this.selectionState, this.lastFrame);
            composer.updateRememberedValue(drawer);
        }
        Object tap = composer.rememberedValue();
        if (tap == empty) {
            // Both handlers hold this instance and call its pick or turn.
            tap = new HouseGestures(this, (byte) 0);
            composer.updateRememberedValue(tap);
        }
        Object drag = composer.rememberedValue();
        if (drag == empty) {
            drag = new HouseGestures(this, (byte) 1);
            composer.updateRememberedValue(drag);
        }
        // The drag handler comes last in the chain, so it sees each event first and a drag cancels the tap.
        UiModifier canvasModifier = PointerInputs.pointerInput(PointerInputs.pointerInput(Modifiers.FILL_SIZE, Unit.INSTANCE, (HouseGestures) tap),
                Unit.INSTANCE, (HouseGestures) drag);
        BuildersKt.drawCanvas(canvasModifier, (HouseDrawer) drawer, composer, 0);
        // The room that pick stored decides whether the button is shown; null shows nothing.
        RoomData room = (RoomData) this.overlayState.getValue();
        if (room != null) {
            // The two branches use different group keys, so switching between them replaces the
            // slots instead of reusing them.
            composer.startReplaceGroup(-1130371422);
            boolean roomChanged = composer.changed(room);
            Object onBriefing = composer.rememberedValue();
            // The action captures room.key, so it is rebuilt whenever the room changes; otherwise
            // the remembered one is reused.
            if (roomChanged || onBriefing == empty) {
                onBriefing = (Action) () -> {
                    HouseContent.navigateToTab(this.taskScope, this.engine, this.scroll, room.key);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onBriefing);
            }
            UiModifier place = ModifierOps.paddingMasked(BoxScopeImpl.INSTANCE.align(Dimensions.topCenter), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            // tabIndexes.get returns null for a room key that has no tab, and that null is passed
            // to NavButton as it is.
            HouseContent.NavButton(room.label, (Integer) HouseContent.tabIndexes.get(room.key), (Action) onBriefing, place, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-1130360012);
            composer.endGroup(false);
        }
        // Closes the canvas box; the About section follows it inside the column.
        composer.endGroup(true);
        Object onExit = composer.rememberedValue();
        if (onExit == empty) {
            onExit = (Action) () -> {
                // The scroll runs in a coroutine on taskScope, so the exit action returns at once.
                Coroutines.launch(this.taskScope, null, new ScrollTask(this.scroll, null, (byte) 0), 3);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onExit);
        }
        HouseContent.AboutSection(this.about, (Action) onExit, composer, 0);
        // Closes the column opened by the first startNode.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * Opens a layout node, creating it on first composition and reusing it afterwards, then sets
     * its measure policy and modifier. Each call is matched by composer.endGroup(true).
     */
    private static void startNode(Composer composer, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode.factory);
        } else {
            composer.useNode();
        }
        Updater.set(Dimensions.setMeasurePolicy, composer, policy);
        Updater.set(Dimensions.setModifier, composer, ModifierFactory.materialize(composer, modifier));
    }

    /**
     * A drag by (dx, dy) dp: sideways turns the yaw, up and down tilts the pitch (kept between 0.05
     * and 1.3 rad); activeState starts the camera animation.
     */
    final void turn(float dx, float dy) {
        // Each dp dragged sideways adds 1/180, so 90 dp moves the yaw target by 0.5.
        this.yawTarget.set(this.yawTarget.get() + dx / 180.0);
        // 24 dp of vertical drag adds 0.1, so a target of 1.25 dragged by 24 dp stops at 1.3.
        this.zoomTarget.set(Math.max(0.05, Math.min(1.3, this.zoomTarget.get() + dy / 240.0)));
        // activeState is written only when it is not already true, so a steady drag does not write
        // it on every event.
        if (!Boolean.TRUE.equals(this.activeState.getValue())) {
            this.activeState.setValue(true);
        }
    }

    /** A tap at (x, y) px of the canvas: selects the topmost face's group and its room, or clears both. */
    final void pick(float x, float y) {
        HouseSnapshot frame = this.units[0];
        Integer id = null;
        if (frame != null) {
            // Reverses the snapshot's fit by subtracting the offset and then dividing by the
            // scale; with offX 40 and scale 2, x = 600 maps to design x 280.
            float px = (x - frame.offX) / frame.scale;
            float py = (y - frame.offY) / frame.scale;
            ArrayList ordered = frame.ordered;
            // Walks from the last painted face backwards, so the first hit is the topmost face;
            // the loop stops as soon as id is set.
            for (int i = ordered.size() - 1; i >= 0 && id == null; i--) {
                Pair face = (Pair) ordered.get(i);
                if (inside((float[]) face.getSecond(), px, py)) {
                    id = (Integer) face.getFirst();
                }
            }
        }
        RoomData room = null;
        // An id past the end of groups gives no room, but it is still stored as the selection.
        if (id != null && id < this.houseModel.groups.size()) {
            String group = this.houseModel.groups.get(id);
            // The loop never stops early, so when several rooms share a key, the last one wins.
            for (RoomData r : this.houseModel.rooms) {
                if (r.key.equals(group)) {
                    room = r;
                }
            }
        }
        // A miss stores null in both states, which clears the selection and hides the button.
        this.selectionState.setValue(id);
        this.overlayState.setValue(room);
    }

    /** Even-odd point-in-polygon test; polygon holds x, y pairs. */
    static boolean inside(float[] polygon, float x, float y) {
        boolean in = false;
        // j starts at the last pair, so the first edge closes the polygon; each step moves by one
        // x, y pair.
        for (int i = 0, j = polygon.length - 2; i < polygon.length; j = i, i += 2) {
            float xi = polygon[i], yi = polygon[i + 1], xj = polygon[j], yj = polygon[j + 1];
            // An edge counts only when it straddles y, which also keeps yj − yi nonzero, and when
            // its crossing lies right of x. An odd count of such edges means inside.
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }
}
