/*
 * Extends LivePojo, so a result is also a PlayPojo and carries every match field.
 */
package com.veldanor.win27.model;

/**
 * One finished match, named like the keys of the result lists (get_scrim_result,
 * get_all_match_result): the live match fields plus the lobby number. lobby and the money fields are
 * ints.
 */
public class ResultPojo extends LivePojo {
    /**
     * Reads 0 until set.
     */
    private int lobby;

    public int getLobby() {
        return lobby;
    }

    public void setLobby(int lobby) {
        this.lobby = lobby;
    }
}
