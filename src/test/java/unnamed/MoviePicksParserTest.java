/*
 * Fixes the contract of MoviePicksParser.parse on well-formed, empty and malformed JSON, and
 * checks that DEFAULT_PICKS is not empty. Each pick needs a title and a subtitle. Poster and
 * footer default to null, and info and notes default to empty lists. Any structural error, even in
 * one pick out of several, yields an empty list rather than a partial one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class MoviePicksParserTest {
    @Test
    public void parsesEveryFieldAndDefaultsTheOptionalOnes() {
        // The second pick carries only title and subtitle, so it exercises every default.
        List<PickListSection> picks = MoviePicksParser.parse("{\"picks\":["
                + "{\"title\":\"剧情 · 1994\",\"subtitle\":\"肖申克的救赎\",\"poster\":\"肖\","
                + "\"info\":[[\"导演\",\"弗兰克·德拉邦特\"],[\"片长\",\"142 分钟\"]],\"footer\":\"希望是好东西。\","
                + "\"notes\":[\"经典\",\"励志\"]},"
                + "{\"title\":\"动画\",\"subtitle\":\"龙猫\"}]}");
        assertEquals(2, picks.size());
        PickListSection first = picks.get(0);
        // The title is read through its text field, while subtitle, poster and footer come back as
        // plain strings.
        assertEquals("剧情 · 1994", first.title.text);
        assertEquals("肖申克的救赎", first.subtitle);
        assertEquals("肖", first.poster);
        assertEquals(2, first.info.size());
        // Info rows stay in source order as two-element label/value arrays, so index 1 is the
        // second pair.
        assertArrayEquals(new String[]{"片长", "142 分钟"}, first.info.get(1));
        assertEquals("希望是好东西。", first.footer);
        assertEquals(List.of("经典", "励志"), first.notes);
        PickListSection second = picks.get(1);
        assertNull(second.poster);
        assertNull(second.footer);
        assertTrue(second.info.isEmpty());
        assertTrue(second.notes.isEmpty());
    }

    @Test
    public void emptyInputGivesNoPicks() {
        for (String text : new String[]{null, "", "{}", "{\"picks\":[]}"}) {
            assertTrue(text, MoviePicksParser.parse(text).isEmpty());
        }
    }

    @Test
    public void malformedInputGivesNoPicks() {
        // The cases are plain text, a truncated array, picks given as an object, a second pick
        // with no subtitle, and an info row with only a label. Each one drops the whole list,
        // including the valid first pick.
        for (String text : new String[]{"not json", "{\"picks\":[{\"title\":\"a\",\"subtitle\":\"b\"}",
                "{\"picks\":{}}", "{\"picks\":[{\"title\":\"a\",\"subtitle\":\"b\"},{\"title\":\"no subtitle\"}]}",
                "{\"picks\":[{\"title\":\"a\",\"subtitle\":\"b\",\"info\":[[\"label only\"]]}]}"}) {
            assertTrue(text, MoviePicksParser.parse(text).isEmpty());
        }
    }

    @Test
    public void defaultPicksAreThere() {
        assertFalse(MoviePicksParser.DEFAULT_PICKS.isEmpty());
        assertFalse(MoviePicksParser.DEFAULT_PICKS.get(0).info.isEmpty());
    }
}
