package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** The app-wide outfit kind the pet and the character page show; the Wardrobe's choice writes it. */
public final class OutfitState {
    public static final MutableState<String> kind =
            SnapshotStateKt.mutableStateOf(Seasons.today(), SnapshotStateKt.structuralEqualityPolicy());

    private OutfitState() {
    }
}
