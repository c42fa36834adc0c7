/*
 * Click listener with two constructors, each of which fixes kind and stores an activity, a bottom
 * sheet and a payload. The reward constructor sets kind 0 with a RewardCodesActivity.Reward
 * payload, and the scrims constructor sets kind 1 with a game name string. On click these values
 * plus the view go to RewardCodesActivity.markCodeUsed or ScrimsActivity.openTeamJoinFromSheet.
 */
package com.veldanor.win27.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class RewardClickListener implements View.OnClickListener {

    public final int kind;
    public final AppCompatActivity activity;
    public final Object payload;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheet;

    public RewardClickListener(RewardCodesActivity activity, RewardCodesActivity.Reward r,
            com.google.android.material.bottomsheet.BottomSheetDialog sheet) {
        this.kind = 0;
        this.activity = activity;
        this.payload = r;
        this.sheet = sheet;
    }

    public RewardClickListener(ScrimsActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog sheet,
            String gameName) {
        this.kind = 1;
        this.activity = activity;
        this.sheet = sheet;
        this.payload = gameName;
    }

    @Override
    public final void onClick(View view) {
        // kind is only ever 0 or 1, because no constructor takes it as a parameter.
        switch (kind) {
            case 0:
                RewardCodesActivity.markCodeUsed(
                        (RewardCodesActivity) this.activity, (RewardCodesActivity.Reward) this.payload,
                        this.sheet, view);
                return;
            default:
                ScrimsActivity.openTeamJoinFromSheet(
                        (ScrimsActivity) this.activity, this.sheet, (String) this.payload, view);
        }
    }
}
