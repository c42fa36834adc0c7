/*
 * Maps a WinnerPojo to its total points as an int for any ToIntFunction consumer. Any other input
 * type fails at the cast.
 */
package com.veldanor.win27.activity;

import com.veldanor.win27.model.WinnerPojo;

import java.util.function.ToIntFunction;

public final class WinnerPointsFunction
    implements ToIntFunction
{

    @Override
    public final int applyAsInt(Object obj)
    {
        return ((WinnerPojo)obj).getTotal_points();
    }

    public WinnerPointsFunction()
    {
    }
}
