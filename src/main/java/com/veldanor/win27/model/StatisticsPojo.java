package com.veldanor.win27.model;

/**
 * One played match in the statistics list. entry_fee and prize are ints, 0 meaning free / nothing won.
 */
public class StatisticsPojo {
    private String id;
    private String title;
    private String time;
    private int entry_fee;
    private int prize;
    private String gameName;
    private String gameUid;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public int getEntry_fee() {
        return entry_fee;
    }

    public int getPrize() {
        return prize;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameUid() {
        return gameUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setEntry_fee(int entry_fee) {
        this.entry_fee = entry_fee;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameUid(String gameUid) {
        this.gameUid = gameUid;
    }
}
