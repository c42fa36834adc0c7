/*
 * Binds the views of the activity_livechat layout to typed fields, so callers reach each widget
 * without doing their own lookups. Either inflate overload builds the layout tree and hands its
 * root to bind, or a caller passes an already inflated root to bind directly. bind looks up each
 * required child by its R.id in a fixed order and casts it to the field's widget type. Only after
 * every lookup succeeds does it call the private constructor, which stores the root and all 43
 * views. If any lookup returns null, no binding is made and a NullPointerException names the first
 * missing ID.
 */
package com.veldanor.win27.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldanor.win27.R;
import com.veldanor.win27.utils.VoiceBarsView;

/**
 * The class holds no mutable state, because every field is final and assigned once in the
 * constructor. A binding therefore reflects the view tree as it stood when bind ran, and views
 * later removed from or replaced in the layout are not picked up by an existing binding.
 */
public final class ActivityLivechatBinding {
    /**
     * This field is private and reached through getRootView and getRoot. Its static type is
     * ConstraintLayout only because bind casts the passed root to that type, so a layout whose top
     * element is another ViewGroup fails at that cast rather than at any child lookup.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field from here on is final and non-null in any binding that exists,
     * because bind refuses to construct the object when a lookup returns null. Callers can use
     * these fields without null checks, as long as the view tree itself has not been changed.
     */
    public final LinearLayout adminInfoContainer;

    public final TextView adminStatus;

    /**
     * This field is declared as a plain View, so bind stores the found view without a cast, and
     * any widget class under this ID is accepted.
     */
    public final View adminStatusDot;

    public final CardView attachmentPreviewContainer;

    public final RecyclerView attachmentRecyclerView;

    public final ImageView backPress;

    public final TextView blockedReasonText;

    public final ImageButton cancelRecordingBtn;

    public final LinearLayout chatBlockedBar;

    public final LinearLayout chatClosedBar;

    public final RecyclerView chatRecyclerView;

    public final TextView closeTicketOption;

    public final LinearLayout composerRow;

    public final ImageButton discardReviewBtn;

    public final LinearLayout headerActions;

    /**
     * Like adminStatusDot, this field is a plain View and bind assigns it without a cast.
     */
    public final View headerDivider;

    public final LinearLayout inputPill;

    public final EditText messageInput;

    public final LinearLayout messageInputContainer;

    public final TextView newTicketBtn;

    public final SwitchCompat notificationToggleSwitch;

    public final ProgressBar paginationProgressBar;

    public final ImageButton recordButton;

    /**
     * VoiceBarsView is the app's own view class from the utils package. The cast in bind requires
     * the layout element with this ID to be that class or a subclass of it.
     */
    public final VoiceBarsView recordingLevels;

    public final TextView recordingTimerText;

    public final TextView respondingStatus;

    public final TextView reviewLengthText;

    public final ImageButton reviewPlayBtn;

    /**
     * This is the second VoiceBarsView field and carries the same class requirement as
     * recordingLevels.
     */
    public final VoiceBarsView reviewWave;

    public final ImageButton sendButton;

    public final ImageButton sendRecordingBtn;

    public final LinearLayout statusinfocontainer;

    public final ImageButton stopRecordingBtn;

    public final CardView supportTypeBanner;

    public final TextView supportTypeText;

    public final TextView ticketContextText;

    public final CardView tipsBannerContainer;

    public final TextView tipsBannerText;

    /**
     * The field is typed as RelativeLayout, not as a toolbar widget. The cast in bind throws
     * ClassCastException if the layout element with this ID is of any other class.
     */
    public final RelativeLayout toolbar;

    public final LinearLayout topBannersContainer;

    public final ImageButton videoButton;

    public final LinearLayout voicePreviewContainer;

    public final LinearLayout voiceReviewContainer;

