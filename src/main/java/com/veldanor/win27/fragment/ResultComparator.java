package com.veldanor.win27.fragment;

import com.veldanor.win27.model.ResultPojo;

import java.util.Comparator;

/**
 * Kind 0 orders ResultPojo values through CompleteFragment. Any other kind orders a_2 values.
 */
public final class ResultComparator implements Comparator {
    public final int kind;

    public ResultComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CompleteFragment.compareResults((ResultPojo) obj, (ResultPojo) obj2);
            default:
                androidx.media3.common.a_2 first = (androidx.media3.common.a_2) obj;
                // The operands are reversed, so a larger h sorts first.
                return ((androidx.media3.common.a_2) obj2).h - first.h;
        }
    }
}
