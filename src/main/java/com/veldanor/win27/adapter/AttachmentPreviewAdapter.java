/*
 * Binds each attachment Uri to a Glide thumbnail and gives its remove button a listener built from
 * this adapter and that Uri; the click lands in handleRemoveClick, which only reports the Uri to
 * the caller. Because the adapter keeps the caller's list reference, the caller must update that
 * list and notify the adapter itself.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.databinding.ItemAttachmentPreviewBinding;

import java.util.List;

/**
 * Thumbnails of the attachments picked in the chat composer, each with a remove button.
 * The list is the caller's; removal is reported through {@link OnRemoveClickListener}.
 */
public class AttachmentPreviewAdapter extends RecyclerView.Adapter<AttachmentPreviewAdapter.PreviewVH> {

    public interface OnRemoveClickListener { void onRemove(Uri uri); }

    private final Context context;
    /**
     * The same list object the caller passed in, so the count and positions follow the caller's
     * changes.
     */
    private final List<Uri> uris;
    private final OnRemoveClickListener listener;

    public AttachmentPreviewAdapter(Context context, List<Uri> uris, OnRemoveClickListener listener) {
        this.context = context;
        this.uris = uris;
        this.listener = listener;
    }

    public static class PreviewVH extends RecyclerView.ViewHolder {
        final ItemAttachmentPreviewBinding binding;
        public PreviewVH(@NonNull ItemAttachmentPreviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * A null list counts as empty.
     */
    @Override public int getItemCount() { return uris == null ? 0 : uris.size(); }

    @NonNull @Override
    public PreviewVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        return new PreviewVH(ItemAttachmentPreviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PreviewVH h, int position) {
        Uri uri = uris.get(position);
        Glide.with(context).load(uri).centerCrop().into(h.binding.previewAttachmentImage);
        h.binding.removeAttachmentBtn.setOnClickListener(new ForwardingClickListener(this, uri, 0));
    }

    public static void handleRemoveClick(@NonNull AttachmentPreviewAdapter adapter, @NonNull Uri uri, @NonNull View view) {
        // With no listener the tap is ignored; the list itself is never changed here.
        if (adapter.listener != null) adapter.listener.onRemove(uri);
    }
}
