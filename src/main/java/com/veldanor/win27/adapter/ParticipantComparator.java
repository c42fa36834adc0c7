/*
 * Orders either ParticipantPojo items through ParticipantsResultScrimsAdapter.compareParticipants
 * for kind 0, or byte arrays for any other kind. The comparator is raw, so the caller must sort
 * only elements of the type its kind casts to.
 */
package com.veldanor.win27.adapter;

import com.veldanor.win27.model.ParticipantPojo;

import java.util.Comparator;

public final class ParticipantComparator implements Comparator {
    public final int kind;

    public ParticipantComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                return ParticipantsResultScrimsAdapter.compareParticipants((ParticipantPojo) left, (ParticipantPojo) right);
            default:
                // Shorter arrays first, then byte by byte
                byte[] first = (byte[]) left;
                byte[] second = (byte[]) right;
                if (first.length != second.length) {
                    return first.length - second.length;
                }
                for (int i = 0; i < first.length; i++) {
                    // Bytes are signed, so 0x80 counts as -128 and sorts before 0x01. The
                    // difference of two bytes always fits in an int and cannot overflow.
                    int diff = first[i] - second[i];
                    if (diff != 0) {
                        return diff;
                    }
                }
                return 0;
        }
    }
}
