package com.veldanor.win27.fragment;

import androidx.media3.common.Format;

import com.veldanor.win27.model.ResultPojo;

import java.util.Comparator;

/**
 * Kind 0 orders ResultPojo values through CompleteFragment. Any other kind orders Format values.
 */
public final class ResultComparator implements Comparator {
    public final int kind;

    public ResultComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CompleteFragment.compareResults((ResultPojo) obj, (ResultPojo) obj2);
            default:
                Format first = (Format) obj;
                // The operands are reversed, so a larger bitrate sorts first.
                return ((Format) obj2).bitrate - first.bitrate;
        }
    }
}
