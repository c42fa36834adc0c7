/*
 * Because it is a PlayPojo subclass, a LivePojo fits any list or adapter typed for PlayPojo, and a
 * field added to PlayPojo also appears here and in ResultPojo.
 */
package com.veldanor.win27.model;

/**
 * One running match, named like the keys of the live match lists: the match fields of PlayPojo plus
 * the spectate link and the notes.
 */
public class LivePojo extends PlayPojo {
    private String spectate_url;
    private String match_notes;

    public String getSpectate_url() {
        return spectate_url;
    }

    public String getMatch_notes() {
        return match_notes;
    }

    public void setSpectate_url(String spectate_url) {
        this.spectate_url = spectate_url;
    }

    public void setMatch_notes(String match_notes) {
        this.match_notes = match_notes;
    }
}
