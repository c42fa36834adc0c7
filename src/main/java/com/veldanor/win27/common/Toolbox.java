/*
 * Shared status labels, string keys and a request code, plus one helper that turns
 * density-independent pixels into screen pixels.
 */
package com.veldanor.win27.common;

import android.content.Context;
import android.util.TypedValue;

public class Toolbox {

    public static final String RESULTS_MATCH = "Complete";
    public static final String ON_GOING_MATCH = "Ongoing";

    public static final String UPCOMING_MATCH = "Upcoming";
    public static final String IS_FROM = "IS_FROM";
    public static final String IS_FROM_MY_CONTEST = "IS_FROM_MY_CONTEST";


    public static final String URL = "URL";
    public static final String TITLE = "TITLE";
    public static final String GAME_MODEL = "GAME_MODEL";
    public static final String MODEL = "MODEL";

    public static final int HTML_GAME_REQUEST_CODE = 77;

    /**
     * Scales dp by the display density from the context's resources: 16 dp at density 2.0 gives
     * 32.0, and the float is not rounded.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
                .getDisplayMetrics());
    }

}
