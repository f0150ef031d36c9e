package unnamed;

/**
 * The root composable: the page chosen by the page state (0 house, 1 character, 2 movie picks, 4 game;
 * the indexes of HouseContent.tabIndexes). A page whose screen is not there yet shows nothing.
 */
public final class AppRoot implements hw {
    public final StateHolder page;

    public AppRoot(StateHolder page) {
        this.page = page;
    }

    @Override
    public Object d(Object composer, Object changed) {
        Content(page, (Composer) composer, (Integer) changed);
        return s91.a;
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
                    break;
                case 2:
                    PicksPage.Content((xw) composer, 0);
                    break;
                case 4:
                default:
                    break;
            }
            composer.endGroup(false);
            PicksPage.UpdateLine((xw) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (c, force) -> {
                Content(page, (Composer) c, changed | 1);
                return s91.a;
            };
        }
    }
}
