package com.veldanor.win27.model;

/**
 * A leaderboard row: a player (or a team name in pubg_id for top teams) with its points.
 */
public class TopPlayersPojo {
    private String pubg_id;
    private int prize;
    private int killpoints;
    private int positionpoints;
    private int position;

    public String getPubg_id() {
        return pubg_id;
    }

    public int getPrize() {
        return prize;
    }

    public int getKillpoints() {
        return killpoints;
    }

    public int getPositionpoints() {
        return positionpoints;
    }

    public int getPosition() {
        return position;
    }

    public void setPubg_id(String pubg_id) {
        this.pubg_id = pubg_id;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setKillpoints(int killpoints) {
        this.killpoints = killpoints;
    }

    public void setPositionpoints(int positionpoints) {
        this.positionpoints = positionpoints;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
