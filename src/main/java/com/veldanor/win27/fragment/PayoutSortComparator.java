/*
 * Chooses one of four orderings by kind: payouts by title, slow-motion segments, groups of track
 * candidates, and percentile samples by their index.
 */
package com.veldanor.win27.fragment;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.veldanor.win27.model.PayoutPojo;

import com.google.common.collect.ComparisonChain;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import stats.PercentileWindow;

import trackselection.CandidateComparator;
import trackselection.CandidateScoreComparator;
import trackselection.TrackChooser;

public final class PayoutSortComparator implements Comparator {
    public final int kind;

    public PayoutSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return AddCoinsFragment.compareByTitle((PayoutPojo) obj, (PayoutPojo) obj2);
            case 1:
                SlowMotionData.Segment segment = (SlowMotionData.Segment) obj;
                SlowMotionData.Segment segment2 = (SlowMotionData.Segment) obj2;
                // The chain compares start, then end, then speed divisor, in that order.
                return ComparisonChain.start().compare(segment.startTimeMs, segment2.startTimeMs).compare(segment.endTimeMs, segment2.endTimeMs).compare(segment.speedDivisor, segment2.speedDivisor).result();
            case 2:
                // Both lists must be non-empty, because Collections.max throws
                // NoSuchElementException on an empty list.
                List list = (List) obj;
                List list2 = (List) obj2;
                // Groups are ordered first by the sign of comparing their top-scoring candidates,
                // then by size ascending, then by the best candidate under CandidateComparator(1).
                // A later step applies only when every earlier step ties.
                return ComparisonChain.start().compare(TrackChooser.Candidate.compareCandidates(Collections.max(list, new CandidateScoreComparator()), Collections.max(list2, new CandidateScoreComparator())), 0).compare(list.size(), list2.size()).compare(Collections.max(list, new CandidateComparator(1)), Collections.max(list2, new CandidateComparator(1)), new CandidateComparator(1)).result();
            default:
                PercentileWindow.Sample sample = (PercentileWindow.Sample) obj;
                PercentileWindow.Sample sample2 = (PercentileWindow.Sample) obj2;
                // Ascending by index. For example, indexes 3 and 7 give -4, so 3 sorts first.
                return sample.index - sample2.index;
        }
    }
}
