package com.veldanor.win27.adapter;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.model.PlayPojo;

/**
 * A click listener that forwards the click to an adapter.
 *
 * {@code kind} 0 forwards to {@link AttachmentPreviewAdapter} with a {@link Uri};
 * any other value forwards to {@link RecentJoinedMatchAdapter} with a {@link PlayPojo}.
 */
public final class ForwardingClickListener implements View.OnClickListener {
    /**
     * All fields are final, so the target of the forward is fixed when the listener is built.
     */
    public ForwardingClickListener(RecyclerView.Adapter adapter, Object data, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.data = data;
    }
    
    @Override
    public final void onClick(View view) {
        // The casts rely on kind matching the adapter and data types. A mismatch throws
        // ClassCastException on click, not at construction.
        switch(this.kind) {
        case 0:
            AttachmentPreviewAdapter.handleRemoveClick(
                    (AttachmentPreviewAdapter) adapter, (Uri) data, view);
            break;
        default:
            RecentJoinedMatchAdapter.handleCardClick(
                    (RecentJoinedMatchAdapter) adapter, (PlayPojo) data, view);
            break;
        }
    }
    
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object data;
}
