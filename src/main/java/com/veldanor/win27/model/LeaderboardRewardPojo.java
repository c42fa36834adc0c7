/*
 * A read-only row with no setters or constructor, so only a reflective parser can fill its fields;
 * they stay null otherwise.
 */
package com.veldanor.win27.model;

/**
 * A reward leaderboard row; reward_points is shown as given.
 */
public class LeaderboardRewardPojo {
    private String fname;
    private String lname;
    private String reward_points;

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getReward_points() {
        return reward_points;
    }
}
