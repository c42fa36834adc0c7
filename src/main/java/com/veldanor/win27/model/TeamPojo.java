package com.veldanor.win27.model;

/**
 * A saved scrim team from get_team_list. The fields are public and read/written directly; empty
 * player slots hold "" or null.
 */
public class TeamPojo {
    public String id;
    public String team_name;
    public String player_1;
    public String player_2;
    public String player_3;
    public String player_4;
}
