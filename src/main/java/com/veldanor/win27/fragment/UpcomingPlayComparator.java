/*
 * Orders by kind. Kind 0 orders plays through UpcomingFragment, and any other kind orders files by
 * name.
 */
package com.veldanor.win27.fragment;

import com.veldanor.win27.model.PlayPojo;

import java.io.File;
import java.util.Comparator;

public final class UpcomingPlayComparator implements Comparator {
    public final int kind;

    public UpcomingPlayComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return UpcomingFragment.comparePlays((PlayPojo) obj, (PlayPojo) obj2);
            // With the operands swapped, a name starting "b" sorts before one starting "a".
            default:
                // Crashlytics' private latest-session-first order: file names descending.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
        }
    }
}
