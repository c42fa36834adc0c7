/*
 * Plain JUnit checks, without Robolectric, of MatchTime's parsing, ordering and countdown rules,
 * each traced with concrete times.
 */
package com.veldanor.win27.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;

/** The time rules the match lists sort and label by. */
public class MatchTimeTest {

    /**
     * Formats now plus the given minutes in the server's yyyy-MM-dd HH:mm:ss form. The extra 30
     * seconds stops the value slipping under the target while the call runs, e.g. 150 gives 2h
     * 30m, not 2h 29m.
     */
    private static String inMinutes(long minutes) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .format(System.currentTimeMillis() + minutes * 60_000 + 30_000);
    }

    @Test
    public void parsesTheServerFormatsAndRejectsTheRest() throws Exception {
        // Both server spellings below name this same local moment, so one expected value serves
        // both, surrounding spaces included.
        long expected = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).parse("05/02/2026 07:30 PM").getTime();
        assertEquals(Long.valueOf(expected), MatchTime.parse("05/02/2026 at 07:30 PM"));
        assertEquals(Long.valueOf(expected), MatchTime.parse(" 2026-02-05 19:30:00 "));
        assertNull(MatchTime.parse("null"));
        // A day that does not exist must give null, so parsing is not lenient: 31/02 is not rolled
        // into March.
        assertNull(MatchTime.parse("31/02/2026 07:30 PM"));
    }

    @Test
    public void sortsUnparseableLastAndBreaksTiesById() {
        // The boolean reverses the order: false puts the earlier time first, true puts it last.
        assertTrue(MatchTime.compare("2026-02-05 19:30", "2026-02-06 19:30", false) < 0);
        assertTrue(MatchTime.compare("2026-02-05 19:30", "2026-02-06 19:30", true) > 0);
        // An unparseable time sorts after a parseable one whichever way the order runs.
        assertTrue(MatchTime.compare("soon", "2026-02-06 19:30", true) > 0);
        assertTrue(MatchTime.compare("2026-02-06 19:30", "soon", false) < 0);
        // Equal times fall back to the ids compared as numbers, since 9 before 10 fails as text; a
        // null id sorts last.
        assertTrue(MatchTime.compare("2026-02-05 19:30", "2026-02-05 19:30", "9", "10", false) < 0);
        assertTrue(MatchTime.compare("2026-02-05 19:30", "2026-02-05 19:30", null, "10", false) > 0);
    }

    @Test
    public void countsDownToTheStart() {
        assertEquals("in 2h 30m", MatchTime.startsIn(inMinutes(150)));
        // 47 hours shows as whole days only: 1d, with the leftover hours dropped.
        assertEquals("in 1d", MatchTime.startsIn(inMinutes(47 * 60)));
        // A start already past gives null; startsSoon is true at 30 minutes and false at 90, so
        // its cutoff lies between them.
        assertNull(MatchTime.startsIn(inMinutes(-5)));
        assertTrue(MatchTime.startsSoon(inMinutes(30)));
        assertTrue(!MatchTime.startsSoon(inMinutes(90)));
    }
}
