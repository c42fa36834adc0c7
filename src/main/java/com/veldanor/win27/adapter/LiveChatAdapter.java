/*
 * Turns a list of support-chat messages into RecyclerView rows, adding an optional tips banner at
 * the top and a date header before each run of messages that share a calendar day. Item building
 * produces a mixed list of TipsItem, String header labels and LiveChatPojo messages, plus a
 * parallel array of group flags. The view type, bubble shape, padding and avatar visibility for
 * each row are taken from those two structures. updateMessages builds the new list on the calling
 * thread, diffs it against the displayed list on a shared background executor, and swaps state on
 * the main thread only if no newer update has started since. Taps and long-presses are passed to
 * the OnMediaClickListener, while voice rows drive the AudioPlaybackManager singleton through
 * their holders.
 */
package com.veldanor.win27.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldanor.win27.R;
import com.veldanor.win27.model.LiveChatPojo;
import com.veldanor.win27.utils.AudioPlaybackManager;
import com.veldanor.win27.utils.VoiceBarsView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

public class LiveChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view-type ids only need to be distinct from each other, because getItemViewType and
     * onCreateViewHolder are the only places they are used, and both use them as keys.
     */
    private static final int USER_TEXT = 0;
    private static final int ADMIN_TEXT = 1;
    private static final int USER_IMAGE = 2;
    private static final int ADMIN_IMAGE = 3;
    private static final int USER_VIDEO = 4;
    private static final int ADMIN_VIDEO = 5;
    private static final int DATE_HEADER = 6;
    private static final int USER_AUDIO = 7;
    private static final int ADMIN_AUDIO = 8;
    private static final int USER_FILE = 10;
    private static final int ADMIN_FILE = 11;
    private static final int TIPS_HEADER = 12;

    private final OnMediaClickListener mediaClickListener;
    /**
     * Time shown in each bubble's meta row uses a 12-hour clock in the device locale;
     * fullDateFormat is the header label used when a day is neither today nor yesterday.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    private final SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    // Async diff machinery
    private static final ExecutorService DIFF_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Diff results are computed on the static single-thread DIFF_EXECUTOR, which every adapter
     * instance shares; they are posted back through this main-looper handler so that adapter state
     * is only changed on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Incremented by each updateMessages call; a posted diff result is applied only if its
     * captured value still equals this field.
     */
    private int diffGeneration = 0;

    // Colours and bubble grouping
    private static final int COLOR_ACCENT_TEXT     = 0xFFB4A6FF;
    private static final int COLOR_GOLD            = 0xFFF5B83D;
    private static final int COLOR_MUTED           = 0xFF9AA3B3;
    private static final int COLOR_TICK_READ       = 0xFF7DDCFF;   // read tick
    private static final int COLOR_TICK            = 0xB8FFFFFF;   // pending/sent tick
    private static final int COLOR_ON_ACCENT_DIM   = 0xC7FFFFFF;
    // Voice-wave idle tints (uncolored bars).
    private static final int COLOR_WAVE_IDLE_ME     = 0x61FFFFFF;   // ~38% white
    private static final int COLOR_WAVE_IDLE_ADMIN  = 0xFF454D5C;   // admin bubble
    private static final int COLOR_UPLOAD_DIM       = 0x80000000;   // dim while uploading
    private static final int COLOR_WHITE            = 0xFFFFFFFF;
    /**
     * Two messages from the same side belong to one visual group when their timestamps are at most
     * 300,000 ms (five minutes) apart.
     */
    private static final long GROUP_GAP_MS = 5 * 60 * 1000;
    /**
     * Bit flags stored per row in groupFlags: FLAG_FIRST marks the first row of a group and
     * FLAG_LAST marks the last. A lone message carries both, giving the value 3, and a middle row
     * carries neither, giving 0.
     */
    private static final int FLAG_FIRST = 1 << 0;
    private static final int FLAG_LAST = 1 << 1;
    /**
     * Built lazily by ensureShapes on the first onCreateViewHolder call, and then shared by every
     * image and video row.
     */
    private ShapeAppearanceModel mediaRound;   // all four corners rounded; grouped-middle / standalone
    private ShapeAppearanceModel mediaTailEnd;   // last message of a user group: smaller bottom-right corner
    private ShapeAppearanceModel mediaTailStart; // last message of an admin group: smaller bottom-left corner

    /**
     * Both gaps are pixel values derived from screen density in ensureShapes, and applyGroupStyle
     * writes them into each message row's top padding.
     */
    private int groupGapPx;   // gap above a group's first item
    private int inGroupGapPx;   // gap between items inside a group

    /**
     * Holds the message list as of the last applied diff; it is only replaced on the main thread
     * inside the posted block of updateMessages.
     */
    private final List<LiveChatPojo> rawMessages = new ArrayList<>();
    // Newest requested messages and completion callback, including an update still being diffed.
    private List<LiveChatPojo> latestRaw = rawMessages;
    /**
     * This is the onComplete of the newest updateMessages call that has not yet been applied.
     * setTipsMessage re-submits it, so the callback survives when that update is superseded.
     */
    private Runnable pendingComplete = null;
    private final List<Object> chatItems = new ArrayList<>();
    // Per-position group flags, precomputed alongside chatItems.
    private int[] groupFlags = new int[0];
    /**
     * A null or blank value means no tips row is added at position 0.
     */
    private String tipsMessage = null;

    private final String userId;
    private final String ticketId;

    public interface OnMediaClickListener {
        void onImageClick(String imageUrl, String messageId);
        void onVideoClickWithUI(String videoUrl, Runnable onTapCallback, String messageId);
        void onFileClick(String fileUrl, Runnable onTapCallback, String messageId);
        void onCancelUploadClick(String messageId);
        void onReplyRequested(LiveChatPojo message);
        void onQuoteTapped(String messageId);
    }

    /**
     * Wraps the tips text so it can be told apart from date header Strings in the mixed item list;
     * two items are equal when their text is equal, which lets the diff match an unchanged banner.
     */
    public static class TipsItem {
        public final String text;
        public TipsItem(String text) { this.text = text; }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            return java.util.Objects.equals(text, ((TipsItem) o).text);
        }
    }

    /**
     * Builds the items synchronously, so rows are ready on the first layout without a diff.
     * tipsMessage is still null here, so there is no tips row until setTipsMessage is called.
     */
    public LiveChatAdapter(List<LiveChatPojo> initialMessages,
                           OnMediaClickListener listener,
                           String userId,
                           String ticketId) {
        this.mediaClickListener = listener;
        this.userId = userId;
        this.ticketId = ticketId;
        this.rawMessages.addAll(initialMessages);
        buildChatItems(initialMessages);
    }

    // ─── Item builder ─────────────────────────────────────────────────────────

    private void buildChatItems(List<LiveChatPojo> messages) {
        // Used only for the initial synchronous build; later changes go through updateMessages so
        // the RecyclerView receives fine-grained change events.
        chatItems.clear();
        chatItems.addAll(buildItemList(messages));
        groupFlags = computeGroupFlags(chatItems);
    }

    private List<Object> buildItemList(List<LiveChatPojo> messages) {
        // Messages are expected to arrive in time order. A header is emitted only when the label
        // changes, so an out-of-order list would repeat headers. For example, messages from Today,
        // Yesterday and Today give three headers.
        List<Object> items = new ArrayList<>();
        if (tipsMessage != null && !tipsMessage.trim().isEmpty()) {
            items.add(new TipsItem(tipsMessage));
        }
        // Starting from the empty string means that the first message always gets a header,
        // because getDateLabel never returns an empty label.
        String lastDateLabel = "";
        for (LiveChatPojo msg : messages) {
            String label = getDateLabel(msg.getTimestamp());
            if (!label.equals(lastDateLabel)) {
                items.add(label);
                lastDateLabel = label;
            }
            items.add(msg);
        }
        return items;
    }

    // One pass over the finished list, so the per-bind compare is a flag test.
    private static int[] computeGroupFlags(List<Object> items) {
        // Header and tips rows keep the value 0. They also break groups, because sameGroup returns
        // false for non-message neighbours. Example: [header, user at 0 min, user at 2 min, admin
        // at 3 min] gives [0, 1, 2, 3].
        int[] out = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof LiveChatPojo)) continue;
            LiveChatPojo cur = (LiveChatPojo) items.get(i);
            // Neighbours are compared pairwise only, so a chain of messages each four minutes
            // apart stays one group even though its ends are more than five minutes apart.
            boolean prevSame = i > 0 && sameGroup(items.get(i - 1), cur);
            boolean nextSame = i + 1 < items.size() && sameGroup(items.get(i + 1), cur);
            out[i] = (prevSame ? 0 : FLAG_FIRST) | (nextSame ? 0 : FLAG_LAST);
        }
        return out;
    }

    private static boolean sameGroup(Object other, LiveChatPojo cur) {
        // Any non-message neighbour (date header or tips row) ends the group, so a group never
        // spans a day boundary.
        if (!(other instanceof LiveChatPojo)) return false;
        LiveChatPojo o = (LiveChatPojo) other;
        // Any sender type other than "user" counts as the admin side, including null. The
        // timestamp gap is checked with an absolute value, so the order of the two rows does not
        // matter.
        return isUser(o) == isUser(cur)
                && Math.abs(o.getTimestamp() - cur.getTimestamp()) <= GROUP_GAP_MS;
    }

    private static boolean isUser(LiveChatPojo p) {
        // The constant goes on the left so that a null sender type returns false instead of
        // throwing.
        return "user".equals(p.getSenderType());
    }

    private String getDateLabel(long timestamp) {
        // Days are compared in the device's default time zone and calendar. Labels can therefore
        // change when the zone changes or midnight passes, but they are recomputed only on the
        // next item build.
        Calendar msgCal = Calendar.getInstance();
        msgCal.setTimeInMillis(timestamp);

        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls back over month and year boundaries, so on 1 January "yesterday" is
        // 31 December of the previous year.
        yesterday.add(Calendar.DATE, -1);

        if (isSameDay(msgCal, today)) return "Today";
        if (isSameDay(msgCal, yesterday)) return "Yesterday";
        return fullDateFormat.format(new Date(timestamp));
    }

    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Comparing both year and day-of-year avoids matching the same day number in different
        // years.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Tips and header rows are checked first; every other item is cast to LiveChatPojo, so the
     * item list must contain only these three kinds.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = chatItems.get(position);
        if (item instanceof TipsItem) return TIPS_HEADER;
        if (item instanceof String) return DATE_HEADER;

        LiveChatPojo msg = (LiveChatPojo) item;
        String senderType = msg.getSenderType();
        // A null type is treated as "text", and unknown types also fall to the text layout through
        // the default branch.
        switch (msg.getType() != null ? msg.getType() : "text") {
            case "audio": return "user".equals(senderType) ? USER_AUDIO : ADMIN_AUDIO;
            case "image": return "user".equals(senderType) ? USER_IMAGE : ADMIN_IMAGE;
            case "video": return "user".equals(senderType) ? USER_VIDEO : ADMIN_VIDEO;
            case "other":
                // Attachments of type "other" render as a file card.
                return "user".equals(senderType) ? USER_FILE : ADMIN_FILE;
            case "text":
            default:          return "user".equals(senderType) ? USER_TEXT  : ADMIN_TEXT;
        }
    }

    /**
     * ensureShapes must run before any bind, because onBindViewHolder reads the shapes and gap
     * sizes it creates. Running it here covers every path, since a holder is always created before
     * it is bound.
     */
    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ensureShapes(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case DATE_HEADER:
                return new DateHeaderViewHolder(inflater.inflate(R.layout.item_date_header, parent, false));
            case TIPS_HEADER:
                return new TipsViewHolder(inflater.inflate(R.layout.item_chat_tips, parent, false));
            case USER_TEXT:
                return new TextViewHolder(inflater.inflate(R.layout.item_user_text, parent, false));
            case ADMIN_TEXT:
                return new TextViewHolder(inflater.inflate(R.layout.item_admin_text, parent, false));
            case USER_IMAGE:
                return new ImageViewHolder(inflater.inflate(R.layout.item_user_image, parent, false));
            case ADMIN_IMAGE:
                return new ImageViewHolder(inflater.inflate(R.layout.item_admin_image, parent, false));
            case USER_VIDEO:
                return new VideoViewHolder(inflater.inflate(R.layout.item_user_video, parent, false));
            case ADMIN_VIDEO:
                return new VideoViewHolder(inflater.inflate(R.layout.item_admin_video, parent, false));
            case USER_AUDIO:
                return new AudioViewHolder(inflater.inflate(R.layout.item_user_audio, parent, false));
            case ADMIN_AUDIO:
                return new AudioViewHolder(inflater.inflate(R.layout.item_admin_audio, parent, false));
            case USER_FILE:
                return new FileViewHolder(inflater.inflate(R.layout.item_user_attach, parent, false));
            case ADMIN_FILE:
                return new FileViewHolder(inflater.inflate(R.layout.item_admin_attach, parent, false));
            // Unknown view types fall back to the user text bubble, so the switch always returns a
            // holder.
            default:
                return new TextViewHolder(inflater.inflate(R.layout.item_user_text, parent, false));
        }
    }

    /**
     * Only a payload list containing PAYLOAD_PROGRESS takes the fast path. Any other payload, or
     * none, goes through super, which calls the two-argument onBindViewHolder for a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only ONE payload key is ever produced in this adapter, so on bind we
        // simply check HOW to nudge a single view.
        if (payloads.isEmpty() || !payloads.contains(PAYLOAD_PROGRESS)) {
            // Without this delegation, rows whose contents changed in other ways would never be
            // rebound.
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Pull the latest pojo from our LIVE list (not the payload) so we always
        // have the freshest progress value, even if multiple ticks were coalesced.
        Object item = chatItems.get(position);
        // Progress comes from chatItems at this position rather than from the payload. When
        // several progress ticks are merged into one bind, the newest value is still shown.
        if (!(item instanceof LiveChatPojo)) return;
        int progress = ((LiveChatPojo) item).getProgress();

        if (holder instanceof ImageViewHolder) {
            ImageViewHolder h = (ImageViewHolder) holder;
            if (h.progressText  != null) h.progressText.setText(progress + "%");
            if (h.uploadProgress != null) h.uploadProgress.setProgress(progress);
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder h = (VideoViewHolder) holder;
            if (h.progressText  != null) h.progressText.setText(progress + "%");
            if (h.uploadProgress != null) h.uploadProgress.setProgress(progress);
        } else if (holder instanceof AudioViewHolder) {
            AudioViewHolder h = (AudioViewHolder) holder;
            if (h.uploadProgress != null) h.uploadProgress.setProgress(progress);
        }
    }

    /**
     * Full bind. Every view that one message type might change is set explicitly in both branches
     * (visible and gone, filtered and cleared), because holders are reused between messages in
     * different states.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = chatItems.get(position);

        if (item instanceof TipsItem) {
            ((TipsViewHolder) holder).tipsText.setText(((TipsItem) item).text);
            return;
        }
        // The holder type is also checked, so a String item bound to some other holder falls
        // through and is ignored rather than causing a ClassCastException.
        if (item instanceof String && holder instanceof DateHeaderViewHolder) {
            ((DateHeaderViewHolder) holder).dateText.setText((String) item);
            return;
        }
        if (!(item instanceof LiveChatPojo)) return;

        LiveChatPojo msg = (LiveChatPojo) item;
        String senderType = msg.getSenderType();
        boolean isUser = "user".equals(senderType);
        // A position beyond the flags array is treated as a standalone message, giving first and
        // last flags, which is full spacing, a tail and a visible avatar.
        int flags = position < groupFlags.length ? groupFlags[position] : (FLAG_FIRST | FLAG_LAST);
        boolean isLast = (flags & FLAG_LAST) != 0;
        // Formatted from the message timestamp in the default time zone, for example 14:05 renders
        // as "02:05 PM" in an English locale.
        String timeStr = timeFormat.format(new Date(msg.getTimestamp()));

        // Shared bind for every MsgHolder: grouping + meta row + status tick.
        if (holder instanceof MsgHolder) {
            // Grouping padding, time text and the delivery tick are applied here for every message
            // type, before the type-specific branch below.
            MsgHolder mh = (MsgHolder) holder;
            applyGroupStyle(mh, isUser, flags);
            if (mh.messageTime != null) mh.messageTime.setText(timeStr);
            updateStatusIcon(mh.statusIcon, msg);
        }

        // ---- Text ----
        if (holder instanceof TextViewHolder) {
            TextViewHolder th = (TextViewHolder) holder;
            if (th.textView != null) {
                // User bubbles get white links and admin bubbles get accent-coloured links. The
                // LinkMovementMethod set below is what makes the ClickableSpans respond to taps.
                th.textView.setText(getSpannableWithLinks(
                        msg.getText(),
                        th.textView.getContext(),
                        isUser ? COLOR_WHITE : COLOR_ACCENT_TEXT));
                th.textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Quote styled to match the text bubble.
            bindQuote(th.quote, msg, isUser ? QuoteStyle.ON_ACCENT : QuoteStyle.ON_SURFACE);
            // When the layout has a bubbleRoot, the long-press goes on the bubble only; otherwise
            // it goes on the whole row.
            View target = th.bubbleRoot != null ? th.bubbleRoot : th.itemView;
            attachLongPressMenu(target, msg);
        }
        // ---- Image ----
        else if (holder instanceof ImageViewHolder) {
            ImageViewHolder ih = (ImageViewHolder) holder;
            // A single uploading flag drives the dim filter, the overlay and the image source, so
            // all three stay consistent within one bind.
            boolean uploading = msg.isUploading();
            // Tail only on the last item of a group; otherwise all corners round.
            if (ih.imageView instanceof com.google.android.material.imageview.ShapeableImageView)
                ((com.google.android.material.imageview.ShapeableImageView) ih.imageView)
                        .setShapeAppearanceModel(mediaShape(isUser, isLast));
            if (ih.imageView != null) {
                // The filter is cleared when not uploading, because a recycled view would
                // otherwise stay dimmed after its upload finished.
                if (uploading) ih.imageView.setColorFilter(COLOR_UPLOAD_DIM, android.graphics.PorterDuff.Mode.SRC_ATOP);
                else           ih.imageView.clearColorFilter();
            }
            showUploadUi(ih.uploadProgress, ih.progressText, ih.cancelUploadBtn, ih.metaChip, msg);
            if (uploading) {
                // While uploading, the local file is shown directly, and no auth header or
                // disk-cache policy applies.
                if (msg.getLocalUri() != null)
                    Glide.with(holder.itemView.getContext())
                            .load(msg.getLocalUri()).centerCrop().into(ih.imageView);
            } else {
                if (ih.imageView != null) {
                    // Prefers a non-empty thumbnail URL and otherwise uses the full image URL.
                    // getSecureMediaUrl adds the auth header where one is needed.
                    String displayUrl = (msg.getThumbnailUrl() != null && !msg.getThumbnailUrl().isEmpty())
                            ? msg.getThumbnailUrl() : msg.getImageUrl();
                    Glide.with(holder.itemView.getContext())
                            .load(getSecureMediaUrl(displayUrl))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.w27_surface_2)
                            .centerCrop()
                            .into(ih.imageView);
                }
            }
            // The listener is installed on every bind so that it always captures the message
            // currently in this row.
            if (ih.imageView != null)
                ih.imageView.setOnClickListener(v -> onImageTapped(this, msg, v));
            bindQuote(ih.quote, msg, QuoteStyle.STANDALONE); // standalone quote card for media
            attachLongPressMenu(holder.itemView, msg);
        }
        // ---- Video ----
        else if (holder instanceof VideoViewHolder) {
            VideoViewHolder vh = (VideoViewHolder) holder;
            boolean uploading = msg.isUploading();
            if (vh.videoThumbnail instanceof com.google.android.material.imageview.ShapeableImageView)
                ((com.google.android.material.imageview.ShapeableImageView) vh.videoThumbnail)
                        .setShapeAppearanceModel(mediaShape(isUser, isLast));
            if (vh.videoThumbnail != null) {
                // Same dimming rule as for images; the download icon below is also hidden during
                // upload, so only the cancel control is offered.
                if (uploading) vh.videoThumbnail.setColorFilter(COLOR_UPLOAD_DIM, android.graphics.PorterDuff.Mode.SRC_ATOP);
                else           vh.videoThumbnail.clearColorFilter();
            }
            showUploadUi(vh.uploadProgress, vh.progressText, vh.cancelUploadBtn, vh.metaChip, msg);
            if (vh.downloadIcon != null) vh.downloadIcon.setVisibility(uploading ? View.GONE : View.VISIBLE);
            if (uploading) {
                if (msg.getLocalUri() != null)
                    Glide.with(holder.itemView.getContext())
                            .load(msg.getLocalUri()).centerCrop().into(vh.videoThumbnail);
            } else {
                if (vh.videoThumbnail != null) {
                    // The poster frame comes from the thumbnail URL, or from getImageUrl when
                    // there is no thumbnail.
                    String displayUrl = (msg.getThumbnailUrl() != null && !msg.getThumbnailUrl().isEmpty())
                            ? msg.getThumbnailUrl() : msg.getImageUrl();
                    Glide.with(holder.itemView.getContext())
                            .load(getSecureMediaUrl(displayUrl))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.color.w27_surface_2)
                            .centerCrop()
                            .into(vh.videoThumbnail);
                }
            }
            // The thumbnail and the download icon share one runnable, so both behave identically.
            Runnable onVideoTap = () -> onVideoTapped(this, msg, null);
            if (vh.videoThumbnail != null) vh.videoThumbnail.setOnClickListener(v -> onVideoTap.run());
            if (vh.downloadIcon   != null) vh.downloadIcon.setOnClickListener(v -> onVideoTap.run());

            bindQuote(vh.quote, msg, QuoteStyle.STANDALONE); // standalone quote card for media
            attachLongPressMenu(holder.itemView, msg);
        }
        // ---- Audio ----
        else if (holder instanceof AudioViewHolder) {
            // Playback state is handled by AudioViewHolder.bind(); the
            // upload-progress overlay belongs to the upload, not playback,
            // so that part stays here at the adapter level.
            AudioViewHolder ah = (AudioViewHolder) holder;
            // An uploading voice note refers to its local URI; after upload it switches to the
            // remote audio URL. boundUrl is updated before anything else so that pending playback
            // callbacks for the old URL ignore this row.
            String audioUrl = msg.isUploading() ? msg.getLocalUri() : msg.getAudioUrl();
            ah.boundUrl = audioUrl;
            if (ah.wave != null) {
                // The first colour is for played bars and the second for idle bars, chosen per
                // side so the waveform contrasts with that side's bubble.
                ah.wave.setColors(isUser ? COLOR_WHITE : COLOR_ACCENT_TEXT,
                        isUser ? COLOR_WAVE_IDLE_ME : COLOR_WAVE_IDLE_ADMIN);
                // The seed comes from the message id's hash, so each bind of the same message
                // passes the same seed. A null id falls back to 1.
                ah.wave.setSeed(msg.getMessageId() != null ? msg.getMessageId().hashCode() : 1);
                // Progress is reset to zero on every bind; for a clip that is playing, the next
                // onProgress callback moves it again.
                ah.wave.setProgress(0f);
            }
            if (msg.isUploading()) {
                // Overlay shows upload progress; playback controls stay hidden.
                if (ah.uploadProgress != null) {
                    ah.uploadProgress.setVisibility(View.VISIBLE);
                    ah.uploadProgress.setProgress(msg.getProgress());
                }
                // INVISIBLE rather than GONE keeps the button's space, so the row does not shift
                // when the upload finishes and the button reappears.
                if (ah.playButton != null) ah.playButton.setVisibility(View.INVISIBLE);
                if (ah.durationText != null) ah.durationText.setText("Sending…");
                if (ah.bufferProgress != null) ah.bufferProgress.setVisibility(View.GONE);
            } else {
                // Hide any leftover upload-progress overlay (this row may have
                // been recycled from an uploading state).
                if (ah.uploadProgress != null) ah.uploadProgress.setVisibility(View.GONE);
                // Made visible here because an earlier uploading bind of this recycled view may
                // have hidden it, and bind() does not touch its visibility.
                if (ah.playButton != null) ah.playButton.setVisibility(View.VISIBLE);
                // bind() handles everything else (idle / playing / paused) and
                // installs the click listener against the manager singleton.
                ah.bind(audioUrl);
            }
            bindQuote(ah.quote, msg, QuoteStyle.STANDALONE); // standalone quote card for media
            attachLongPressMenu(holder.itemView, msg);
        }
        else if (holder instanceof FileViewHolder) {
            FileViewHolder fh = (FileViewHolder) holder;
            // A null or blank file name is shown as "File". The second line is built from the raw
            // name, so "report.pdf" shows "PDF · tap to open".
            String raw = msg.getFileName();
            String display = (raw != null && !raw.trim().isEmpty()) ? raw : "File";
            if (fh.fileName != null) fh.fileName.setText(display);
            if (fh.fileSize != null) fh.fileSize.setText(fileKind(raw) + " · tap to open");
            if (fh.fileContainer != null)
                fh.fileContainer.setOnClickListener(v -> onFileTapped(this, msg, v));
            bindQuote(fh.quote, msg, QuoteStyle.STANDALONE); // standalone quote card for media
            attachLongPressMenu(holder.itemView, msg);
        }
    }

    @Override public int getItemCount() { return chatItems.size(); }

    /** The message at an adapter position, or null for a header, the tips row or a bad position. */
    public LiveChatPojo getMessageAt(int position) {
        // Out-of-range positions return null instead of throwing, so callers can pass positions
        // taken from the layout manager directly.
        if (position < 0 || position >= chatItems.size()) return null;
        Object item = chatItems.get(position);
        return item instanceof LiveChatPojo ? (LiveChatPojo) item : null;
    }

    /** The adapter position of a message, or -1 when it is not in the loaded list. */
    public int findPositionByMessageId(String messageId) {
        // A linear scan over all rows, skipping headers through getMessageAt. The first row whose
        // id equals messageId wins.
        for (int i = 0; i < chatItems.size(); i++) {
            LiveChatPojo msg = getMessageAt(i);
            if (msg != null && messageId.equals(msg.getMessageId())) return i;
        }
        return -1;
    }

    // ─── Payload-only progress tick (single-item rebind, no full rebind) ──────
    public static final String PAYLOAD_PROGRESS = "payload_progress";

    /**
     * Build mediaRound (all four corners rounded — for grouped middles and
     * standalone cards) plus the two tail shapes derived from it. Call once
     * before creating holders.
     */
    private void ensureShapes(Context ctx) {
        // Runs once per adapter. Later holders reuse the models, which depend only on density, so
        // a density change is not picked up.
        if (mediaRound != null) return;
        // Example at density 2.0: small is 12 px and big is 36 px. groupGapPx becomes 12 and
        // inGroupGapPx becomes 2.
        float dp = ctx.getResources().getDisplayMetrics().density;
        float small = 6f * dp;               // tail corner radius
        float big = 18f * dp;              // outer radius
        ShapeAppearanceModel.Builder roundBuilder = new ShapeAppearanceModel.Builder();
        CornerTreatment corner = new RoundedCornerTreatment();
        roundBuilder.setTopLeftCorner(corner);
        roundBuilder.setTopRightCorner(corner);
        roundBuilder.setBottomRightCorner(corner);
        roundBuilder.setBottomLeftCorner(corner);
        roundBuilder.setAllCornerSizes(big);
        mediaRound = roundBuilder.build();
        // Each tail shape copies the fully rounded model and changes only one bottom corner. The
        // user tail uses the bottom-right corner and the admin tail the bottom-left.
        ShapeAppearanceModel.Builder endBuilder = mediaRound.toBuilder();
        endBuilder.setBottomRightCorner(new RoundedCornerTreatment());
        endBuilder.setBottomRightCornerSize(small);
        mediaTailEnd = endBuilder.build();
        ShapeAppearanceModel.Builder startBuilder = mediaRound.toBuilder();
        startBuilder.setBottomLeftCorner(new RoundedCornerTreatment());
        startBuilder.setBottomLeftCornerSize(small);
        mediaTailStart = startBuilder.build();

        // Group rhythm: small breath above a group's first item, near-flush
        // between items of the same group.
        groupGapPx   = Math.round(small);
        // Rounding 1 dp gives at least 1 px on common densities; for example 1.5 rounds to 2 px.
        inGroupGapPx = Math.round(1f * dp);
    }

    /**
     * Only the last row of a group gets a tail, which points toward its sender's side. Every other
     * media row is fully rounded.
     */
    private ShapeAppearanceModel mediaShape(boolean isMine, boolean isLast) {
        if (!isLast) return mediaRound;
        return isMine ? mediaTailEnd : mediaTailStart;
    }

    /**
     * Apply group-aware vertical padding + bubble background + admin-avatar
     * visibility. Called at the top of every MsgHolder bind.
     */
    private void applyGroupStyle(MsgHolder h, boolean isUser, int flags) {
        boolean isFirst = (flags & FLAG_FIRST) != 0;
        boolean isLast  = (flags & FLAG_LAST)  != 0;

        // Only the top padding changes; the other three sides keep the layout's values.
        int targetGap = isFirst ? groupGapPx : inGroupGapPx;
        View iv = h.itemView;
        // The padding is written only when it differs, which avoids triggering a new layout pass
        // on every rebind.
        if (iv.getPaddingTop() != targetGap) {
            iv.setPadding(iv.getPaddingLeft(), targetGap,
                    iv.getPaddingRight(), iv.getPaddingBottom());
        }
        // INVISIBLE keeps the avatar's space, so admin bubbles in a group stay aligned even though
        // only the last one shows the picture.
        if (h.adminAvatar != null)
            h.adminAvatar.setVisibility(isLast ? View.VISIBLE : View.INVISIBLE);

        // The background is swapped only when the layout already gives bubbleRoot a background, so
        // layouts without a bubble background are left alone. Only the last row of a group gets
        // the tailed drawable.
        if (h.bubbleRoot != null && h.bubbleRoot.getBackground() != null) {
            int res;
            if (isUser)
                res = isLast ? R.drawable.bg_chat_bubble_user
                        : R.drawable.bg_chat_bubble_user_round;
            else
                res = isLast ? R.drawable.bg_chat_bubble_admin
                        : R.drawable.bg_chat_bubble_admin_round;
            h.bubbleRoot.setBackgroundResource(res);
        }
    }

    /** File name -> upper-case extension such as "PDF", else "File". */
    private static String fileKind(String name) {
        // The extension must be 1 to 5 characters after the last dot. "report.pdf" gives "PDF",
        // "a.tar.gz" gives "GZ", and "notes." or "x.abcdefg" give "File". Locale.ROOT keeps
        // upper-casing independent of the device language.
        if (name == null) return "File";
        int dot = name.lastIndexOf('.');
        if (dot < 0 || dot == name.length() - 1 || name.length() - dot > 6) return "File";
        return name.substring(dot + 1).toUpperCase(java.util.Locale.ROOT);
    }

    // ─── Quotes + status tick + long-press ───

    public enum QuoteStyle { ON_ACCENT, ON_SURFACE, STANDALONE }

    /** Shared view-holder for the quote block every bubble layout carries. */
    public static class QuoteBinding {
        /**
         * Each view is null when the inflated layout has no view with that id; bindQuote checks
         * every field before use.
         */
        final View container, accent;
        final TextView sender, snippet;
        final ImageView thumb;
        public QuoteBinding(View root) {
            container = root.findViewById(R.id.quoteContainer);
            sender    = root.findViewById(R.id.quoteSender);
            snippet   = root.findViewById(R.id.quoteSnippet);
            thumb     = root.findViewById(R.id.quoteThumb);
            accent    = root.findViewById(R.id.quoteAccent);
        }
    }

    private void bindQuote(QuoteBinding q, LiveChatPojo msg, QuoteStyle style) {
        // Layouts without a quote container skip quote binding entirely.
        if (q == null || q.container == null) return;

        // The container is hidden explicitly, so a recycled row that showed a quote does not keep
        // it.
        if (!msg.isReply()) { q.container.setVisibility(View.GONE); return; }
        q.container.setVisibility(View.VISIBLE);

        boolean onAccent = style == QuoteStyle.ON_ACCENT;
        // On the user's accent bubble the accent bar and sender name are white. Elsewhere they are
        // coloured by who wrote the quoted message: accent for the user, gold for anyone else.
        int accent   = onAccent ? COLOR_WHITE
                : ("user".equals(msg.getReplyToSenderType()) ? COLOR_ACCENT_TEXT : COLOR_GOLD);
        int snipCol  = onAccent    ? COLOR_ON_ACCENT_DIM : COLOR_MUTED;
        String who   = "user".equals(msg.getReplyToSenderType()) ? "You" : "Example Support";
        // ON_ACCENT and STANDALONE each have their own background, and ON_SURFACE uses the plain
        // quote background.
        int    bg    = onAccent ? R.drawable.bg_chat_quote_on_accent
                : style == QuoteStyle.STANDALONE ? R.drawable.bg_chat_quote_standalone
                : R.drawable.bg_chat_quote;

        q.container.setBackgroundResource(bg);
        if (q.accent != null) q.accent.setBackgroundColor(accent);
        if (q.sender != null) { q.sender.setText(who); q.sender.setTextColor(accent); }

        // Type-aware snippet so an image/file/video reply stays readable even
        // when it has no caption.
        String rType = msg.getReplyToMessageType() != null
                ? msg.getReplyToMessageType() : "text";
        // A reply with a null type is treated as text. A text reply whose content is null or blank
        // falls back to "Message", so the snippet line is never empty.
        String snippet;
        switch (rType) {
            case "image":
                snippet = "\uD83D\uDCF7 Photo";                 // 📷
                break;
            case "video":
                snippet = "\uD83C\uDFA5 Video";                 // 🎥
                break;
            case "audio":
                snippet = "\uD83C\uDFA4 Voice message";         // 🎤
                break;
            case "file":
            case "other":
                // Both "file" and "other" replies show the paperclip with the quoted content,
                // which is expected to hold the file name, or "File" when it is null.
                snippet = "\uD83D\uDCCE " + (msg.getReplyToContent() != null
                        ? msg.getReplyToContent() : "File");    // 📎 name
                break;
            case "text":
            default:
                snippet = msg.getReplyToContent();              // quoted text
                if (snippet == null || snippet.trim().isEmpty()) snippet = "Message";
                break;
        }

        // Snippet line uses a normal weight; only its colour differs from the
        // sender line.
        if (q.snippet != null) {
            q.snippet.setText(snippet);
            q.snippet.setTextColor(snipCol);
            // The weight is reset on every bind because the same TextView is reused by rows with
            // different snippet styles.
            q.snippet.setTypeface(null, Typeface.NORMAL);
        }

        // Photo/video: show a small thumbnail (from the thumbnail URL, or the
        // media URL when there is no thumb).
        if (q.thumb != null) {
            // Prefers a non-empty thumbnail URL for the quoted message and otherwise uses its
            // media URL.
            String thumbUrl = (msg.getReplyToThumbnailUrl() != null
                    && !msg.getReplyToThumbnailUrl().isEmpty())
                    ? msg.getReplyToThumbnailUrl() : msg.getReplyToMediaUrl();
            boolean visual = "image".equals(rType) || "video".equals(rType);
            // Thumbnails are shown only for image and video replies that have a URL. In every
            // other case the view is hidden, so a recycled thumbnail does not stay visible.
            if (visual && thumbUrl != null && !thumbUrl.isEmpty()) {
                q.thumb.setVisibility(View.VISIBLE);
                com.bumptech.glide.Glide.with(q.thumb.getContext())
                        .load(getSecureMediaUrl(thumbUrl)).centerCrop().into(q.thumb);
            } else {
                q.thumb.setVisibility(View.GONE);
            }
        }

        // Tapping the quote reports the id of the message it replies to.
        q.container.setOnClickListener(v -> onQuoteClicked(this, msg, v));
    }

    /**
     * Taps are ignored while the message is uploading, when there is no listener, or when the
     * image URL is null, so the listener only ever receives a remote URL.
     */
    static void onImageTapped(LiveChatAdapter adapter, LiveChatPojo msg, View view) {
        if (!msg.isUploading() && adapter.mediaClickListener != null && msg.getImageUrl() != null)
            adapter.mediaClickListener.onImageClick(msg.getImageUrl(), msg.getMessageId());
    }

    /**
     * The video URL passed to the listener is read from getImageUrl, with the same guards as for
     * images. The tap callback is a no-op runnable.
     */
    static void onVideoTapped(LiveChatAdapter adapter, LiveChatPojo msg, View view) {
        if (!msg.isUploading() && adapter.mediaClickListener != null && msg.getImageUrl() != null)
            adapter.mediaClickListener.onVideoClickWithUI(
                    msg.getImageUrl(), () -> {}, msg.getMessageId());
    }

    /**
     * The file URL is also read from getImageUrl, under the same uploading and null guards.
     */
    static void onFileTapped(LiveChatAdapter adapter, LiveChatPojo msg, View view) {
        if (!msg.isUploading() && adapter.mediaClickListener != null && msg.getImageUrl() != null)
            adapter.mediaClickListener.onFileClick(
                    msg.getImageUrl(), () -> {}, msg.getMessageId());
    }

    /**
     * Passes the replied-to message id, which may be null, so the listener can scroll to it, for
     * example by using findPositionByMessageId.
     */
    static void onQuoteClicked(LiveChatAdapter adapter, LiveChatPojo msg, View view) {
        if (adapter.mediaClickListener != null)
            adapter.mediaClickListener.onQuoteTapped(msg.getReplyToId());
    }

    /**
     * Installed only while uploading by showUploadUi, so a cancel request always refers to a
     * message that was uploading at bind time.
     */
    static void onCancelUploadTapped(LiveChatAdapter adapter, LiveChatPojo msg, View view) {
        if (adapter.mediaClickListener != null)
            adapter.mediaClickListener.onCancelUploadClick(msg.getMessageId());
    }

    /** Long-press -> Reply / Copy. */
    private void attachLongPressMenu(View bubble, LiveChatPojo msg) {
        // A new listener replaces the old one on each bind, so the menu always acts on the message
        // currently in this row.
        if (bubble == null) return;
        bubble.setOnLongClickListener(v -> {
            PopupMenu pm = new PopupMenu(v.getContext(), v);
            // Item id 1 is Reply and id 2 is Copy. Copy is added only for text messages with
            // non-blank text, so media rows show Reply alone.
            pm.getMenu().add(0, 1, 0, "Reply");
            String t = msg.getType() != null ? msg.getType() : "text";
            boolean hasText = msg.getText() != null && !msg.getText().trim().isEmpty();
            if ("text".equals(t) && hasText) pm.getMenu().add(0, 2, 1, "Copy");
            pm.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == 1) {
                    if (mediaClickListener != null) mediaClickListener.onReplyRequested(msg);
                    return true;
                } else if (item.getItemId() == 2) {
                    android.content.ClipboardManager cm = (android.content.ClipboardManager)
                            v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (cm != null && msg.getText() != null) {
                        cm.setPrimaryClip(android.content.ClipData.newPlainText("message", msg.getText()));
                        Toast.makeText(v.getContext(), "Copied", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            });
            pm.show();
            // Returning true consumes the long-press, so the row's click listener does not also
            // fire.
            return true;
        });
    }

    // ─── View helpers ─────────────────────────────────────────────────────────

    /**
     * Toggles the upload overlay (progress bar, percent text, cancel button)
     * against the meta chip.
     */
    private void showUploadUi(ProgressBar bar, TextView txt, ImageView cancel,
                              View metaChip, LiveChatPojo msg) {
        // Every control is set in both states, because a holder last bound to an uploading message
        // may be reused for a finished one and the reverse.
        boolean nowUploading = msg.isUploading();

        if (bar != null) {
            bar.setVisibility(nowUploading ? View.VISIBLE : View.GONE);
            if (nowUploading) bar.setProgress(msg.getProgress());
        }
        if (txt != null) {
            txt.setVisibility(nowUploading ? View.VISIBLE : View.GONE);
            if (nowUploading) txt.setText(msg.getProgress() + "%");
        }
        if (cancel != null) {
            cancel.setVisibility(nowUploading ? View.VISIBLE : View.GONE);
            // The cancel listener is cleared when not uploading, so a recycled view cannot cancel
            // a finished message.
            cancel.setOnClickListener(nowUploading
                    ? v -> onCancelUploadTapped(this, msg, v)
                    : null);
        }
        if (metaChip != null)
            metaChip.setVisibility(nowUploading ? View.GONE : View.VISIBLE);
    }

    /**
     * Render the delivery tick. Only shown on user-sent messages:
     * uploading() -> clock icon, dim white
     * read=true -> "read" double-tick
     * otherwise -> single light tick
     */
    private void updateStatusIcon(ImageView icon, LiveChatPojo msg) {
        // Called for every message row; layouts without a status icon return immediately.
        if (icon == null) return;
        if (!isUser(msg)) { icon.setVisibility(View.GONE); return; }
        icon.setVisibility(View.VISIBLE);
        if (msg.isUploading()) {
            icon.setImageResource(R.drawable.ic_w27_clock);
            icon.setColorFilter(COLOR_TICK);
        } else if (Boolean.TRUE.equals(msg.getRead())) {
            icon.setImageResource(R.drawable.ic_w27_ticks);
            icon.setColorFilter(COLOR_TICK_READ);
        } else {
            icon.setImageResource(R.drawable.ic_w27_tick);
            icon.setColorFilter(COLOR_TICK);
        }
    }

    /**
     * Link taps show a confirmation dialog first; the browser is opened only through the Open
     * button.
     */
    private void showSafeLinkDialog(Context context, String url) {
        // Simple, safe link confirmation dialog
        new android.app.AlertDialog.Builder(context)
                .setTitle("Open Link")
                .setMessage("Open external link:\n\n" + url)
                .setPositiveButton("Open", (d, w) -> openLink(url, context, d, w))
                .setNegativeButton("Cancel", null)
                .show();
    }

    static void openLink(String url, Context context, DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.startsWith("http") ? url : "http://" + url));
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "No browser found.", Toast.LENGTH_SHORT).show();
        }
    }

    private Spannable getSpannableWithLinks(String text, Context context, int linkColor) {
        // Null text becomes an empty span, so the TextView is cleared rather than left with a
        // recycled row's text.
        if (text == null) return new SpannableString("");
        SpannableString sp = new SpannableString(text);
        // Every match of the platform WEB_URL pattern gets its own span that holds the matched
        // text. Spans never overlap, because matches are found left to right.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            sp.setSpan(new ClickableSpan() {
                @Override public void onClick(@NonNull View widget) { showSafeLinkDialog(context, url); }
                @Override public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(linkColor);
                    ds.setUnderlineText(true);
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    /** Wraps view.php URLs with a Bearer header carrying the current access
     *  token; any other URL is loaded as is. */
    private Object getSecureMediaUrl(String url) {
        // Returns Object because the result is either the URL String itself or a GlideUrl built
        // from it; both are passed straight to Glide's load.
        if (url == null) return null;
        // Only URLs containing "view.php" are wrapped in a GlideUrl with a bearer header; every
        // other URL is passed to Glide unchanged.
        if (url.contains("view.php")) {
            String token = com.veldanor.win27.utils.SupabaseHelper.getCurrentAccessToken();
            // A missing token becomes an empty Bearer value rather than
            // "Bearer null"; the server's auth check rejects it.
            if (token == null) token = "";
            LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", "Bearer " + token).build();
            return new GlideUrl(url, headers);
        }
        return url;
    }

    public void setTipsMessage(String newTipsMessage) {
        // An unchanged value returns early, so no diff is queued.
        if (Objects.equals(this.tipsMessage, newTipsMessage)) return;
        // latestRaw holds the newest requested list, including one still being diffed.
        this.tipsMessage = newTipsMessage;
        // Route through the async diff path
        updateMessages(new ArrayList<>(latestRaw), pendingComplete);
    }

    // ─── View holder classes ──────────────────────────────────────────────────

    public static class TipsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The banner holder binds a single text view; the banner is always at position 0 when it
         * is present.
         */
        TextView tipsText;
        public TipsViewHolder(View itemView) {
            super(itemView);
            tipsText = itemView.findViewById(R.id.tipsBodyText);
        }
    }

    /**
     * Base for every message view-holder. All bubble layouts share the same
     * root container + quote binder, so one class resolves these bindings
     * for every type.
     */
    public static class MsgHolder extends RecyclerView.ViewHolder {
        /**
         * Any of these views can be null for layouts that lack the id. Every use in the adapter
         * checks for null first.
         */
        final View    adminAvatar, bubbleRoot;
        final QuoteBinding quote;
        final ImageView statusIcon;
        final TextView messageTime;
        public MsgHolder(View v) {
            super(v);
            adminAvatar = v.findViewById(R.id.adminAvatar);
            bubbleRoot  = v.findViewById(R.id.bubbleRoot);
            quote       = new QuoteBinding(v);
            statusIcon  = v.findViewById(R.id.statusIcon);
            messageTime = v.findViewById(R.id.messageTime);
        }
    }

    /**
     * The text view is null when the layout has no messageText id, and then the text branch of
     * onBindViewHolder skips it.
     */
    public static class TextViewHolder extends MsgHolder {
        TextView textView;
        public TextViewHolder(View v) { super(v); textView = v.findViewById(R.id.messageText); }
    }

    /**
     * Upload controls and the meta chip are looked up by shared ids, so user and admin image
     * layouts both work with showUploadUi.
     */
    public static class ImageViewHolder extends MsgHolder {
        ImageView     imageView, cancelUploadBtn;
        ProgressBar   uploadProgress;
        TextView      progressText;
        View          metaChip;
        public ImageViewHolder(View v) {
            super(v);
            imageView        = v.findViewById(R.id.messageImage);
            cancelUploadBtn  = v.findViewById(R.id.cancelUploadBtn);
            uploadProgress   = v.findViewById(R.id.uploadProgress);
            progressText     = v.findViewById(R.id.progressText);
            metaChip         = v.findViewById(R.id.metaChip);
        }
    }

    /**
     * Uses the same shared upload ids as the image holder, plus a download icon that is hidden
     * during upload.
     */
    public static class VideoViewHolder extends MsgHolder {
        ImageView     videoThumbnail, downloadIcon, cancelUploadBtn;
        ProgressBar   uploadProgress;
        TextView      progressText;
        View          metaChip;
        public VideoViewHolder(View v) {
            super(v);
            videoThumbnail  = v.findViewById(R.id.messageVideo);
            downloadIcon    = v.findViewById(R.id.downloadIcon);
            cancelUploadBtn = v.findViewById(R.id.cancelUploadBtn);
            uploadProgress  = v.findViewById(R.id.uploadProgress);
            progressText    = v.findViewById(R.id.progressText);
            metaChip        = v.findViewById(R.id.metaChip);
        }
    }

    /**
     * Playback callbacks arrive through the listener passed to the manager and are filtered by
     * boundUrl, so a recycled row only reacts to events for the URL it currently shows.
     */
    public static class AudioViewHolder extends MsgHolder {
        // Player UI
        ImageView playButton;
        /**
         * durationText shows "Voice message" when idle, "Sending…" during upload and m:ss while
         * playing.
         */
        TextView  durationText;
        ProgressBar bufferProgress;

        /**
         * Clip length from onPrepared. It stays 0 until then, and onProgress skips the waveform
         * update while it is 0 so it never divides by zero.
         */
        int durationMs = 0;
        // URL of the message this holder currently shows.
        String boundUrl;

        // Upload-in-progress overlay (driven by the adapter's onBindViewHolder).
        ProgressBar uploadProgress;

        // Voice waveform, seeded by message id.
        final VoiceBarsView wave;

        /**
         * The playback views may be null, in which case bind returns without installing a
         * listener.
         */
        public AudioViewHolder(View v) {
            super(v);
            playButton       = v.findViewById(R.id.playAudioBtn);
            durationText     = v.findViewById(R.id.audioDurationText);
            uploadProgress   = v.findViewById(R.id.uploadProgress);
            bufferProgress   = v.findViewById(R.id.bufferProgress);
            wave             = v.findViewById(R.id.voiceWave);
        }

        /**
         * Bind the holder to 'audioUrl'. Sets the display state and
         * attaches a single-tap toggle to the shared AudioPlaybackManager.
         */
        public void bind(String audioUrl) {
            // Does nothing without a URL or the two core views, so an audio row with a null URL
            // has no tap action.
            if (audioUrl == null || playButton == null || durationText == null) return;

            AudioPlaybackManager mgr = AudioPlaybackManager.getInstance();
            // A URL that is neither playing nor paused shows the idle label. A paused URL keeps
            // whatever durationText showed last, so its position survives a rebind.
            final boolean isThis    = mgr.isPlaying(audioUrl);
            final boolean isThisPaused = mgr.isPaused(audioUrl);

            // Reflect the manager's current state for this URL.
            playButton.setImageResource(isThis ? R.drawable.ic_w27_pause
                    : R.drawable.ic_w27_play);
            // The buffer spinner is always hidden on bind, and a new onBuffering callback shows it
            // again if the clip is still loading.
            if (bufferProgress != null) bufferProgress.setVisibility(View.GONE);
            if (!isThis && !isThisPaused) {
                durationText.setText("Voice message");
            }

            playButton.setOnClickListener(v -> onPlayTapped(this, mgr, audioUrl, v));
        }

        /**
         * toggle is given a listener that captures the tapped URL. Each callback first compares
         * that URL with h.boundUrl and returns when the row has since been rebound to another
         * message.
         */
        static void onPlayTapped(AudioViewHolder holder, AudioPlaybackManager mgr,
                                  String audioUrl, View v) {
            final AudioViewHolder h = holder;
            mgr.toggle(h.playButton.getContext(), audioUrl, new AudioPlaybackManager.Listener() {
                @Override public void onBuffering() {
                    if (!Objects.equals(audioUrl, h.boundUrl)) return;
                    if (h.bufferProgress != null) h.bufferProgress.setVisibility(View.VISIBLE);
                    h.playButton.setImageResource(R.drawable.ic_w27_play);
                }
                @Override public void onPrepared(int dur) {
                    if (!Objects.equals(audioUrl, h.boundUrl)) return;
                    h.durationMs = dur;
                    if (h.bufferProgress != null) h.bufferProgress.setVisibility(View.GONE);
                    h.playButton.setImageResource(R.drawable.ic_w27_pause);
                }
                @Override public void onResumed() {
                    if (!Objects.equals(audioUrl, h.boundUrl)) return;
                    h.playButton.setImageResource(R.drawable.ic_w27_pause);
                }
                @Override public void onPaused(int m) {
                    if (!Objects.equals(audioUrl, h.boundUrl)) return;
                    h.playButton.setImageResource(R.drawable.ic_w27_play);
                }
                @Override public void onProgress(int ms) {
                    if (!Objects.equals(audioUrl, h.boundUrl)) return;
                    // Example: ms = 75000 gives totalSec 75 and shows "1:15". With durationMs =
                    // 150000 the waveform is set to 0.5.
                    int totalSec = ms / 1000;
                    h.durationText.setText(String.format(java.util.Locale.getDefault(),
                            "%d:%02d", totalSec / 60, totalSec % 60));
                    if (h.wave != null && h.durationMs > 0) {
                        h.wave.setProgress((float) ms / h.durationMs);
                    }
                }
                @Override public void onCompleted() {
                    if (!Objects.equals(audioUrl, h.boundUrl)) return;
                    h.resetIdle();
                }
                @Override public void onError() {
                    if (!Objects.equals(audioUrl, h.boundUrl)) return;
                    h.resetIdle();
                }
            });
        }

        /**
         * Resets the row to its idle look after completion or an error. It is reached only from
         * callbacks that passed the boundUrl check, so playButton and durationText were non-null
         * when bind ran.
         */
        private void resetIdle() {
            if (bufferProgress != null) bufferProgress.setVisibility(View.GONE);
            playButton.setImageResource(R.drawable.ic_w27_play);
            durationText.setText("Voice message");
            if (wave != null) wave.setProgress(0f);
        }
    }

    /**
     * The whole fileContainer is the tap target that opens the file through onFileTapped.
     */
    public static class FileViewHolder extends MsgHolder {
        TextView  fileName, fileSize;
        View      fileContainer;
        public FileViewHolder(View v) {
            super(v);
            fileName      = v.findViewById(R.id.fileName);
            fileSize      = v.findViewById(R.id.fileSize);
            fileContainer = v.findViewById(R.id.fileContainer);
        }
    }

    /**
     * Date headers show the label string from getDateLabel, such as "Today", "Yesterday" or a dd
     * MMM yyyy date.
     */
    public static class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        public DateHeaderViewHolder(View v) { super(v); dateText = v.findViewById(R.id.dateHeaderText); }
    }

    /** Convenience overload without a completion callback. */
    public void updateMessages(List<LiveChatPojo> newMessages) {
        // Without a callback, any onComplete of an update still in flight is replaced by null and
        // is never run.
        updateMessages(newMessages, null);
    }

    /**
     * Async diff path: the diff itself is computed off the main thread, and
     * dispatch is gated on a per-adapter generation counter so an older
     * update can never overwrite a newer one. onComplete runs after the
     * diff has been dispatched.
     */
    public void updateMessages(List<LiveChatPojo> newMessages, Runnable onComplete) {
        // The generation, the snapshot and the pending callback are set before the list is built,
        // so a setTipsMessage call arriving during the diff re-submits this newest list and
        // callback.
        final int gen = ++diffGeneration;
        final List<LiveChatPojo> snapshotRaw = new ArrayList<>(newMessages);
        latestRaw = snapshotRaw;
        pendingComplete = onComplete;
        // The old side of the diff is what is actually displayed (chatItems), not latestRaw. When
        // an earlier update is dropped as stale, this diff still starts from the rows the
        // RecyclerView currently holds.
        final List<Object>   oldSnapshot     = new ArrayList<>(chatItems);
        final int[]          oldFlags        = this.groupFlags;
        // Items and flags are built on the calling thread, so tipsMessage and the date labels are
        // read there. Only the DiffUtil computation runs on the executor.
        final List<Object>   newList         = buildItemList(snapshotRaw);
        final int[]          newFlags        = computeGroupFlags(newList);
        DIFF_EXECUTOR.execute(() -> {
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
                    new ChatDiffCallback(oldSnapshot, newList, oldFlags, newFlags));
            mainHandler.post(() -> {
                // A newer call has bumped diffGeneration, so this result is dropped together with
                // its onComplete. The newer call applies its own list later.
                if (gen != diffGeneration) return; // stale — skip
                pendingComplete = null;
                rawMessages.clear();
                rawMessages.addAll(snapshotRaw);
                // State is replaced just before dispatchUpdatesTo, so binds triggered by the
                // dispatch read the new items and flags.
                chatItems.clear();
                chatItems.addAll(newList);
                groupFlags = newFlags;
                diff.dispatchUpdatesTo(LiveChatAdapter.this);
                if (onComplete != null) onComplete.run();
            });
        });
    }

    /**
     * Compares chat items by stable messageId and emits a progress-only
     * payload for rows that are still uploading.
     */
    public static class ChatDiffCallback extends DiffUtil.Callback {
        /**
         * The callback reads only these four snapshots, none of them the adapter's live fields, so
         * it can run on the executor while the UI keeps using chatItems.
         */
        private final List<Object> oldList;
        private final List<Object> newList;
        private final int[] oldFlags;
        private final int[] newFlags;

        public ChatDiffCallback(List<Object> oldList, List<Object> newList,
                                int[] oldFlags, int[] newFlags) {
            this.oldList  = oldList;
            this.newList  = newList;
            this.oldFlags = oldFlags;
            this.newFlags = newFlags;
        }

        /**
         * A position outside the array yields 0. The arrays are built alongside their lists, so
         * this only guards against a length mismatch.
         */
        private static int flag(int[] fl, int i) {
            return i < fl.length ? fl[i] : 0;
        }

        @Override public int getOldListSize() { return oldList.size(); }
        @Override public int getNewListSize() { return newList.size(); }

        /**
         * Rows are matched by kind: headers by label, the tips row by its text, and messages by
         * id. Two messages with null ids also match, and rows of different kinds never do.
         */
        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            Object a = oldList.get(oldPos);
            Object b = newList.get(newPos);
            // Always compare by stable identity, not by Java reference.
            if (a instanceof String && b instanceof String)
                return a.equals(b); // date headers
            if (a instanceof TipsItem && b instanceof TipsItem)
                return a.equals(b);
            if (a instanceof LiveChatPojo && b instanceof LiveChatPojo)
                return java.util.Objects.equals(
                        ((LiveChatPojo) a).getMessageId(),
                        ((LiveChatPojo) b).getMessageId());
            return false;
        }

        /**
         * A change in a message's group flags alone counts as a content change, so a neighbour
         * arriving or leaving rebinds this row with the right padding, tail and avatar.
         */
        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            Object a = oldList.get(oldPos);
            Object b = newList.get(newPos);
            if (a instanceof LiveChatPojo && b instanceof LiveChatPojo) {
                LiveChatPojo x = (LiveChatPojo) a;
                LiveChatPojo y = (LiveChatPojo) b;
                if (flag(oldFlags, oldPos) != flag(newFlags, newPos)) return false;
                // Upload state, progress and read state all force a rebind.
                if (x.isUploading() != y.isUploading())
                    return false;

                if (x.getProgress() != y.getProgress())
                    return false;

                // Delivery state flip (read=true from server)
                if (!Boolean.valueOf(x.getRead()).equals(y.getRead()))
                    return false;

                return x.equals(y);
            }
            // Headers and the tips row compare by value through equals.
            return Objects.equals(a, b);
        }

        /**
         * The progress-only payload is returned only when both versions are uploading, progress
         * changed and the group flags did not. Otherwise super returns null and onBindViewHolder
         * does a full bind.
         */
        @Override
        public Object getChangePayload(int oldPos, int newPos) {
            Object a = oldList.get(oldPos);
            Object b = newList.get(newPos);
            if (a instanceof LiveChatPojo && b instanceof LiveChatPojo) {
                LiveChatPojo x = (LiveChatPojo) a;
                LiveChatPojo y = (LiveChatPojo) b;
                // Everything except progress on a still-uploading row falls
                // through to the default (full-bind) path. Keeping the key set
                // to ONE value means onBindViewHolder only ever interprets
                // "payload_progress".
                if (x.isUploading() && y.isUploading()
                        && x.getProgress() != y.getProgress()
                        && flag(oldFlags, oldPos) == flag(newFlags, newPos))
                    return PAYLOAD_PROGRESS;
            }
            return super.getChangePayload(oldPos, newPos);
        }
    }

    static void emptyTap() {
    }

    static void emptyClick() {
    }
}
