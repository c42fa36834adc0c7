/*
 * Chooses one of four orderings by kind: ongoing live matches, results by time, ranked items by
 * score, and percentile samples by value.
 */
package com.veldanor.win27.fragment;

import com.veldanor.win27.model.LivePojo;
import com.veldanor.win27.model.ResultPojo;

import java.util.Comparator;

import ranking.RankedItems;

import stats.PercentileWindow;

public final class OngoingResultComparator implements Comparator {
    public final int kind;

    public OngoingResultComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return OngoingFragment.compareLiveMatches((LivePojo) obj, (LivePojo) obj2);
            case 1:
                return ResultFragment.compareByTime((ResultPojo) obj, (ResultPojo) obj2);
            case 2:
                RankedItems.Item item = (RankedItems.Item) obj;
                // The operands are swapped, so higher scores come first. For scores 5 and 9,
                // Integer.compare(9, 5) is positive, which puts 9 ahead.
                return Integer.compare(((RankedItems.Item) obj2).score, item.score);
            default:
                PercentileWindow.Sample sample = (PercentileWindow.Sample) obj;
                PercentileWindow.Sample sample2 = (PercentileWindow.Sample) obj2;
                // Float.compare orders the sample values ascending, including NaN and negative
                // zero.
                return Float.compare(sample.value, sample2.value);
        }
    }
}
