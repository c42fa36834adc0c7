/*
 * Mutable holder for one bet record: seven String fields, each read and written only through its
 * own getter and setter, with no checks or conversion. Every field is null until its setter is
 * called.
 */
package com.veldanor.win27.model;

public class BetPojo {
    private String bet;
    private String bet_id;
    private String id;
    private String name;
    private String pubg_id;
    private String user_id;
    /**
     * Stored as text like every field here, and nothing in this class parses it, so a caller that
     * needs a number must convert it and handle null.
     */
    private String win;

    public String getBet() {
        return bet;
    }

    public String getBet_id() {
        return bet_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPubg_id() {
        return pubg_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWin() {
        return win;
    }

    public void setBet(String bet) {
        this.bet = bet;
    }

    public void setBet_id(String bet_id) {
        this.bet_id = bet_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPubg_id(String pubg_id) {
        this.pubg_id = pubg_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWin(String win) {
        this.win = win;
    }
}
