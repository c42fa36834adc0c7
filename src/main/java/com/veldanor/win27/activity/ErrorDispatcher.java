/*
 * Passes a Volley error to one of two handlers selected by kind. Kind 0 goes to
 * ChooseFavouriteGameActivity, and any other kind goes to SplashActivity with the target cast to
 * SplashStartupFunction.
 */
package com.veldanor.win27.activity;

public final class ErrorDispatcher implements com.android.volley.Response.ErrorListener
{

    // selects which handler the error forwards to
    public final int kind;
    /**
     * Cast according to kind only when an error arrives.
     */
    public final Object target;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        switch(kind)
        {
        default:
            SplashActivity.onRecentMatchesFailed((SplashStartupFunction)target, error);
            return;

        case 0: // '\0'
            ChooseFavouriteGameActivity.onFavouriteGamesError((ChooseFavouriteGameActivity)target, error);
            break;
        }
    }

    public ErrorDispatcher(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
}
