package unnamed;

import java.util.Calendar;

/**
 * The season of a month, as Wardrobe computes it: 3-5 spring, 6-8 summer, 9-11 autumn, else
 * winter. Its names are outfit asset keys, so today() is also the initial outfit key (OutfitState.kind).
 */
public final class Seasons {
    private Seasons() {
    }

    /** month counts from 1 (January) to 12. */
    public static String of(int month) {
        if (3 <= month && month < 6) {
            return "spring";
        } else if (6 <= month && month < 9) {
            return "summer";
        } else if (9 <= month && month < 12) {
            return "autumn";
        }
        return "winter";
    }

    /** The season of today's month in the default time zone. */
    public static String today() {
        return of(Calendar.getInstance().get(Calendar.MONTH) + 1);
    }
}
