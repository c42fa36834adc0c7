/*
 * Routes a click in LiveChatActivity either to cancelling a reply or to discarding a review,
 * chosen by kind.
 */
package com.veldanor.win27.activity;

import android.view.View;

public final class LiveChatClickListener implements View.OnClickListener {
    public final int kind;
    public final LiveChatActivity activity;

    public LiveChatClickListener(LiveChatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 cancels the reply, and any other value discards the review.
        switch (kind) {
            case 0:
                LiveChatActivity.onCancelReplyClick(activity, view);
                break;
            default:
                LiveChatActivity.onDiscardReviewClick(activity, view);
        }
    }
}
