package com.veldanor.win27.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.veldanor.win27.model.LivePojo;
import com.veldanor.win27.model.PayoutPojo;
import com.veldanor.win27.model.PlayPojo;
import com.veldanor.win27.model.ResultPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stats.PercentileWindow;

/** The orders the match, result and coin lists sort by, through the kind-switched comparators. */
@RunWith(RobolectricTestRunner.class)
public class ListComparatorsTest {

    private static PlayPojo play(String id, String time) {
        PlayPojo p = new PlayPojo();
        p.setId(id);
        p.setTime(time);
        return p;
    }

    private static LivePojo live(String id, String time) {
        LivePojo p = new LivePojo();
        p.setId(id);
        p.setTime(time);
        return p;
    }

    private static ResultPojo result(String id, String time) {
        ResultPojo p = new ResultPojo();
        p.setId(id);
        p.setTime(time);
        return p;
    }

    private static <T> List<String> ids(List<T> list, java.util.function.Function<T, String> id) {
        List<String> out = new ArrayList<>();
        for (T t : list) out.add(id.apply(t));
        return out;
    }

    @Test
    public void upcomingAndPlaySortSoonestFirstUnparseableLast() {
        List<PlayPojo> list = new ArrayList<>(Arrays.asList(play("3", "null"), play("2", "2026-02-06 19:30"),
                play("10", "2026-02-05 19:30"), play("9", "05/02/2026 07:30 PM")));
        list.sort(new UpcomingPlayComparator(0));
        assertEquals(Arrays.asList("9", "10", "2", "3"), ids(list, PlayPojo::getId));
    }

    @Test
    public void liveAndOngoingSortByStartThenId() {
        List<LivePojo> list = new ArrayList<>(Arrays.asList(live("7", "2026-02-05 20:00"), live("5", "2026-02-05 19:00"),
                live("6", "2026-02-05 19:00")));
        List<LivePojo> ongoing = new ArrayList<>(list);
        list.sort(new LiveComparator(0));
        ongoing.sort(new OngoingResultComparator(0));
        assertEquals(Arrays.asList("5", "6", "7"), ids(list, LivePojo::getId));
        assertEquals(ids(list, LivePojo::getId), ids(ongoing, LivePojo::getId));
    }

    @Test
    public void resultsAndCompletedSortNewestFirst() {
        List<ResultPojo> list = new ArrayList<>(Arrays.asList(result("1", "2026-01-01 10:00"), result("4", "bad"),
                result("2", "2026-03-01 10:00"), result("3", "2026-03-01 10:00")));
        List<ResultPojo> completed = new ArrayList<>(list);
        list.sort(new OngoingResultComparator(1));
        completed.sort(new ResultComparator(0));
        assertEquals(Arrays.asList("3", "2", "1", "4"), ids(list, ResultPojo::getId));
        assertEquals(ids(list, ResultPojo::getId), ids(completed, ResultPojo::getId));
    }

    @Test
    public void coinPacksSortByTitleIgnoringCase() {
        PayoutPojo paytm = new PayoutPojo(), upi = new PayoutPojo(), none = new PayoutPojo(), amazon = new PayoutPojo();
        paytm.setTitle("paytm");
        upi.setTitle("UPI Pay");
        amazon.setTitle("Amazon");
        List<PayoutPojo> list = new ArrayList<>(Arrays.asList(upi, paytm, amazon, none));
        list.sort(new PayoutSortComparator(0));
        assertEquals(Arrays.asList(none, amazon, paytm, upi), list);
    }

    @Test
    public void otherKindsKeepTheLibraryOrders() {
        Format low = new Format.Builder().setAverageBitrate(100).build();
        Format high = new Format.Builder().setAverageBitrate(900).build();
        assertTrue(new ResultComparator(1).compare(high, low) < 0);

        SlowMotionData.Segment a = new SlowMotionData.Segment(0, 100, 2), b = new SlowMotionData.Segment(0, 100, 4);
        assertEquals(-1, new PayoutSortComparator(1).compare(a, b));
        assertEquals(1, new PayoutSortComparator(1).compare(new SlowMotionData.Segment(50, 60, 1), a));

        assertTrue(new OngoingResultComparator(3).compare(new PercentileWindow.Sample(0, Float.NaN), new PercentileWindow.Sample(1, 5f)) > 0);
        assertTrue(new PayoutSortComparator(3).compare(new PercentileWindow.Sample(2, 0f), new PercentileWindow.Sample(7, 0f)) < 0);

        assertTrue(new LiveComparator(1).compare(new File("event0000000001_"), new File("event0000000002")) < 0);
        assertTrue(new UpcomingPlayComparator(1).compare(new File("a"), new File("b")) > 0);
    }
}
