/*
 * Plain JVM tests of two KanbanScreens helpers: pickBatch, which trims a list to a five-item
 * batch, and kindLabel, which renames outfit kinds. names(n) builds the distinct strings w0 to
 * w(n-1), so a batch's order and uniqueness can be checked by index.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class KanbanRulesTest {
    private static List<String> names(int n) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            list.add("w" + i);
        }
        return list;
    }

    @Test
    public void pickBatchKeepsShortListsAsTheyAre() {
        List<String> five = names(5);
        // A list of exactly five comes back as the same instance, not as a copy.
        assertSame(five, KanbanScreens.pickBatch(five));
    }

    @Test
    public void pickBatchTakesTheFirstAndFourOthersInListOrder() {
        List<String> all = names(9);
        Set<List<?>> batches = new HashSet<>();
        // With nine names, w0 is fixed and four of the remaining eight are picked, giving C(8,4) =
        // 70 possible batches. Forty runs all landing on the same batch is therefore vanishingly
        // unlikely.
        for (int run = 0; run < 40; run++) {
            List<?> batch = KanbanScreens.pickBatch(all);
            assertEquals(5, batch.size());
            assertEquals("w0", batch.get(0));
            assertEquals(5, new HashSet<>(batch).size());
            for (int i = 1; i < 5; i++) {
                assertTrue(all.indexOf(batch.get(i - 1)) < all.indexOf(batch.get(i)));
            }
            batches.add(batch);
        }
        assertTrue("batches vary", batches.size() > 1);
    }

    @Test
    public void kindLabelRenamesOnlyTheTwoKinds() {
        assertEquals("默认", KanbanScreens.kindLabel("常服"));
        assertEquals("四季装", KanbanScreens.kindLabel("季节"));
        // Any other string, including the empty one and one with a trailing space, comes back
        // unchanged, so matching is exact.
        for (String kind : Arrays.asList("限定", "", "常服 ")) {
            assertEquals(kind, KanbanScreens.kindLabel(kind));
        }
    }
}
