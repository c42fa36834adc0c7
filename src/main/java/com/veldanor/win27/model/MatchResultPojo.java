/*
 * Mutable record of one player's match outcome: name, kills, winning and position. The fields are
 * set one by one through setters after the no-argument constructor, or all at once through the
 * four-argument one. All fields are package-private.
 */
package com.veldanor.win27.model;

public class MatchResultPojo
{
    int playerKills;

    String playerName;

    /**
     * Leaves the three ints at 0 and playerName null.
     */
    public MatchResultPojo()
    {
    }

    public int getPlayerKills()
    {
        return this.playerKills;
    }

    public String getPlayerName()
    {
        return this.playerName;
    }

    public int getPlayerWinning()
    {
        return this.playerWinning;
    }

    public int getPosition()
    {
        return this.position;
    }

    public void setPlayerKills(int playerKills)
    {
        this.playerKills = playerKills;
    }

    public void setPlayerName(String playerName)
    {
        this.playerName = playerName;
    }

    public void setPlayerWinning(int playerWinning)
    {
        this.playerWinning = playerWinning;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    int playerWinning;

    int position;

    /**
     * Arguments are positional: kills, name, winning, position. Kills, winning and position are
     * all ints, so passing them in the wrong order still compiles.
     */
    public MatchResultPojo(int playerKills, String playerName, int playerWinning, int position)
    {
        this.playerKills = playerKills;
        this.playerName = playerName;
        this.playerWinning = playerWinning;
        this.position = position;
    }
}
