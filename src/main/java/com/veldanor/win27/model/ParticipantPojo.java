/*
 * Holds one participant row with mixed String and int fields; the ints read 0 until set, and the
 * strings read null.
 */
package com.veldanor.win27.model;

/**
 * One player of a match or scrim. user_id may hold a "slot_position" key instead of a user
 * id (slot lists); pos_string is a ready-made "Team: x, Pos: y - " prefix.
 */
public class ParticipantPojo {
    private String id;
    /**
     * Because user_id is a String, it can carry the slot key described above without needing a
     * separate field.
     */
    private String user_id;
    private String pubg_id;
    private int slot;
    /**
     * slot_position can be set, but this class offers no getter for it.
     */
    private String slot_position;
    /**
     * Stored ready to print; nothing here builds it from team and position.
     */
    private String pos_string;
    /**
     * kills, prize, total_points and position are ints, so a missing value and a real 0 look the
     * same.
     */
    private int kills;
    private int prize;
    private int total_points;
    private int position;
    /**
     * team is text, unlike the numeric slot.
     */
    private String team;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPubg_id() {
        return pubg_id;
    }

    public int getSlot() {
        return slot;
    }

    public String getPos_string() {
        return pos_string;
    }

    public int getKills() {
        return kills;
    }

    public int getPrize() {
        return prize;
    }

    public int getTotal_points() {
        return total_points;
    }

    public int getPosition() {
        return position;
    }

    public String getTeam() {
        return team;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPubg_id(String pubg_id) {
        this.pubg_id = pubg_id;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setSlot_position(String slot_position) {
        this.slot_position = slot_position;
    }

    public void setPos_string(String pos_string) {
        this.pos_string = pos_string;
    }

    public void setKills(int kills) {
        this.kills = kills;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setTotal_points(int total_points) {
        this.total_points = total_points;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTeam(String team) {
        this.team = team;
    }
}
