/*
 * Maps a WinnerPojo to the result of getPubg_id, returned as an Object. Other types throw
 * ClassCastException.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.model.WinnerPojo;

import java.util.function.Function;

public final class PubgIdExtractor implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object winner) {
        return ((WinnerPojo) winner).getPubg_id();
    }
}
