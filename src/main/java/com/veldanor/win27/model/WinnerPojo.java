package com.veldanor.win27.model;

/**
 * A winner or runner-up row of a scrim result; the team's position and points repeat on each
 * of its players.
 */
public class WinnerPojo {
    private String pubg_id;
    private int kills;
    private int position;
    private String team;
    private int prize;
    private int total_points;

    public String getPubg_id() {
        return pubg_id;
    }

    public int getKills() {
        return kills;
    }

    public int getPosition() {
        return position;
    }

    public String getTeam() {
        return team;
    }

    public int getPrize() {
        return prize;
    }

    public int getTotal_points() {
        return total_points;
    }

    public void setPubg_id(String pubg_id) {
        this.pubg_id = pubg_id;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setTotal_points(int total_points) {
        this.total_points = total_points;
    }
}