    /**
     * The constructor is private so that instances come only from bind, which guarantees that
     * every argument is non-null and of its declared type. The argument order must match the call
     * in bind exactly, because many neighbouring parameters share a type, such as runs of
     * ImageButton, TextView and LinearLayout. A swap there would still compile but would wire the
     * wrong view to a field.
     */
    private ActivityLivechatBinding(ConstraintLayout rootView, LinearLayout adminInfoContainer, TextView adminStatus,
            View adminStatusDot, CardView attachmentPreviewContainer, RecyclerView attachmentRecyclerView,
            ImageView backPress, TextView blockedReasonText, ImageButton cancelRecordingBtn,
            LinearLayout chatBlockedBar, LinearLayout chatClosedBar, RecyclerView chatRecyclerView,
            TextView closeTicketOption, LinearLayout composerRow, ImageButton discardReviewBtn,
            LinearLayout headerActions, View headerDivider, LinearLayout inputPill, EditText messageInput,
            LinearLayout messageInputContainer, TextView newTicketBtn, SwitchCompat notificationToggleSwitch,
            ProgressBar paginationProgressBar, ImageButton recordButton, VoiceBarsView recordingLevels,
            TextView recordingTimerText, TextView respondingStatus, TextView reviewLengthText,
            ImageButton reviewPlayBtn, VoiceBarsView reviewWave, ImageButton sendButton, ImageButton sendRecordingBtn,
            LinearLayout statusinfocontainer, ImageButton stopRecordingBtn, CardView supportTypeBanner,
            TextView supportTypeText, TextView ticketContextText, CardView tipsBannerContainer, TextView tipsBannerText,
            RelativeLayout toolbar, LinearLayout topBannersContainer, ImageButton videoButton,
            LinearLayout voicePreviewContainer, LinearLayout voiceReviewContainer) {
        // The body is plain field assignment with no checks or side effects, since all validation
        // has already happened in bind.
        this.rootView = rootView;
        this.adminInfoContainer = adminInfoContainer;
        this.adminStatus = adminStatus;
        this.adminStatusDot = adminStatusDot;
        this.attachmentPreviewContainer = attachmentPreviewContainer;
        this.attachmentRecyclerView = attachmentRecyclerView;
        this.backPress = backPress;
        this.blockedReasonText = blockedReasonText;
        this.cancelRecordingBtn = cancelRecordingBtn;
        this.chatBlockedBar = chatBlockedBar;
        this.chatClosedBar = chatClosedBar;
        this.chatRecyclerView = chatRecyclerView;
        this.closeTicketOption = closeTicketOption;
        this.composerRow = composerRow;
        this.discardReviewBtn = discardReviewBtn;
        this.headerActions = headerActions;
        this.headerDivider = headerDivider;
        this.inputPill = inputPill;
        this.messageInput = messageInput;
        this.messageInputContainer = messageInputContainer;
        this.newTicketBtn = newTicketBtn;
        this.notificationToggleSwitch = notificationToggleSwitch;
        this.paginationProgressBar = paginationProgressBar;
        this.recordButton = recordButton;
        this.recordingLevels = recordingLevels;
        this.recordingTimerText = recordingTimerText;
        this.respondingStatus = respondingStatus;
        this.reviewLengthText = reviewLengthText;
        this.reviewPlayBtn = reviewPlayBtn;
        this.reviewWave = reviewWave;
        this.sendButton = sendButton;
        this.sendRecordingBtn = sendRecordingBtn;
        this.statusinfocontainer = statusinfocontainer;
        this.stopRecordingBtn = stopRecordingBtn;
        this.supportTypeBanner = supportTypeBanner;
        this.supportTypeText = supportTypeText;
        this.ticketContextText = ticketContextText;
        this.tipsBannerContainer = tipsBannerContainer;
        this.tipsBannerText = tipsBannerText;
        this.toolbar = toolbar;
        this.topBannersContainer = topBannersContainer;
        this.videoButton = videoButton;
        this.voicePreviewContainer = voicePreviewContainer;
        this.voiceReviewContainer = voiceReviewContainer;
    }

