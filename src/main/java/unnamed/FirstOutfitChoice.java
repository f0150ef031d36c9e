/*
 * Initial value for the wardrobe's selected index: scans outfits in order and returns the first
 * one whose asset equals season.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/** Wardrobe's first selection: the outfit whose asset is the season, else the first one. */
public final class FirstOutfitChoice implements Function0<Object> {
    public final ArrayList outfits;
    public final String season;
    public final byte tag;

    public FirstOutfitChoice(ArrayList outfits, String season, byte tag) {
        this.outfits = outfits;
        this.season = season;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        int index = 0;
        for (int i = 0; i < outfits.size(); i++) {
            if (((FrameItem) outfits.get(i)).asset.equals(season)) {
                index = i;
                // Stops at the first match, so among duplicates the earliest wins; with no match,
                // index stays 0.
                break;
            }
        }
        return ot.z(index);
    }
}
