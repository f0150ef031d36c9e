package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Calendar;

/** The app-wide outfit kind the pet and the character page show; the Wardrobe's choice writes it. */
public final class fa0 {
    public static final MutableState<String> a =
            SnapshotStateKt.mutableStateOf(season(Calendar.getInstance()), SnapshotStateKt.structuralEqualityPolicy());

    private fa0() {
    }

    /** Months 3-5 spring, 6-8 summer, 9-11 autumn, else winter (as the Wardrobe reckons). */
    public static String season(Calendar day) {
        int month = day.get(Calendar.MONTH) + 1;
        return month >= 3 && month <= 5 ? "spring" : month >= 6 && month <= 8 ? "summer"
                : month >= 9 && month <= 11 ? "autumn" : "winter";
    }
}
