/*
 * A read-only row with no setters or constructor, so only a reflective parser can fill its fields;
 * they stay null otherwise.
 */
package com.veldanor.win27.model;

/**
 * A referral leaderboard row; refer_points is shown as given.
 */
public class LeaderboardReferPojo {
    private String fname;
    private String lname;
    private String refer_points;

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getRefer_points() {
        return refer_points;
    }
}
