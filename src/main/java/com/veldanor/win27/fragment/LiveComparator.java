/*
 * Orders objects by one of three rules chosen by kind. These are live matches via LiveFragment,
 * files by a fixed-length name prefix, and layout entries by their descriptor's position.
 */
package com.veldanor.win27.fragment;

import com.veldanor.win27.model.LivePojo;

import java.io.File;
import java.util.Comparator;

import layout.EntryIndex;

public final class LiveComparator implements Comparator {
    public final int kind;

    public LiveComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return LiveFragment.compareLiveMatches((LivePojo) obj, (LivePojo) obj2);
            // A file name shorter than 15 characters makes substring throw a
            // StringIndexOutOfBoundsException.
            case 1:
                // Crashlytics' private oldestEventFileFirst: event file names without their
                // priority suffix ("event" and 10 digits), ascending.
                return ((File) obj).getName().substring(0, 15).compareTo(((File) obj2).getName().substring(0, 15));
            default:
                EntryIndex.Entry entry = (EntryIndex.Entry) obj;
                EntryIndex.Entry entry2 = (EntryIndex.Entry) obj2;
                // Ascending by position. Integer.compare gives a plain sign for any two int
                // positions.
                return Integer.compare(entry.descriptor.position, entry2.descriptor.position);
        }
    }
}
