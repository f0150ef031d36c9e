package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SeasonsTest {
    @Test
    public void monthsMapToSeasonsAtTheBoundaries() {
        String[] expected = {"winter", "winter", "spring", "spring", "spring", "summer", "summer", "summer",
                "autumn", "autumn", "autumn", "winter"};
        for (int month = 1; month <= 12; month++) {
            assertEquals("month " + month, expected[month - 1], Seasons.of(month));
        }
    }
}
