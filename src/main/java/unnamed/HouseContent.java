/*
 * Builds the screen around an interactive 3D house view, using a Compose-style composer API.
 * HouseScreen reads two JSON assets once: the house geometry goes into a HouseModel, and the about
 * text and contact links go into an AboutContent. It also remembers the camera, selection and
 * animation state, then hands all of it to the scene content inside a full-screen box.
 * AboutSection draws the about block with its contact buttons, and NavButton draws a tab card with
 * an optional action chip. navigateToTab turns a tab name into either a scroll to the about
 * section or a page index sent to the engine.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class HouseContent {
    // Tab name to page index; index 0 scrolls to the about section instead of switching pages.
    public static final Map tabIndexes;

    static {
        // Several names share an index: door, featured and stats all map to 1. For example,
        // "projects" gives 4, which navigateToTab passes to the engine, while "about" gives 0,
        // which triggers a scroll instead.
        Pair[] entries = new Pair[6];
        Integer one = 1;
        entries[0] = new Pair("door", one);
        entries[1] = new Pair("featured", one);
        Integer two = 2;
        entries[2] = new Pair("home", two);
        Integer four = 4;
        entries[3] = new Pair("projects", four);
        entries[4] = new Pair("stats", one);
        Integer zero = 0;
        entries[5] = new Pair("about", zero);
        tabIndexes = MapsKt.mapOf(entries);
        Collections.singleton("basement").getClass();
    }

    /**
     * Renders a padded column holding a header row, the about text and a horizontally scrollable
     * row of contact buttons. The header row has a heading and a clickable label that calls
     * onExit.
     */
    public static final void AboutSection(AboutContent about, Action onExit, UiComposer composer, int changed) {
        composer.startRestartGroup(324473442);
        // Each parameter gets a two-bit change code: about reports 4 if changed and 2 if the same,
        // onExit reports 32 or 16. These are ORed with the caller's bits.
        int flags = changed | (composer.changedInstance(about) ? 4 : 2) | (composer.changedInstance(onExit) ? 32 : 16);
        // 0x13 masks the force bit and the "same" bits of both parameters. The value 18 (2 + 16)
        // means neither input changed, so the body may be skipped. If about changed, the masked
        // value is 16 and the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The context is captured so each contact button's callback can be built with it.
            Context context = (Context) composer.consume(LocalContext.key);
            FillModifier fillWidth = Modifiers.FILL_WIDTH;
            // The column fills the width, with 20 on the start, top and end and 28 on the bottom.
            UiModifier columnModifier = ModifierOps.padding(fillWidth, 20.0F, 20.0F, 20.0F, 28.0F);
            ColumnPolicy columnPolicy = ColumnLayout.policy(ModifierOps.topArrangement, Dimensions.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierOps.materialize(composer, columnModifier);
            UiNode.companion.getClass();
            // Opens the column's layout node, creating it on first composition and reusing it
            // otherwise. Measure policy, locals, key hash and modifier must be applied before the
            // children are emitted.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodes.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = Dimensions.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocals = Dimensions.setLocals;
            Updater.set(setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater setKeyHash = Dimensions.setKeyHash;
            Updater.set(setKeyHash, composer, boxedHash);
            Updater.syncKeyHash(composer);
            NodeUpdater setModifier = Dimensions.setModifier;
            Updater.set(setModifier, composer, columnMaterialized);
            VerticalAlignment centerVertically = Dimensions.centerVertically;
            HorizontalArrangement startArrangement = ModifierOps.startArrangement;
            // The header row centres its children vertically, so the heading and the exit label
            // line up.
            RowPolicy headerPolicy = RowLayout.policy(startArrangement, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocals();
            UiModifier headerMaterialized = ModifierOps.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            Helpers.applyKeyHash(headerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            ThemeKey themeKey = Theme.typography;
            TextAppearance headline = ((ThemeValues) composer.consume(themeKey)).headline;
            TextViews.text("关于我", null, Typography.accent, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, headline, composer, 6, 0, 131066);
            TextAppearance label = ((ThemeValues) composer.consume(themeKey)).label;
            long muted = Typography.muted;
            Spacing empty = Spacing.empty;
            // Mask 14 leaves only the start padding explicit (12), so the other sides use their
            // defaults. The label is clipped to a pill shape before it is made clickable, which
            // keeps the tap area inside the rounded shape.
            TextViews.text("↑ 回到收藏室",
                    ModifierOps.paddingSymmetric(Interactions.clickable(ModifierOps.clip(ModifierOps.paddingMasked(empty, 12.0F, 0.0F, 0.0F, 0.0F, 14), Shapes.pill()), false, onExit, 15), 8.0F, 4.0F), muted,
                    0L, null, null, null, 0L, 0L, 0, false, 0, 0, label, composer, 6, 0, 131064);
            // Closes the header row node. The column is still open, so the text and the links that
            // follow become its children.
            composer.end(true);
            String aboutText = about.text;
            TextAppearance body = ((ThemeValues) composer.consume(themeKey)).body;
            long secondary = Typography.secondary;
            // Mask 13 keeps only the top padding (8), separating the body text from the header.
            TextViews.text(aboutText, ModifierOps.paddingMasked(empty, 0.0F, 8.0F, 0.0F, 0.0F, 13), secondary, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, body, composer,
                    48, 0, 131064);
            // The links row gets a top padding of 14 and scrolls horizontally, so a long contact
            // list does not wrap or clip.
            UiModifier linksModifier = Interactions.scroll(ModifierOps.paddingMasked(empty, 0.0F, 14.0F, 0.0F, 0.0F, 13), Interactions.rememberScroll(composer), false);
            RowPolicy linksPolicy = RowLayout.policy(startArrangement, Dimensions.topAlignment, composer, 0);
            int linksHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap linksLocals = composer.currentLocals();
            UiModifier linksMaterialized = ModifierOps.materialize(composer, linksModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, linksPolicy);
            Updater.set(setLocals, composer, linksLocals);
            Helpers.applyKeyHash(linksHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, linksMaterialized);
            // Wraps the loop in a replaceable group, so a change in the number of contacts swaps
            // this whole group instead of shifting the slots after it.
            composer.startReplaceGroup(2007821668);
            for (ContactLink contactLink : (List<ContactLink>) about.contacts) {
                String linkLabel = contactLink.label;
                // The click callback is rebuilt only when the context or that contact's instance
                // changes; otherwise the remembered one is reused. Each contact therefore takes
                // one remembered slot, in list order.
                boolean callbackChanged = composer.changedInstance(context) | composer.changedInstance(contactLink);
                Object cached = composer.rememberedValue();
                if (callbackChanged || cached == Composables.empty) {
                    cached = new ContextCallback(context, contactLink, (byte) 13);
                    composer.updateRememberedValue(cached);
                }
                Widgets.linkButton(linkLabel, false, (Action) cached, composer, 48);
            }
            // The closes must match the opens in reverse: first the loop group, then the links
            // row, then the outer column.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            // Nothing changed, so the composer skips this group's stored content.
            composer.skipToGroupEnd();
        }
        // The restart block keeps the original arguments and change bits, so the framework can
        // recompose this section alone later.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartBlock((byte) 8, changed, about, onExit);
        }
    }

    /**
     * Loads the house model and the about content once, then creates the remembered state the
     * scene shares: camera yaw and zoom with their targets, active flag, last frame time, overlay,
     * selection and mutable holders. It then starts the animation effect and emits the box that
     * hosts the scene. Any throwable, including IO errors from opening assets, is rethrown
     * unchanged.
     */
    public static final void HouseScreen(ScreenInsets insets, Effect engine, UiComposer composer, int changed) {
        try {
            // Dereferences engine so a null engine fails here, before any composition work starts.
            engine.getClass();
            composer.startRestartGroup(377651383);
            int flags;
            // The change code for insets is computed only when the caller left those bits at zero.
            // Otherwise the caller's code is kept as given.
            if ((changed & 6) == 0) {
                flags = changed | (composer.changed(insets) ? 4 : 2);
            } else {
                flags = changed;
            }
            if ((changed & 0x30) == 0) {
                flags |= composer.changedInstance(engine) ? 32 : 16;
            }
            // 0x13 against 18: skipping is allowed only when both insets and engine are reported
            // unchanged and no forced run is requested.
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                Context context = (Context) composer.consume(LocalContext.key);
                // Every remembered value below is read in a fixed sequence. The blocks must keep
                // their order and must not become conditional, or cached objects would land in the
                // wrong slots.
                Object cachedScope = composer.rememberedValue();
                EmptyMarker empty = Composables.empty;
                if (cachedScope == empty) {
                    cachedScope = ModifierOps.createScope(composer);
                    composer.updateRememberedValue(cachedScope);
                }
                CoroutineScope taskScope = (CoroutineScope) cachedScope;
                // The house JSON is parsed only on first composition; later compositions reuse the
                // remembered HouseModel. Any missing required key makes org.json throw, which
                // aborts the composition.
                Object cachedModel = composer.rememberedValue();
                if (cachedModel == empty) {
                    context.getClass();
                    InputStream stream = context.getAssets().open("data/house.json");
                    stream.getClass();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    JSONObject root;
                    // If reading or parsing fails, the reader is closed in the finally while the
                    // error propagates. On success it is closed right after the parse.
                    try {
                        String text = Updater.readText(bufferedReader);
                        root = new JSONObject(text);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Interactions.closeFinally(bufferedReader, e);
                        }
                    }
                    bufferedReader.close();
                    // Each material needs a "c" float array. Emission, alpha, specular and shine
                    // are optional and come back as nullable Floats.
                    JSONArray matsArray = root.getJSONArray("mats");
                    IntRange matRange = RangesKt.until(0, matsArray.length());
                    int matCount = CollectionsKt.collectionSizeOrDefault(matRange, 10);
                    ArrayList materials = new ArrayList<>(matCount);
                    Iterator matIterator = matRange.iterator();
                    while (true) {
                        IntIterator it = (IntIterator) matIterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        JSONObject mat = matsArray.getJSONObject(it.nextInt());
                        JSONArray colorArray = mat.getJSONArray("c");
                        colorArray.getClass();
                        float[] color = JsonUtil.floats(colorArray);
                        Float em = JsonUtil.optFloat(mat, "em");
                        Float alpha = JsonUtil.optFloat(mat, "alpha");
                        Float spec = JsonUtil.optFloat(mat, "spec");
                        Float shine = JsonUtil.optFloat(mat, "shine");
                        materials.add(new Material(color, em, alpha, spec, shine));
                    }
                    // Groups are a flat array of strings, kept in file order.
                    JSONArray groupsArray = root.getJSONArray("groups");
                    IntRange groupRange = RangesKt.until(0, groupsArray.length());
                    int groupCount = CollectionsKt.collectionSizeOrDefault(groupRange, 10);
                    ArrayList groups = new ArrayList<>(groupCount);
                    Iterator groupIterator = groupRange.iterator();
                    while (true) {
                        IntIterator it = (IntIterator) groupIterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        groups.add(groupsArray.getString(it.nextInt()));
                    }
                    // Each face has a list of points, each a float array, plus a normal, integer
                    // "m" and "g" fields and a float "gl". An optional "em" value is also read.
                    JSONArray facesArray = root.getJSONArray("faces");
                    IntRange faceRange = RangesKt.until(0, facesArray.length());
                    int faceCount = CollectionsKt.collectionSizeOrDefault(faceRange, 10);
                    ArrayList faces = new ArrayList<>(faceCount);
                    Iterator faceIterator = faceRange.iterator();
                    while (true) {
                        IntIterator it = (IntIterator) faceIterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        JSONObject face = facesArray.getJSONObject(it.nextInt());
                        JSONArray pointsArray = face.getJSONArray("p");
                        IntRange pointRange = RangesKt.until(0, pointsArray.length());
                        int pointCount = CollectionsKt.collectionSizeOrDefault(pointRange, 10);
                        ArrayList points = new ArrayList<>(pointCount);
                        Iterator pointIterator = pointRange.iterator();
                        while (true) {
                            IntIterator pointIt = (IntIterator) pointIterator;
                            if (!pointIt.hasNext()) {
                                break;
                            }
                            JSONArray pointArray = pointsArray.getJSONArray(pointIt.nextInt());
                            pointArray.getClass();
                            points.add(JsonUtil.floats(pointArray));
                        }
                        JSONArray normalArray = face.getJSONArray("n");
                        normalArray.getClass();
                        float[] normal = JsonUtil.floats(normalArray);
                        int material = face.getInt("m");
                        int group = face.getInt("g");
                        float gl = (float) face.getDouble("gl");
                        // "nr" counts as true only when it equals exactly 1; any other integer
                        // gives false.
                        boolean nr = face.getInt("nr") == 1;
                        Float em = JsonUtil.optFloat(face, "em");
                        faces.add(new Facet(points, normal, material, group, gl, nr, em));
                    }
                    // Each pool needs x, z, colour, radius and group. Its y is optional and stays
                    // null when absent.
                    JSONArray poolsArray = root.getJSONArray("pools");
                    IntRange poolRange = RangesKt.until(0, poolsArray.length());
                    int poolCount = CollectionsKt.collectionSizeOrDefault(poolRange, 10);
                    ArrayList pools = new ArrayList<>(poolCount);
                    Iterator poolIterator = poolRange.iterator();
                    while (true) {
                        IntIterator it = (IntIterator) poolIterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        JSONObject pool = poolsArray.getJSONObject(it.nextInt());
                        float x = (float) pool.getDouble("x");
                        float z = (float) pool.getDouble("z");
                        // A missing "y" yields null here rather than an exception, unlike the
                        // required fields around it.
                        Float y = JsonUtil.optFloat(pool, "y");
                        JSONArray colorArray = pool.getJSONArray("c");
                        colorArray.getClass();
                        float[] color = JsonUtil.floats(colorArray);
                        float radius = (float) pool.getDouble("r");
                        int group = pool.getInt("g");
                        pools.add(new Lamp(x, z, y, color, radius, group));
                    }
                    // Each room needs a "k" string and an "a" float array. Its label comes from
                    // the "l" field through a helper that also receives the key.
                    JSONArray roomsArray = root.getJSONArray("rooms");
                    IntRange roomRange = RangesKt.until(0, roomsArray.length());
                    int roomCount = CollectionsKt.collectionSizeOrDefault(roomRange, 10);
                    ArrayList rooms = new ArrayList<>(roomCount);
                    Iterator roomIterator = roomRange.iterator();
                    while (true) {
                        IntIterator it = (IntIterator) roomIterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        JSONObject room = roomsArray.getJSONObject(it.nextInt());
                        String key = room.getString("k");
                        String roomLabel = Helpers.getStringFor(key, room, "l");
                        JSONArray areaArray = room.getJSONArray("a");
                        areaArray.getClass();
                        float[] area = JsonUtil.floats(areaArray);
                        rooms.add(new RoomData(key, roomLabel, area));
                    }
                    // Footprint corners are kept as separate float arrays, in file order.
                    JSONArray footprintArray = root.getJSONArray("footprint");
                    IntRange footprintRange = RangesKt.until(0, footprintArray.length());
                    int footprintCount = CollectionsKt.collectionSizeOrDefault(footprintRange, 10);
                    ArrayList footprint = new ArrayList<>(footprintCount);
                    Iterator footprintIterator = footprintRange.iterator();
                    while (true) {
                        IntIterator it = (IntIterator) footprintIterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        JSONArray cornerArray = footprintArray.getJSONArray(it.nextInt());
                        cornerArray.getClass();
                        footprint.add(JsonUtil.floats(cornerArray));
                    }
                    float gy = (float) root.getDouble("gy");
                    float ky = (float) root.getDouble("ky");
                    JSONObject humanObject = root.getJSONObject("human");
                    humanObject.getClass();
                    // Packed as [x, y, z, h]; all four fields are required.
                    float[] human = {(float) humanObject.getDouble("x"), (float) humanObject.getDouble("y"),
                            (float) humanObject.getDouble("z"), (float) humanObject.getDouble("h")};
                    JSONObject smokeObject = root.getJSONObject("smoke");
                    smokeObject.getClass();
                    // Packed as [x, y, z].
                    float[] smoke = {(float) smokeObject.getDouble("x"), (float) smokeObject.getDouble("y"),
                            (float) smokeObject.getDouble("z")};
                    // The model is stored in the remembered slot before assignment, so the next
                    // composition takes the cached path.
                    HouseModel houseModel = new HouseModel(gy, ky, materials, groups, faces, pools, rooms, human, smoke, footprint);
                    composer.updateRememberedValue(houseModel);
                    cachedModel = houseModel;
                }
                HouseModel houseModel = (HouseModel) cachedModel;
                // The site JSON is tolerant: a missing "contacts" array gives an empty list, and a
                // missing "about" gives an empty string.
                Object cachedAbout = composer.rememberedValue();
                if (cachedAbout == empty) {
                    context.getClass();
                    InputStream stream = context.getAssets().open("data/site.json");
                    stream.getClass();
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader reader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                    JSONObject root;
                    try {
                        String text = Updater.readText(bufferedReader);
                        root = new JSONObject(text);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            Interactions.closeFinally(bufferedReader, e);
                        }
                    }
                    bufferedReader.close();
                    JSONArray contactsArray = root.optJSONArray("contacts");
                    String aboutText = root.optString("about");
                    aboutText.getClass();
                    List contacts;
                    if (contactsArray != null) {
                        IntRange contactRange = RangesKt.until(0, contactsArray.length());
                        int contactCount = CollectionsKt.collectionSizeOrDefault(contactRange, 10);
                        ArrayList contactList = new ArrayList<>(contactCount);
                        Iterator contactIterator = contactRange.iterator();
                        while (true) {
                            IntIterator it = (IntIterator) contactIterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            JSONObject contact = contactsArray.getJSONObject(it.nextInt());
                            String contactLabel = contact.getString("label");
                            // The label is required, while the url is read through the same helper
                            // as room labels, which is given the label.
                            String url = Helpers.getStringFor(contactLabel, contact, "url");
                            contactList.add(new ContactLink(contactLabel, url));
                        }
                        contacts = contactList;
                    } else {
                        contacts = CollectionsKt.emptyList();
                    }
                    AboutContent about = new AboutContent(aboutText, contacts);
                    composer.updateRememberedValue(about);
                    cachedAbout = about;
                }
                AboutContent about = (AboutContent) cachedAbout;
                // This scroll position is shared with the scene content and with navigateToTab,
                // which scrolls it to reveal the about section.
                ScrollPosition scroll = Interactions.rememberScroll(composer);
                Object cachedYawTarget = composer.rememberedValue();
                if (cachedYawTarget == empty) {
                    // Initial yaw target of -0.35, remembered so later changes to it survive
                    // recomposition.
                    cachedYawTarget = new DoubleState(-0.35);
                    composer.updateRememberedValue(cachedYawTarget);
                }
                DoubleState yawTarget = (DoubleState) cachedYawTarget;
                Object cachedZoomTarget = composer.rememberedValue();
                if (cachedZoomTarget == empty) {
                    // Initial zoom target of 0.42.
                    cachedZoomTarget = new DoubleState(0.42);
                    composer.updateRememberedValue(cachedZoomTarget);
                }
                DoubleState zoomTarget = (DoubleState) cachedZoomTarget;
                Object cachedCamYaw = composer.rememberedValue();
                if (cachedCamYaw == empty) {
                    // The current yaw starts equal to its target, so nothing moves on the first
                    // frame. Later updates to the target leave the current value unchanged.
                    double initialYaw = yawTarget.get();
                    cachedCamYaw = new DoubleState(initialYaw);
                    composer.updateRememberedValue(cachedCamYaw);
                }
                DoubleState camYaw = (DoubleState) cachedCamYaw;
                Object cachedZoomT = composer.rememberedValue();
                if (cachedZoomT == empty) {
                    double initialZoom = zoomTarget.get();
                    cachedZoomT = new DoubleState(initialZoom);
                    composer.updateRememberedValue(cachedZoomT);
                }
                DoubleState zoomT = (DoubleState) cachedZoomT;
                Object cachedActive = composer.rememberedValue();
                if (cachedActive == empty) {
                    // Starts inactive; the value is read below, which ties the effect launch to
                    // it.
                    cachedActive = Updater.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(cachedActive);
                }
                StateHolder activeState = (StateHolder) cachedActive;
                Object cachedLastFrame = composer.rememberedValue();
                if (cachedLastFrame == empty) {
                    // Frame timestamp starts at 0, which can serve as a "no previous frame" marker
                    // for the animation effect.
                    cachedLastFrame = new LongState(0L);
                    composer.updateRememberedValue(cachedLastFrame);
                }
                LongState lastFrame = (LongState) cachedLastFrame;
                Object cachedAnimationsOff = composer.rememberedValue();
                // The setting is read once and remembered, so changing it while this screen stays
                // composed has no effect until the slot is recreated.
                if (cachedAnimationsOff == empty) {
                    // System-wide animator scale of 0 means animations are turned off
                    cachedAnimationsOff = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F;
                    composer.updateRememberedValue(cachedAnimationsOff);
                }
                Boolean animationsOff = (Boolean) cachedAnimationsOff;
                boolean animationsOffValue = animationsOff;
                Object cachedOverlay = composer.rememberedValue();
                if (cachedOverlay == empty) {
                    cachedOverlay = Updater.stateOf(null);
                    composer.updateRememberedValue(cachedOverlay);
                }
                StateHolder overlayState = (StateHolder) cachedOverlay;
                Object cachedSelection = composer.rememberedValue();
                if (cachedSelection == empty) {
                    cachedSelection = Updater.stateOf(null);
                    composer.updateRememberedValue(cachedSelection);
                }
                StateHolder selectionState = (StateHolder) cachedSelection;
                Object cachedUnits = composer.rememberedValue();
                if (cachedUnits == empty) {
                    // A one-element array used as a mutable box shared with the scene content; it
                    // starts with a null entry.
                    cachedUnits = new HouseSnapshot[1];
                    composer.updateRememberedValue(cachedUnits);
                }
                HouseSnapshot[] units = (HouseSnapshot[]) cachedUnits;
                Object cachedCounters = composer.rememberedValue();
                if (cachedCounters == empty) {
                    // Two integer counters, both starting at 0, shared by reference with the scene
                    // content.
                    cachedCounters = new int[]{0, 0};
                    composer.updateRememberedValue(cachedCounters);
                }
                int[] counters = (int[]) cachedCounters;
                // Reading the state value during composition makes this function recompose when
                // active changes.
                Boolean active = (Boolean) activeState.getValue();
                active.getClass();
                boolean scopeChanged = composer.changedInstance(taskScope);
                Object cachedEffect = composer.rememberedValue();
                // The effect is rebuilt only when the coroutine scope instance changes. Since the
                // scope is itself remembered, the first effect is normally kept.
                if (scopeChanged || cachedEffect == empty) {
                    AnimationEffect animationEffect = new AnimationEffect(taskScope, animationsOffValue, camYaw, yawTarget, zoomT, zoomTarget, activeState, lastFrame);
                    composer.updateRememberedValue(animationEffect);
                    cachedEffect = animationEffect;
                }
                // Passes the current active flag and the animations-off setting along with the
                // cached effect.
                Effects.launched(active, animationsOff, null, (Effect) cachedEffect, composer, 48);
                // Mask 7 leaves only the bottom padding explicit, set to insets.bottom(), after
                // the backdrop fill and inset padding. The content lambda receives every
                // remembered object, so the scene and this function share one set of state.
                BoxKit.box(ModifierOps.paddingMasked(Decor.insetPadding(Decor.background(Modifiers.FILL_SIZE, Typography.backdrop, BoxKit.rectangle)), 0.0F, 0.0F, 0.0F, insets.bottom(), 7), null,
                        Decor.lambda(129281421, new HouseSceneContent(scroll, about, taskScope, houseModel, engine, overlayState, selectionState, units, counters, activeState, camYaw, zoomT, yawTarget, zoomTarget, lastFrame),
                        composer), composer, 3072);
            } else {
                composer.skipToGroupEnd();
            }
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new ScreenRestartBlock((byte) 6, changed, insets, engine);
            }
        } catch (Throwable thrown) {
            // Checked exceptions caught here are rethrown unchanged and without wrapping, even
            // though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An unknown tab name is ignored. An index of 0 launches a coroutine that scrolls the shared
     * position, and any other index is sent to the engine.
     */
    public static final void navigateToTab(CoroutineScope scope, Effect engine, ScrollPosition scroll, String tab) {
        Integer index = (Integer) tabIndexes.get(tab);
        if (index != null) {
            if (index.intValue() == 0) {
                Coroutines.launch(scope, null, new ScrollTask(scroll, null, (byte) 1), 3);
                return;
            }
            engine.accept(index);
        }
    }

    /**
     * Draws a rounded, filled card with the tab name as its title. A tappable chip is added only
     * when param is non-null; tapping it calls onBriefing.
     */
    public static final void NavButton(String tab, Integer param, Action onBriefing, UiModifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-687623051);
        // Four parameters, each with two bits: tab 4/2, param 32/16, onBriefing 256/128, modifier
        // 2048/1024.
        int flags = changed | (composer.changed(tab) ? 4 : 2) | (composer.changed(param) ? 32 : 16) | (composer.changedInstance(onBriefing) ? 256 : 128)
                | (composer.changed(modifier) ? 2048 : 1024);
        // 0x493 covers the force bit and the "same" bit of each of the four parameters. 1170 =
        // 1024 + 128 + 16 + 2 means all four are unchanged, so the body may be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The card is clipped to a 10 rounded shape, filled, then padded 12 horizontally and
            // 10 vertically.
            UiModifier clipped = ModifierOps.clip(modifier, Shapes.rounded(10.0F));
            long background = Widgets.color(4027914531L);
            ShapeSpec rectangle = BoxKit.rectangle;
            UiModifier padded = ModifierOps.paddingSymmetric(Decor.background(clipped, background, rectangle), 12.0F, 10.0F);
            ColumnPolicy columnPolicy = ColumnLayout.policy(ModifierOps.topArrangement, Dimensions.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierOps.materialize(composer, padded);
            UiNode.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodes.factory);
            } else {
                composer.useNode();
            }
            Updater.set(Dimensions.setMeasurePolicy, composer, columnPolicy);
            Updater.set(Dimensions.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            Updater.set(Dimensions.setKeyHash, composer, boxedHash);
            Updater.syncKeyHash(composer);
            Updater.set(Dimensions.setModifier, composer, materialized);
            ThemeKey themeKey = Theme.typography;
            TextAppearance title = ((ThemeValues) composer.consume(themeKey)).title;
            // flags & 0xe forwards the tab's change bits to the text call as its first parameter's
            // bits.
            TextViews.text(tab, null, Colors.foreground, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, title, composer, flags & 0xe | 0x180, 0, 131066);
            // The two branches use different replace-group keys, so the composer treats toggling
            // param between null and non-null as a swap of content.
            if (param != null) {
                composer.startReplaceGroup(296158893);
                // A param of 0 selects one caption and any other value selects the second.
                String caption = param.intValue() == 0 ? "看关于我 ↓" : "去看看 →";
                TextAppearance label = ((ThemeValues) composer.consume(themeKey)).label;
                long accent = Typography.accent;
                UiModifier chip = ModifierOps.paddingSymmetric(Decor.background(ModifierOps.clip(ModifierOps.paddingMasked(Spacing.empty, 0.0F, 6.0F, 0.0F, 0.0F, 13), Shapes.pill()), Typography.chipFill, rectangle), 10.0F, 5.0F);
                // 0x380 isolates onBriefing's change bits; 256 means the caller reported it
                // changed, which forces a new tap handler.
                int callbackChanged = (flags & 0x380) == 256 ? 1 : 0;
                Object cached = composer.rememberedValue();
                if (callbackChanged != 0 || cached == Composables.empty) {
                    cached = new TapHandler(onBriefing, (byte) 0);
                    composer.updateRememberedValue(cached);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) cached;
                // Unit.INSTANCE serves as a constant key, so the pointer input is not
                // restarted for a new key. It uses whatever handler is passed in.
                TextViews.text(caption, PointerInputs.pointerInput(chip, Unit.INSTANCE, handler), accent, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, label, composer, 0, 0,
                        131064);
                composer.end(false);
            } else {
                // An empty group is emitted in the null case, so both branches occupy a group at
                // the same position.
                composer.startReplaceGroup(296681987);
                composer.end(false);
            }
            // Closes the card's column node opened above.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ArgsRestartBlock(tab, param, onBriefing, modifier, changed, (byte) 1);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw, which ends the control path for the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
