package com.veldanor.win27.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.media3.common.Format;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.veldanor.win27.model.PayoutPojo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stats.PercentileWindow;

/** The order the coin list sorts by, and the library orders, through the kind-switched comparators. */
@RunWith(RobolectricTestRunner.class)
public class ListComparatorsTest {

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
