package unnamed;

import android.content.Context;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The root composable: the page chosen by the page state (0 house, 1 character, 2 movie picks, 4 game;
 * the indexes of HouseContent.tabIndexes). A page whose screen is not there yet shows nothing.
 */
public final class AppRoot implements Function2<Object, Object, Object> {
    /** The pet's home: the bottom end of the screen, above the tab bar; its saved offsets (dp, <= 0) move it up and left. */
    static final Modifier PET_PLACE = ModifierFactory.paddingEdges(Modifiers.FILL_SIZE.then(new SizeModifier(Direction.Both, false,
            new Alignment2(new y9(1, 1), (byte) 22), new y9(1, 1))), 0, 0, 14, 72, 0);
    public final StateHolder page;

    public AppRoot(StateHolder page) {
        this.page = page;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content(page, (Composer) composer, (Integer) changed);
        return Unit.INSTANCE;
    }

    /** The game's card names: data/kanban.json's wardrobe, key to name (empty when unreadable). */
    static LinkedHashMap<String, String> wardrobeNames(Context context) {
        LinkedHashMap<String, String> names = new LinkedHashMap<>();
        try (InputStream in = context.getAssets().open("data/kanban.json")) {
            JSONArray wardrobe = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("wardrobe");
            for (int i = 0; i < wardrobe.length(); i++) {
                names.put(wardrobe.getJSONObject(i).getString("key"), wardrobe.getJSONObject(i).getString("name"));
            }
        } catch (IOException | JSONException e) {
            // the cards show their ids
        }
        return names;
    }

    /** The page switch the house page calls engine: engine.accept(i) shows page i. */
    static Effect engine(StateHolder page, Composer composer) {
        Object cached = composer.rememberedValue();
        if (cached == Composables.empty) {
            cached = (Effect) index -> {
                page.setValue(index);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(cached);
        }
        return (Effect) cached;
    }

    public static void Content(StateHolder page, Composer composer, int changed) {
        composer.startRestartGroup(-1307615411);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(page) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int current = (Integer) page.getValue();
            composer.startReplaceGroup(current);
            switch (current) {
                case 1:
                    KanbanScreens.KanbanScreen(new xm0(0.0F, 0.0F, 0.0F, 0.0F), (xw) composer, 0);
                    break;
                case 0:
                    HouseContent.HouseScreen(new ScreenInsets(0.0F, 0.0F, 0.0F, 0.0F), engine(page, composer), (UiComposer) composer, 0);
                    break;
                case 2:
                    PicksPage.Content((xw) composer, 0);
                    break;
                case 4:
                    Object names = composer.rememberedValue();
                    if (names == ComposerMarkers.EMPTY) {
                        names = wardrobeNames((Context) composer.consume(AndroidLocals.context));
                        composer.updateRememberedValue(names);
                    }
                    ComposeUtils.GameScreen((LinkedHashMap) names, composer, 0);
                    break;
                default:
                    break;
            }
            composer.endGroup(false);
            PicksPage.UpdateLine((xw) composer, 0);
            // the pet floats over every page (kind: the outfit OutfitState.kind)
            KbPetUi.PetOverlay(OutfitState.kind.getValue(), PET_PLACE, (xw) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, force) -> {
                Content(page, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
