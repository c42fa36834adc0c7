/*
 * Read-only: name has no setter, so it is filled only reflectively and is null otherwise.
 */
package com.veldanor.win27.model;

/**
 * One lottery result entry (a winner's name).
 */
public class LotteryResultsPojo {
    private String name;

    public String getName() {
        return name;
    }
}