    /**
     * bind walks the required IDs in the same alphabetical order as the fields, nesting each
     * lookup inside the success branch of the one before, so the first missing view ends the walk.
     * rootView must be the root of an inflated activity_livechat tree whose top view is a
     * ConstraintLayout. For example, with every view present all 43 nested checks pass and the
     * innermost branch returns a new binding. If chatRecyclerView is absent, the first ten lookups
     * succeed and the eleventh returns null; control then falls out of every enclosing if, and the
     * exception names chatRecyclerView.
     */
    public static ActivityLivechatBinding bind(View rootView) {
        // These locals are declared without values. The compiler's definite-assignment rule is
        // still met, because each local is read only in the innermost branch, which lies inside
        // the branch that assigned it.
        LinearLayout adminInfoContainer;

        TextView adminStatus;

        View adminStatusDot;

        CardView attachmentPreviewContainer;

        RecyclerView attachmentRecyclerView;

        ImageView backPress;

        TextView blockedReasonText;

        ImageButton cancelRecordingBtn;

        LinearLayout chatBlockedBar;

        LinearLayout chatClosedBar;

        RecyclerView chatRecyclerView;

        TextView closeTicketOption;

        LinearLayout composerRow;

        ImageButton discardReviewBtn;

        LinearLayout headerActions;

        View headerDivider;

        LinearLayout inputPill;

        EditText messageInput;

        LinearLayout messageInputContainer;

        TextView newTicketBtn;

        SwitchCompat notificationToggleSwitch;

        ProgressBar paginationProgressBar;

        ImageButton recordButton;

        VoiceBarsView recordingLevels;

        TextView recordingTimerText;

        TextView respondingStatus;

        TextView reviewLengthText;

        ImageButton reviewPlayBtn;

        VoiceBarsView reviewWave;

        ImageButton sendButton;

        ImageButton sendRecordingBtn;

        LinearLayout statusinfocontainer;

        ImageButton stopRecordingBtn;

        CardView supportTypeBanner;

        TextView supportTypeText;

        TextView ticketContextText;

        CardView tipsBannerContainer;

        TextView tipsBannerText;

        RelativeLayout toolbar;

        LinearLayout topBannersContainer;

        ImageButton videoButton;

        LinearLayout voicePreviewContainer;

        LinearLayout voiceReviewContainer;

        // id is a single variable that is reassigned before every lookup. When a lookup fails, id
        // still holds the ID that failed, so the throw at the end of the method reports exactly
        // that resource and not the last one in the list.
        int id = R.id.adminInfoContainer;
        // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
        // null when nothing matches. This chain treats a null result as a missing required view.
        View findViewById = ViewBindings.findChildViewById(rootView, id);
        if (findViewById != null) {
            // The cast comes right after the null check. A view with the right ID but a different
            // class throws ClassCastException here, instead of reaching the NullPointerException
            // at the end of the method.
            adminInfoContainer = (LinearLayout) findViewById;
            id = R.id.adminStatus;
            findViewById = ViewBindings.findChildViewById(rootView, id);
            if (findViewById != null) {
                adminStatus = (TextView) findViewById;
                id = R.id.adminStatusDot;
                findViewById = ViewBindings.findChildViewById(rootView, id);
                if (findViewById != null) {
                    // No cast is needed here, because the field type is View.
                    adminStatusDot = findViewById;
                    id = R.id.attachmentPreviewContainer;
                    findViewById = ViewBindings.findChildViewById(rootView, id);
                    if (findViewById != null) {
                        attachmentPreviewContainer = (CardView) findViewById;
                        id = R.id.attachmentRecyclerView;
                        findViewById = ViewBindings.findChildViewById(rootView, id);
                        if (findViewById != null) {
                            attachmentRecyclerView = (RecyclerView) findViewById;
                            id = R.id.backPress;
                            findViewById = ViewBindings.findChildViewById(rootView, id);
                            if (findViewById != null) {
                                // The cast only needs the found object to be an ImageView, so any
                                // ImageView subclass, ImageButton included, passes it. The
                                // ImageButton casts further down are stricter and reject a plain
                                // ImageView.
                                backPress = (ImageView) findViewById;
                                id = R.id.blockedReasonText;
                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                if (findViewById != null) {
                                    blockedReasonText = (TextView) findViewById;
                                    id = R.id.cancelRecordingBtn;
                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                    if (findViewById != null) {
                                        cancelRecordingBtn = (ImageButton) findViewById;
                                        id = R.id.chatBlockedBar;
                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                        if (findViewById != null) {
                                            chatBlockedBar = (LinearLayout) findViewById;
                                            id = R.id.chatClosedBar;
                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                            if (findViewById != null) {
                                                chatClosedBar = (LinearLayout) findViewById;
                                                id = R.id.chatRecyclerView;
                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                if (findViewById != null) {
                                                    // This is the eleventh lookup. The cast needs the
                                                    // androidx RecyclerView class or a subclass of it;
                                                    // attachmentRecyclerView above has the same
                                                    // requirement.
                                                    chatRecyclerView = (RecyclerView) findViewById;
                                                    id = R.id.closeTicketOption;
                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                    if (findViewById != null) {
                                                        closeTicketOption = (TextView) findViewById;
                                                        id = R.id.composerRow;
                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                        if (findViewById != null) {
                                                            composerRow = (LinearLayout) findViewById;
                                                            id = R.id.discardReviewBtn;
                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                            if (findViewById != null) {
                                                                discardReviewBtn = (ImageButton) findViewById;
                                                                id = R.id.headerActions;
                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                if (findViewById != null) {
                                                                    headerActions = (LinearLayout) findViewById;
                                                                    id = R.id.headerDivider;
                                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                    if (findViewById != null) {
                                                                        // headerDivider is stored without a cast, like
                                                                        // adminStatusDot, so only the presence of the ID is
                                                                        // checked.
                                                                        headerDivider = findViewById;
                                                                        id = R.id.inputPill;
                                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                        if (findViewById != null) {
                                                                            inputPill = (LinearLayout) findViewById;
                                                                            id = R.id.messageInput;
                                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                            if (findViewById != null) {
                                                                                // The EditText cast accepts any EditText subclass
                                                                                // found under this ID.
                                                                                messageInput = (EditText) findViewById;
                                                                                id = R.id.messageInputContainer;
                                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                if (findViewById != null) {
                                                                                    messageInputContainer = (LinearLayout) findViewById;
                                                                                    id = R.id.newTicketBtn;
                                                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (findViewById != null) {
                                                                                        newTicketBtn = (TextView) findViewById;
                                                                                        id = R.id.notificationToggleSwitch;
                                                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (findViewById != null) {
                                                                                            // SwitchCompat is the androidx.appcompat class
                                                                                            // imported above, not the framework Switch. The
                                                                                            // layout element must be SwitchCompat or a subclass
                                                                                            // for this cast to pass.
                                                                                            notificationToggleSwitch = (SwitchCompat) findViewById;
                                                                                            id = R.id.paginationProgressBar;
                                                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (findViewById != null) {
                                                                                                paginationProgressBar = (ProgressBar) findViewById;
                                                                                                id = R.id.recordButton;
                                                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (findViewById != null) {
                                                                                                    recordButton = (ImageButton) findViewById;
                                                                                                    id = R.id.recordingLevels;
                                                                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (findViewById != null) {
                                                                                                        // This is the first of the two VoiceBarsView
                                                                                                        // lookups; reviewWave further down is cast to the
                                                                                                        // same custom class.
                                                                                                        recordingLevels = (VoiceBarsView) findViewById;
                                                                                                        id = R.id.recordingTimerText;
                                                                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (findViewById != null) {
                                                                                                            recordingTimerText = (TextView) findViewById;
                                                                                                            id = R.id.respondingStatus;
                                                                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (findViewById != null) {
                                                                                                                respondingStatus = (TextView) findViewById;
                                                                                                                id = R.id.reviewLengthText;
                                                                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (findViewById != null) {
                                                                                                                    reviewLengthText = (TextView) findViewById;
                                                                                                                    id = R.id.reviewPlayBtn;
                                                                                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (findViewById != null) {
                                                                                                                        reviewPlayBtn = (ImageButton) findViewById;
                                                                                                                        id = R.id.reviewWave;
                                                                                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (findViewById != null) {
                                                                                                                            reviewWave = (VoiceBarsView) findViewById;
                                                                                                                            id = R.id.sendButton;
                                                                                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (findViewById != null) {
                                                                                                                                sendButton = (ImageButton) findViewById;
                                                                                                                                id = R.id.sendRecordingBtn;
                                                                                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (findViewById != null) {
                                                                                                                                    sendRecordingBtn = (ImageButton) findViewById;
                                                                                                                                    // The resource ID is written here independently of
                                                                                                                                    // the field name. The field and the ID can be
                                                                                                                                    // renamed separately, and renaming one does not
                                                                                                                                    // rename the other.
                                                                                                                                    id = R.id.statusinfocontainer;
                                                                                                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (findViewById != null) {
                                                                                                                                        statusinfocontainer = (LinearLayout) findViewById;
                                                                                                                                        id = R.id.stopRecordingBtn;
                                                                                                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (findViewById != null) {
                                                                                                                                            stopRecordingBtn = (ImageButton) findViewById;
                                                                                                                                            id = R.id.supportTypeBanner;
                                                                                                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (findViewById != null) {
                                                                                                                                                // CardView here is the androidx.cardview class.
                                                                                                                                                // attachmentPreviewContainer and tipsBannerContainer
                                                                                                                                                // are cast to the same class.
                                                                                                                                                supportTypeBanner = (CardView) findViewById;
                                                                                                                                                id = R.id.supportTypeText;
                                                                                                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (findViewById != null) {
                                                                                                                                                    supportTypeText = (TextView) findViewById;
                                                                                                                                                    id = R.id.ticketContextText;
                                                                                                                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (findViewById != null) {
                                                                                                                                                        ticketContextText = (TextView) findViewById;
                                                                                                                                                        id = R.id.tipsBannerContainer;
                                                                                                                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (findViewById != null) {
                                                                                                                                                            tipsBannerContainer = (CardView) findViewById;
                                                                                                                                                            id = R.id.tipsBannerText;
                                                                                                                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (findViewById != null) {
                                                                                                                                                                tipsBannerText = (TextView) findViewById;
                                                                                                                                                                id = R.id.toolbar;
                                                                                                                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (findViewById != null) {
                                                                                                                                                                    // ActivityLotteryBinding also looks up R.id.toolbar
                                                                                                                                                                    // but casts it to an appcompat Toolbar. Each binding
                                                                                                                                                                    // checks only its own layout, so the same ID name
                                                                                                                                                                    // can hold a different class in each layout without
                                                                                                                                                                    // conflict.
                                                                                                                                                                    toolbar = (RelativeLayout) findViewById;
                                                                                                                                                                    id = R.id.topBannersContainer;
                                                                                                                                                                    findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (findViewById != null) {
                                                                                                                                                                        topBannersContainer = (LinearLayout) findViewById;
                                                                                                                                                                        id = R.id.videoButton;
                                                                                                                                                                        findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (findViewById != null) {
                                                                                                                                                                            videoButton = (ImageButton) findViewById;
                                                                                                                                                                            id = R.id.voicePreviewContainer;
                                                                                                                                                                            findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (findViewById != null) {
                                                                                                                                                                                voicePreviewContainer = (LinearLayout) findViewById;
                                                                                                                                                                                id = R.id.voiceReviewContainer;
                                                                                                                                                                                findViewById = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (findViewById != null) {
                                                                                                                                                                                    // This is the last required ID; reaching this branch
                                                                                                                                                                                    // means every earlier lookup and cast has succeeded.
                                                                                                                                                                                    voiceReviewContainer = (LinearLayout) findViewById;
                                                                                                                                                                                    // rootView is cast to ConstraintLayout only here,
                                                                                                                                                                                    // after all children have been found, so a root of
                                                                                                                                                                                    // the wrong type throws ClassCastException only once
                                                                                                                                                                                    // every child lookup has succeeded. The arguments
                                                                                                                                                                                    // follow the constructor's parameter list one to
                                                                                                                                                                                    // one.
                                                                                                                                                                                    return new ActivityLivechatBinding((ConstraintLayout) rootView, adminInfoContainer, adminStatus, adminStatusDot, attachmentPreviewContainer, attachmentRecyclerView, backPress, blockedReasonText, cancelRecordingBtn, chatBlockedBar, chatClosedBar, chatRecyclerView, closeTicketOption, composerRow, discardReviewBtn, headerActions, headerDivider, inputPill, messageInput, messageInputContainer, newTicketBtn, notificationToggleSwitch, paginationProgressBar, recordButton, recordingLevels, recordingTimerText, respondingStatus, reviewLengthText, reviewPlayBtn, reviewWave, sendButton, sendRecordingBtn, statusinfocontainer, stopRecordingBtn, supportTypeBanner, supportTypeText, ticketContextText, tipsBannerContainer, tipsBannerText, toolbar, topBannersContainer, videoButton, voicePreviewContainer, voiceReviewContainer);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Control reaches this line only when some lookup has returned null, because every success
        // path returns from inside the nest. getResourceName turns the numeric ID into its
        // package:type/entry name, so the message names the view rather than printing an integer.
        // getResourceName itself throws Resources.NotFoundException if the ID is unknown to the
        // root's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * This overload gives a detached layout: with a null parent and false, no layout params come
     * from a parent and the root is not added to any view tree. The caller must attach getRoot()
     * itself.
     */
    public static ActivityLivechatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView.
     */
    public static ActivityLivechatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. A non-null parent
        // still lets the inflater create the root's layout params, and attaching by hand below
        // keeps the returned view as the layout root; with attachToRoot true, inflate would return
        // the parent instead.
        View root = inflater.inflate(R.layout.activity_livechat, parent, false);
        if (attachToParent) {
            // The root is added to parent before bind runs. If a required view is missing, the
            // exception is therefore thrown after the root has already become one of parent's
            // children.
            parent.addView(root);
        }
        // bind checks and wires the freshly inflated tree, and any exception it throws reaches the
        // caller unchanged.
        return bind(root);
    }

    /**
     * This accessor returns the root typed as ConstraintLayout, for callers that need its
     * layout-specific API.
     */
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * getRoot returns the same object as getRootView, widened to View for callers that only need a
     * plain view.
     */
    public View getRoot() {
        return getRootView();
    }
}
