/*
 * Maps a WinnerPojo to its kills count as an int. Any other argument type throws
 * ClassCastException.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.model.WinnerPojo;

import java.util.function.ToIntFunction;

public final class KillsExtractor implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object winner) {
        return ((WinnerPojo) winner).getKills();
    }
}
