/*
 * Runs the chat screen for one support ticket, with realtime messages, replies, attachments and
 * voice notes. onCreate reads the ticket id and session, binds views, then creates
 * LiveChatViewModel and observes its LiveData; the observers need the adapter and views to exist
 * first. Text, picked files and voice recordings all go out through the view model's send or
 * upload calls, each carrying the current pending reply target, which is cleared once a send
 * starts. A voice note moves from recording to an optional review to sending or discarding,
 * tracked by isRecording, isReviewingVoice and audioFilePath. A closed or blocked ticket goes
 * through lockComposer, and enableChatInput undoes that only while inputLocked is set.
 */
package com.veldanor.win27.activity

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldanor.win27.R
import com.veldanor.win27.adapter.AttachmentPreviewAdapter
import com.veldanor.win27.adapter.LiveChatAdapter
import com.veldanor.win27.model.LiveChatPojo
import com.veldanor.win27.repository.ChatRepository
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.AudioPlaybackManager
import com.veldanor.win27.utils.VoiceBarsView
import com.veldanor.win27.viewmodel.LiveChatViewModel
import com.veldanor.win27.viewmodel.UserBlockStatus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.IOException
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class LiveChatActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun onRecordClick(activity: LiveChatActivity, view: View?) {
            with(activity) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD_AUDIO_PERMISSION)
                } else {
                    startRecording()
                }
            }
        }

        @JvmStatic
        fun onNewTicketClick(activity: LiveChatActivity, view: View?) {
            with(activity) {
                val ticketsIntent = Intent(activity, TicketsActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an existing TicketsActivity in this task back
                // to the front, clearing what sits above it, instead of stacking a new copy.
                // finish then drops this chat screen.
                ticketsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(ticketsIntent)
                finish()
            }
        }

        @JvmStatic
        fun onAttachmentRemoved(activity: LiveChatActivity, uri: Uri) {
            with(activity) {
                attachmentUris.remove(uri)
                attachmentPreviewAdapter!!.notifyDataSetChanged()
                findViewById<View>(R.id.attachmentPreviewContainer).visibility =
                    if (attachmentUris.isEmpty()) View.GONE else View.VISIBLE
                updateComposerButtons()
            }
        }

        @JvmStatic
        fun highlightMessageAt(activity: LiveChatActivity, position: Int) {
            with(activity) {
                val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
                val target = holder.itemView
                val background: Drawable? = target.background
                // Briefly highlight the quoted message, then restore its background
                target.setBackgroundColor(Color.parseColor("#336A4CFF"))
                target.postDelayed({ target.background = background }, 900L)
            }
        }

        @JvmStatic
        fun onAttachClick(activity: LiveChatActivity, view: View) = activity.openAttachmentPicker()

        @JvmStatic
        fun onBackClick(activity: LiveChatActivity, view: View) = activity.finish()

        @JvmStatic
        fun onButtonClick(activity: LiveChatActivity, view: View) = activity.sendMessage()

        @JvmStatic
        fun onAttachImageClick(activity: LiveChatActivity, dialog: BottomSheetDialog, view: View) {
            activity.pickMedia("image/*")
            dialog.dismiss()
        }

        @JvmStatic
        fun onAttachDocumentClick(activity: LiveChatActivity, dialog: BottomSheetDialog, view: View) {
            activity.pickMedia("application/*")
            dialog.dismiss()
        }

        @JvmStatic
        fun onReviewPlayClick(activity: LiveChatActivity, view: View) = activity.toggleReviewPlayback()

        @JvmStatic
        fun onCancelReplyClick(activity: LiveChatActivity, view: View) = activity.setPendingReply(null)

        @JvmStatic
        fun onDiscardReviewClick(activity: LiveChatActivity, view: View) = activity.discardVoice()

        @JvmStatic
        fun onSendVoiceClick(activity: LiveChatActivity, view: View) = activity.sendCurrentVoice()

        /** Puts a highlighted row's own background back. */
        @JvmStatic
        fun restoreBackground(view: View, background: Drawable?) {
            view.background = background
        }

        /**
         * The request codes are distinct so the result callbacks can tell them apart. Only the
         * record-audio and attachment codes are checked in a result handler. No handler reacts to
         * the notification code.
         */
        private const val TAG = "LiveChatActivityLog"
        private const val REQUEST_RECORD_AUDIO_PERMISSION = 200
        private const val REQUEST_POST_NOTIFICATIONS_PERMISSION = 201
        private const val PICK_ATTACHMENT_REQUEST = 991

        /**
         * The 1 000 ms minimum is applied in stopRecorder after the recorder stops. The maximum, 5
         * × 60 000 = 300 000 ms, goes to MediaRecorder.setMaxDuration and fires the info listener
         * set in startRecording.
         */
        private const val MIN_VOICE_NOTE_MS = 1_000
        private const val MAX_VOICE_NOTE_MS = 5 * 60_000

        /**
         * Integer division drops partial seconds, and minutes are not wrapped into hours. For
         * example, 125 900 ms gives 125 s and "2:05", and 3 660 000 ms gives "61:00".
         */
        private fun formatClock(ms: Long): String {
            val len = ms / 1000L
            return String.format(Locale.getDefault(), "%d:%02d", len / 60L, len % 60L)
        }
    }

    /**
     * Assigned in onCreate after the views are bound. Later callbacks dereference it with !!, so
     * they must not run before onCreate gets that far.
     */
    private var viewModel: LiveChatViewModel? = null
    private var adapter: LiveChatAdapter? = null
    private var recorder: MediaRecorder? = null

    private var userId: String? = null
    private var username: String? = null
    private var mobile: String? = null
    private var ticketId: String? = null
    /**
     * Path of the voice file this screen currently owns; null means none. startRecording sets it,
     * and deleteVoiceFile and sendVoiceFile clear it.
     */
    private var audioFilePath: String? = null
    /**
     * isRecording is true from a successful recorder start until stopRecorder runs.
     * isReviewingVoice is true from a kept recording until resetVoiceUi runs. inputLocked is set
     * by lockComposer and blocks new recordings.
     */
    private var isRecording = false
    private var inputLocked = false
    private var isReviewingVoice = false
    /**
     * recordedMs is wall-clock time since startTime, measured when recording stops.
     * reviewDurationMs starts from that value and is replaced by the player's duration once the
     * player reports a positive one.
     */
    private var recordedMs = 0L
    private var reviewDurationMs = 0
    private var sendBtn: ImageButton? = null
    private var closeTicketOption: View? = null
    /**
     * While recording, this runnable posts itself again every 100 ms. stopRecorder removes it.
     */
    private var timerRunnable: Runnable? = null

    private lateinit var recyclerView: RecyclerView
    private lateinit var attachmentPreviewRecycler: RecyclerView
    private var attachmentPreviewAdapter: AttachmentPreviewAdapter? = null
    private var layoutManager: LinearLayoutManager? = null

    private lateinit var supportTypeText: TextView
    private lateinit var supportTypeBanner: CardView
    private lateinit var tipsBannerContainer: CardView
    private lateinit var tipsBannerText: TextView
    private lateinit var messageInput: EditText
    private lateinit var messageInputContainer: LinearLayout

    private lateinit var adminStatusText: TextView
    private lateinit var respondingStatusText: TextView
    private lateinit var adminStatusDot: View
    private lateinit var paginationProgressBar: ProgressBar
    private lateinit var statusinfocontainer: LinearLayout
    private lateinit var adminInfoContainer: LinearLayout

    private lateinit var attachmentButton: ImageButton

    private lateinit var notificationToggleSwitch: SwitchCompat

    private lateinit var voicePreviewContainer: LinearLayout
    private lateinit var recordingTimerText: TextView
    private lateinit var cancelRecordingBtn: ImageButton
    private lateinit var recordButton: ImageButton
    private lateinit var sendRecordingBtn: ImageButton
    private lateinit var stopRecordingBtn: ImageButton
    private lateinit var recordingLevels: VoiceBarsView

    private lateinit var voiceReviewContainer: View
    private lateinit var discardReviewBtn: ImageButton
    private lateinit var reviewPlayBtn: ImageButton
    private lateinit var reviewWave: VoiceBarsView
    private lateinit var reviewLengthText: TextView
    private lateinit var composerRow: View
    private lateinit var inputPill: View

    private lateinit var chatClosedBar: View
    private lateinit var chatBlockedBar: View
    private lateinit var blockedReasonText: TextView

    /**
     * This same list object is handed to AttachmentPreviewAdapter, so adding or removing items
     * here shows in the previews after notifyDataSetChanged.
     */
    private val attachmentUris: MutableList<Uri> = ArrayList()
    private var replyPreviewContainer: LinearLayout? = null
    private var replyPreviewSender: TextView? = null
    private var replyPreviewSnippet: TextView? = null
    private var replyPreviewThumb: ImageView? = null
    private var replyPreviewCancel: ImageButton? = null
    /**
     * The message the next send will quote. Change it only through setPendingReply so the reply
     * bar stays in step with it.
     */
    private var pendingReplyTo: LiveChatPojo? = null
    /**
     * Handed to LiveChatAdapter at construction and refilled in place by the chatMessages
     * observer.
     */
    private val messageList: MutableList<LiveChatPojo> = ArrayList()

    private lateinit var backpress: ImageView

    private var timerHandler: Handler? = null
    private var startTime: Long = 0

    /**
     * The first onResume comes right after onCreate, which has already called
     * loadAndListenToMessages. Only later resumes, such as returning from the picker, the media
     * viewer or the background, call ensureLive.
     */
    private var resumedOnce = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.w27_bg)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        // false asks for light status-bar icons, which suit the themed bar color set above.
        controller.isAppearanceLightStatusBars = false
        setContentView(R.layout.activity_livechat)

        // A missing or empty ticket id ends the screen. The return stops setup before any lateinit
        // view is touched.
        ticketId = intent.getStringExtra("TICKET_ID")
        if (TextUtils.isEmpty(ticketId)) {
            Toast.makeText(this, "No ticket ID provided.", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        // initSessionAndViews has already called finish when it returns false, so setup simply
        // stops here.
        if (!initSessionAndViews()) return

        // Shows at most the first 8 characters of the id, in upper case. For example, "a1b2c3d4e5"
        // becomes "Ticket #A1B2C3D4", and a shorter id such as "abc" is shown whole as "Ticket
        // #ABC".
        findViewById<TextView?>(R.id.ticketContextText)?.text =
            "Ticket #" + ticketId!!.substring(0, 8.coerceAtMost(ticketId!!.length)).uppercase(Locale.getDefault())
        val ticketStatus = intent.getStringExtra("TICKET_STATUS")
        // A ticket the caller already knows is closed gets locked before ticketStatus emits
        // anything. The case-insensitive equals returns false for a null extra.
        if ("closed".equals(ticketStatus, ignoreCase = true)) {
            disableChatInput()
        }

        viewModel = ViewModelProvider(this)[LiveChatViewModel::class.java]
        ensurePostNotificationsPermission()

        // Order matters here. setupRecyclerView creates the adapter that the observers
        // dereference, so it has to run before observeViewModel.
        viewModel!!.checkUserBlockStatus(userId!!)
        setupFCM()
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()

        // The bar stays visible until the first chatMessages emission hides it.
        paginationProgressBar.visibility = View.VISIBLE
        viewModel!!.loadAndListenToMessages(ticketId!!)
        viewModel!!.fetchDynamicMessages()
    }

    override fun onResume() {
        super.onResume()
        if (resumedOnce) {
            val ticketId = ticketId
            if (ticketId != null) viewModel?.ensureLive(ticketId)
        }
        resumedOnce = true
    }

    override fun onPause() {
        super.onPause()
        // Shared playback is stopped. An unfinished recording goes through stopRecording(false),
        // which deletes its file, while a recording under review keeps its file so it can still be
        // sent after returning.
        AudioPlaybackManager.getInstance().stop()
        if (isRecording) {
            stopRecording(false)
            Toast.makeText(this, "Recording cancelled", Toast.LENGTH_SHORT).show()
        }
        resetReviewPlayer()
    }

    override fun onDestroy() {
        // A kept but unsent review file is deleted. removeCallbacksAndMessages(null) clears every
        // pending post on the handler, including the recording timer.
        super.onDestroy()
        if (isRecording) stopRecording(false)
        if (isReviewingVoice) deleteVoiceFile()
        if (timerHandler != null) timerHandler!!.removeCallbacksAndMessages(null)
        AudioPlaybackManager.getInstance().stop()
        if (viewModel != null) viewModel!!.disconnectRealtime()
    }

    private fun ensurePostNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so nothing is requested on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), REQUEST_POST_NOTIFICATIONS_PERMISSION)
            }
        }
    }

    /**
     * Returns false, after calling finish, when any of id, username or mobile is missing from the
     * session. All lateinit views are bound here before any listener can reach them.
     */
    private fun initSessionAndViews(): Boolean {
        val session = SessionManager(this)
        val userDetails = session.userDetails
        userId = userDetails["id"]
        username = userDetails["username"]
        mobile = userDetails["mobile"]

        if (userId == null || username == null || mobile == null) {
            Toast.makeText(this, "User profile incomplete. Please re-login.", Toast.LENGTH_LONG).show()
            finish()
            return false
        }

        recyclerView = findViewById(R.id.chatRecyclerView)
        attachmentPreviewRecycler = findViewById(R.id.attachmentRecyclerView)
        supportTypeText = findViewById(R.id.supportTypeText)
        supportTypeBanner = findViewById(R.id.supportTypeBanner)
        tipsBannerContainer = findViewById(R.id.tipsBannerContainer)
        tipsBannerText = findViewById(R.id.tipsBannerText)
        messageInput = findViewById(R.id.messageInput)
        sendBtn = findViewById(R.id.sendButton)
        attachmentButton = findViewById(R.id.videoButton)
        notificationToggleSwitch = findViewById(R.id.notificationToggleSwitch)
        closeTicketOption = findViewById(R.id.closeTicketOption)
        messageInputContainer = findViewById(R.id.messageInputContainer)
        adminStatusText = findViewById(R.id.adminStatus)
        respondingStatusText = findViewById(R.id.respondingStatus)
        adminStatusDot = findViewById(R.id.adminStatusDot)
        paginationProgressBar = findViewById(R.id.paginationProgressBar)
        statusinfocontainer = findViewById(R.id.statusinfocontainer)
        adminInfoContainer = findViewById(R.id.adminInfoContainer)
        voicePreviewContainer = findViewById(R.id.voicePreviewContainer)
        recordingTimerText = findViewById(R.id.recordingTimerText)
        cancelRecordingBtn = findViewById(R.id.cancelRecordingBtn)
        recordButton = findViewById(R.id.recordButton)
        sendRecordingBtn = findViewById(R.id.sendRecordingBtn)
        stopRecordingBtn = findViewById(R.id.stopRecordingBtn)
        recordingLevels = findViewById(R.id.recordingLevels)
        voiceReviewContainer = findViewById(R.id.voiceReviewContainer)
        discardReviewBtn = findViewById(R.id.discardReviewBtn)
        reviewPlayBtn = findViewById(R.id.reviewPlayBtn)
        reviewWave = findViewById(R.id.reviewWave)
        reviewLengthText = findViewById(R.id.reviewLengthText)
        composerRow = findViewById(R.id.composerRow)
        inputPill = findViewById(R.id.inputPill)
        chatClosedBar = findViewById(R.id.chatClosedBar)
        chatBlockedBar = findViewById(R.id.chatBlockedBar)
        blockedReasonText = findViewById(R.id.blockedReasonText)
        backpress = findViewById(R.id.backPress)

        recordingLevels.setColors(
            ContextCompat.getColor(this, R.color.w27_red),
            ContextCompat.getColor(this, R.color.w27_border_strong)
        )
        reviewWave.setColors(
            ContextCompat.getColor(this, R.color.w27_accent_text),
            -0xbab2a4 // #FF454D5C
        )

        // Recomputes the send and record buttons on every edit, so typing the first non-blank
        // character swaps the record button for send.
        messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateComposerButtons()
            }
        })

        replyPreviewContainer = findViewById(R.id.replyPreviewContainer)
        replyPreviewSender = findViewById(R.id.replyPreviewSender)
        replyPreviewSnippet = findViewById(R.id.replyPreviewSnippet)
        replyPreviewThumb = findViewById(R.id.replyPreviewThumb)
        replyPreviewCancel = findViewById(R.id.replyPreviewCancel)
        replyPreviewCancel?.setOnClickListener {
            setPendingReply(null)
        }

        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // during onCreate. That lets the timer runnable update views directly.
        timerHandler = Handler()
        // ADJUST_RESIZE shrinks the window while the keyboard is up, keeping the composer above
        // it.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return true
    }

    private fun setupFCM() {
        // The token arrives asynchronously. Only a successful, non-null result is passed to
        // updateFcmToken, and a failed task leads to no action.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                viewModel!!.updateFcmToken(userId!!, task.result)
            }
        }
    }

    private fun setupRecyclerView() {
        // Image and video taps mark the message read, then open FullScreenMediaActivity with
        // media_url and media_type extras. File taps only mark the message read. A reply request
        // and a quote tap route to setPendingReply and jumpToMessage.
        adapter = LiveChatAdapter(messageList, object : LiveChatAdapter.OnMediaClickListener {
                override fun onVideoClickWithUI(videoUrl: String?, showAction: Runnable?, messageId: String?) {
                    viewModel!!.markMessageAsRead(messageId!!)
                    showAction?.run()
                    val videoIntent = Intent(this@LiveChatActivity, FullScreenMediaActivity::class.java).apply {
                        putExtra("media_url", videoUrl)
                        putExtra("media_type", "video")
                    }
                    startActivity(videoIntent)
                }

                override fun onImageClick(imageUrl: String?, messageId: String?) {
                    viewModel!!.markMessageAsRead(messageId!!)
                    val imageIntent = Intent(this@LiveChatActivity, FullScreenMediaActivity::class.java).apply {
                        putExtra("media_url", imageUrl)
                        putExtra("media_type", "image")
                    }
                    startActivity(imageIntent)
                }

                override fun onFileClick(fileUrl: String?, showAction: Runnable?, messageId: String?) {
                    viewModel!!.markMessageAsRead(messageId!!)
                }

                override fun onCancelUploadClick(tempId: String?) {
                    viewModel!!.cancelUpload(tempId!!)
                    Toast.makeText(this@LiveChatActivity, "Upload cancelled", Toast.LENGTH_SHORT).show()
                }

                override fun onReplyRequested(source: LiveChatPojo?) {
                    setPendingReply(source)
                }

                override fun onQuoteTapped(messageId: String?) {
                    jumpToMessage(messageId)
                }
            }, userId, ticketId)

        // stackFromEnd anchors rows to the bottom, so a short conversation sits next to the
        // composer.
        layoutManager = LinearLayoutManager(this).also { it.stackFromEnd = true }
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // Fires on every upward scroll event (dy < 0) while the first visible row is at
                // position 0 to 3, so loadMoreMessages can be called several times during one
                // fling near the top.
                if (dy < 0 && layoutManager!!.findFirstVisibleItemPosition() <= 3) {
                    viewModel!!.loadMoreMessages(ticketId!!)
                }
            }
        })

        // Removal from the preview goes through the companion's onAttachmentRemoved, which also
        // hides the container and refreshes the buttons.
        attachmentPreviewAdapter = AttachmentPreviewAdapter(this, attachmentUris) { uri: Uri -> onAttachmentRemoved(this, uri) }
        attachmentPreviewRecycler.setLayoutManager(LinearLayoutManager(this, RecyclerView.HORIZONTAL, false))
        attachmentPreviewRecycler.setAdapter(attachmentPreviewAdapter)

        attachSwipeToReply()
    }

    private fun attachSwipeToReply() {
        // Sizes are in dp and converted to pixels. At density 2.0 a row moves at most 160 px, and
        // the reply is armed at 112 px. The one-element arrays act as mutable holders that the
        // anonymous callback can update.
        val maxSwipePx = 80f * resources.displayMetrics.density
        val triggerPx = 56f * resources.displayMetrics.density
        val fired = booleanArrayOf(false)
        val triggeredVh = arrayOfNulls<RecyclerView.ViewHolder>(1)

        val callback = object : ItemTouchHelper.SimpleCallback(
            0, ItemTouchHelper.END) {
            override fun getSwipeDirs(rv: RecyclerView, vh: RecyclerView.ViewHolder): Int {
                // Rows for which getMessageAt returns null get 0 and cannot be swiped at all.
                if (adapter?.getMessageAt(vh.bindingAdapterPosition) != null)
                    return ItemTouchHelper.END
                return 0
            }

            // With every threshold at Float.MAX_VALUE, neither distance nor fling speed ever
            // completes a swipe. ItemTouchHelper therefore animates the row back rather than
            // removing it, and onSwiped does no work.
            override fun getSwipeThreshold(vh: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

            override fun getSwipeVelocityThreshold(defaultValue: Float): Float = Float.MAX_VALUE

            override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

            override fun onMove(
                rv: RecyclerView,
                vh: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
                // Rows snap back via clearView below.
            }

            override fun onChildDraw(
                c: Canvas,
                rv: RecyclerView,
                vh: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // dX is clamped to the range 0 to maxSwipePx. Haptic feedback fires once per
                // gesture, at the first active frame past the trigger. Returning early skips the
                // default drawing, which would apply both dX and dY.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    val clamped = max(0f, min(dX, maxSwipePx))
                    vh.itemView.translationX = clamped
                    if (isCurrentlyActive && clamped >= triggerPx && !fired[0]) {
                        fired[0] = true
                        triggeredVh[0] = vh
                        vh.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                    }
                    return  // swallow dX / dY so the row never translates vertically
                }
                super.onChildDraw(c, rv, vh, dX, dY, actionState, isCurrentlyActive)
            }

            override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
                // Runs when the gesture ends and the row has been recovered. A reply is set only
                // when this gesture armed the same holder. The message is looked up by the
                // holder's current position, and both holders are reset for the next gesture.
                super.clearView(rv, vh)
                vh.itemView.translationX = 0f
                if (fired[0] && triggeredVh[0] === vh) {
                    val source = findMessageAtAdapterPosition(vh.bindingAdapterPosition)
                    if (source != null) setPendingReply(source)
                }
                fired[0] = false
                triggeredVh[0] = null
            }
        }
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(recyclerView)
    }

    private fun findMessageAtAdapterPosition(position: Int): LiveChatPojo? {
        // Returns null before the adapter exists, and otherwise whatever getMessageAt returns for
        // that position.
        return if (adapter != null) adapter!!.getMessageAt(position) else null
    }

    private fun setupClickListeners() {
        backpress.setOnClickListener { v: View? -> finish() }

        sendBtn!!.setOnClickListener { v: View? -> sendMessage() }

        attachmentButton.setOnClickListener { v: View? -> openAttachmentPicker() }

        closeTicketOption!!.setOnClickListener { v: View? -> showCloseTicketDialog() }

        // The record button goes through onRecordClick so the permission is checked first. Stop
        // moves to review, and both cancel and discard delete the recording. newTicketBtn may be
        // absent from the layout, hence the nullable lookup.
        recordButton.setOnClickListener { v: View? -> onRecordClick(this, v) }
        cancelRecordingBtn.setOnClickListener { v: View? -> discardVoice() }
        stopRecordingBtn.setOnClickListener { v: View? -> reviewRecording() }
        discardReviewBtn.setOnClickListener { v: View? -> discardVoice() }
        reviewPlayBtn.setOnClickListener { v: View? -> toggleReviewPlayback() }
        sendRecordingBtn!!.setOnClickListener { v: View? -> sendCurrentVoice() }

        findViewById<View?>(R.id.newTicketBtn)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onNewTicketClick(this@LiveChatActivity, v)
            }
        })

        // Sets the first button visibility before any text, attachment or recording exists.
        updateComposerButtons()
    }

    private fun sendMessage() {
        // Text takes priority. When the trimmed text is non-empty, only the text is sent and any
        // queued attachments wait for the next press; for example "hi" plus two files sends just
        // "hi". The input and reply are cleared before the call, and onError restores both if the
        // screen is still alive.
        val text = messageInput.getText().toString().trim()
        if (!TextUtils.isEmpty(text)) {
            val pending = pendingReplyTo
            messageInput.setText("")
            setPendingReply(null)

            viewModel!!.sendTextMessage(userId!!, ticketId!!, text, object : ChatRepository.ActionCallback {
                override fun onSuccess() {}

                override fun onError(e: Exception) {
                    if (!isFinishing && !isDestroyed) {
                        Toast.makeText(this@LiveChatActivity, "Failed to send message", Toast.LENGTH_SHORT).show()
                        // Restore the draft and reply target so the user can retry
                        messageInput.setText(text)
                        if (pending != null) setPendingReply(pending)
                    }
                }
            }, pending)
            return
        }

        if (!attachmentUris.isEmpty()) {
            uploadAttachments()
        }
    }

    private fun jumpToMessage(messageId: String?) {
        if (messageId == null) return
        // A negative position means the quoted message is not in the loaded list. The 250 ms delay
        // gives the scrolled-to row time to be laid out; if it still is not laid out, the
        // highlight does nothing.
        val position = adapter!!.findPositionByMessageId(messageId)
        if (position < 0) {
            Toast.makeText(this, "Original message not loaded \u2014 scroll up to load older messages.", Toast.LENGTH_SHORT).show()
            return
        }
        recyclerView.scrollToPosition(position)
        recyclerView.postDelayed(object : Runnable {
                override fun run() {
                    highlightMessageAt(this@LiveChatActivity, position)
                }
            }, 250L)
    }

    private fun openAttachmentPicker() {
        val dialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.layout_attachment_options, null)
        dialog.setContentView(view)
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        view.findViewById<LinearLayout?>(R.id.attachImage)!!.setOnClickListener { v: View? ->
            pickMedia("image/*")
            dialog.dismiss()
        }
        view.findViewById<LinearLayout?>(R.id.attachVideo)!!.setOnClickListener { v: View? ->
            pickMedia("video/*")
            dialog.dismiss()
        }
        view.findViewById<LinearLayout?>(R.id.attachDocument)!!.setOnClickListener { v: View? ->
            pickMedia("application/*")
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun pickMedia(mimeType: String) {
        // GET_CONTENT with EXTRA_ALLOW_MULTIPLE lets the picker return several files. The result
        // is matched in onActivityResult by PICK_ATTACHMENT_REQUEST.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType(mimeType)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(Intent.createChooser(intent, "Select Attachment"), PICK_ATTACHMENT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PICK_ATTACHMENT_REQUEST && resultCode == RESULT_OK && data != null) {
            // A multiple selection arrives in clipData, and a single one in data. Duplicates are
            // not filtered, so picking the same file twice queues it twice.
            if (data.clipData != null) {
                val count = data.clipData!!.itemCount
                for (i in 0..<count) {
                    val uri = data.clipData!!.getItemAt(i).uri
                    attachmentUris.add(uri)
                }
            } else if (data.data != null) {
                attachmentUris.add(data.data!!)
            }
            findViewById<View?>(R.id.attachmentPreviewContainer)?.visibility = View.VISIBLE
            attachmentPreviewAdapter!!.notifyDataSetChanged()
            updateComposerButtons()
        }
    }

    private fun uploadAttachments() {
        // A copy is taken before the list is cleared, so the loop below is not affected by the
        // clearing. The composer is reset right away rather than after the uploads finish.
        val uris: List<Uri?> = ArrayList(attachmentUris)
        val replyTarget = pendingReplyTo
        setPendingReply(null)

        attachmentUris.clear()
        attachmentPreviewAdapter!!.notifyDataSetChanged()
        findViewById<View>(R.id.attachmentPreviewContainer).visibility = View.GONE
        updateComposerButtons()

        for (i in uris.indices) {
            val uri = uris[i]
            val type = getMessageType(uri!!)
            // Only the first upload carries the reply target. With three images, only index 0
            // quotes the message, and each upload has its own error toast.
            val anchorReply = if (i == 0) replyTarget else null
            viewModel!!.uploadMedia(userId!!, ticketId!!, uri, type, object : ChatRepository.ActionCallback {
                override fun onSuccess() {}

                override fun onError(e: Exception) {
                    if (!isFinishing() && !isDestroyed()) {
                        Toast.makeText(this@LiveChatActivity, "Failed to upload attachment", Toast.LENGTH_SHORT).show()
                    }
                }
            }, anchorReply)
        }
    }

    private fun getMessageType(uri: Uri): String {
        // The resolver's MIME type decides first. Otherwise matching is by substring on the whole
        // URI string, in this order: video, image, audio, file, then "other". For example, ".docx"
        // contains ".doc" and gives "file", and a URI containing ".mp4" anywhere gives "video".
        val mime = contentResolver.getType(uri)
        if (mime != null) {
            if (mime.startsWith("image")) return "image"
            if (mime.startsWith("video")) return "video"
            if (mime.startsWith("audio")) return "audio"
        }

        val path = uri.toString().lowercase()
        if (path.contains(".mp4") || path.contains(".mkv") || path.contains(".mov")) return "video"
        if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png")) return "image"
        if (path.contains(".mp3") || path.contains(".wav") || path.contains(".3gp") || path.contains(".m4a")) return "audio"
        if (path.contains(".pdf") || path.contains(".doc") || path.contains(".txt")) return "file"
        return "other"
    }

    private fun startRecording() {
        // Refused while already recording, while reviewing or when the composer is locked. Any
        // other playback is stopped so it is not captured.
        if (isRecording || isReviewingVoice || inputLocked) return
        AudioPlaybackManager.getInstance().stop()

        val baseDir = if (externalCacheDir != null) externalCacheDir!! else cacheDir
        this.audioFilePath = baseDir.getAbsolutePath() + "/audio_" + System.currentTimeMillis() + ".m4a"

        // MediaRecorder needs the audio source before the output format and the format before the
        // encoder, all before prepare. The settings give mono AAC at 44.1 kHz and 64 kbps in an
        // MPEG-4 container.
        this.recorder = MediaRecorder()
        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder!!.setOutputFile(audioFilePath)
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder!!.setAudioSamplingRate(44100)
        recorder!!.setAudioEncodingBitRate(64000)
        recorder!!.setAudioChannels(1)
        recorder!!.setMaxDuration(MAX_VOICE_NOTE_MS)
        // When the 300 000 ms limit is reached, the listener calls stopRecording(true), so the
        // note is sent instead of going to review.
        recorder!!.setOnInfoListener { mr: MediaRecorder?, what: Int, extra: Int ->
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                Toast.makeText(this, "Voice note limit is 5 minutes. Sending.", Toast.LENGTH_SHORT).show()
                stopRecording(true)
            }
        }
        try {
            recorder!!.prepare()
            recorder!!.start()
            this.isRecording = true

            recordButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // Keeps the screen on while recording. stopRecorder clears the flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            inputPill.setVisibility(View.GONE)
            voiceReviewContainer.setVisibility(View.GONE)
            voicePreviewContainer.setVisibility(View.VISIBLE)
            recordingLevels.clearLevels()
            recordingTimerText.setText("0:00")
            updateComposerButtons()

            startTime = System.currentTimeMillis()
            timerRunnable = object : Runnable {
                override fun run() {
                    val elapsed = System.currentTimeMillis() - startTime
                    recordingTimerText.setText(formatClock(elapsed))
                    var level = 0f
                    try {
                        if (recorder != null) {
                            // maxAmplitude is the peak since the last call, from 0 to 32767. The
                            // square root lifts quiet input, and the ×1.3 result is capped at 1.
                            // For example, 8192 gives 0.25, then 0.5, then 0.65. An
                            // IllegalStateException from a released recorder gives level 0.
                            level = (sqrt((recorder!!.maxAmplitude / 32767.0)) * 1.3).coerceAtMost(1.0).toFloat()
                        }
                    } catch (ignored: IllegalStateException) {
                    }
                    recordingLevels.pushLevel(level)
                    timerHandler!!.postDelayed(this, 100)
                }
            }
            // The first tick runs at once, and each tick then posts the next one 100 ms later.
            timerHandler!!.postDelayed(timerRunnable!!, 0)
        } catch (e: IOException) {
            Log.e(TAG, "Audio Recording failed")
            Toast.makeText(this, "Failed to start recording", Toast.LENGTH_SHORT).show()
            // On a failed start, the recorder is released and the voice UI goes back to the idle
            // composer.
            if (recorder != null) {
                recorder!!.release()
                recorder = null
            }
            this.isRecording = false
            resetVoiceUi()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Audio Recording failed")
            Toast.makeText(this, "Failed to start recording", Toast.LENGTH_SHORT).show()
            if (recorder != null) {
                recorder!!.release()
                recorder = null
            }
            this.isRecording = false
            resetVoiceUi()
        }
    }

    /**
     * Returns whether a usable file remains. stop() can throw when no audio was captured, which
     * counts as not saved, and release runs in finally either way. A note under 1 000 ms, such as
     * 700 ms, also counts as not saved and its file is deleted; the toast appears only when
     * keepFile is true.
     */
    private fun stopRecorder(keepFile: Boolean): Boolean {
        if (!isRecording) return false
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (timerHandler != null && timerRunnable != null) {
            timerHandler!!.removeCallbacks(timerRunnable!!)
        }
        recordedMs = System.currentTimeMillis() - startTime
        var saved = false
        try {
            if (recorder != null) {
                recorder!!.stop()
                saved = true
            }
        } catch (ignored: Exception) {
            saved = false
        } finally {
            if (recorder != null) {
                try {
                    recorder!!.release()
                } catch (ignored: Exception) {
                }
            }
            recorder = null
            this.isRecording = false
        }
        if (saved && recordedMs < MIN_VOICE_NOTE_MS) {
            saved = false
            if (keepFile) {
                Toast.makeText(this, "Voice note too short", Toast.LENGTH_SHORT).show()
            }
        }
        if (!saved) deleteVoiceFile()
        return saved
    }

    private fun stopRecording(sendIt: Boolean) {
        if (!isRecording) return
        val saved = stopRecorder(sendIt)
        // With sendIt false the file is always deleted. With true it is sent only when
        // stopRecorder kept it. resetVoiceUi then leaves recording or review mode.
        if (saved && sendIt) sendVoiceFile() else deleteVoiceFile()
        resetVoiceUi()
    }

    private fun reviewRecording() {
        // If stopping yields no usable file, the idle composer is shown. Otherwise the screen
        // enters review with the playhead at 0 and the label showing the recorded length.
        if (!stopRecorder(true)) {
            resetVoiceUi()
            return
        }
        isReviewingVoice = true
        reviewDurationMs = recordedMs.toInt()

        voicePreviewContainer.visibility = View.GONE
        voiceReviewContainer.visibility = View.VISIBLE
        reviewWave.setSeed(if (audioFilePath != null) audioFilePath.hashCode().toLong() else 1L)
        reviewWave.setProgress(0f)
        reviewPlayBtn.setImageResource(R.drawable.ic_w27_play)
        reviewLengthText.setText(formatClock(recordedMs))
        updateComposerButtons()
    }

    private fun toggleReviewPlayback() {
        if (!isReviewingVoice || audioFilePath == null) return
        val url = Uri.fromFile(File(audioFilePath!!)).toString()
        AudioPlaybackManager.getInstance().toggle(this, url, object : AudioPlaybackManager.Listener {
                override fun onPrepared(durationMs: Int) {
                    if (durationMs > 0) reviewDurationMs = durationMs
                    reviewPlayBtn.setImageResource(R.drawable.ic_w27_pause)
                }

                override fun onPaused(positionMs: Int) {
                    reviewPlayBtn.setImageResource(R.drawable.ic_w27_play)
                }

                override fun onResumed() {
                    reviewPlayBtn.setImageResource(R.drawable.ic_w27_pause)
                }

                override fun onCompleted() {
                    resetReviewPlayer()
                }

                override fun onError() {
                    resetReviewPlayer()
                }

                override fun onProgress(positionMs: Int) {
                    if (reviewDurationMs > 0) reviewWave.setProgress(positionMs.toFloat() / reviewDurationMs)
                    reviewLengthText.setText(formatClock(positionMs.toLong()))
                }
            })
    }

    /**
     * Does nothing outside review. It puts back the play icon, zero progress and the full length
     * label.
     */
    private fun resetReviewPlayer() {
        if (!isReviewingVoice) return
        reviewPlayBtn.setImageResource(R.drawable.ic_w27_play)
        reviewWave.setProgress(0f)
        reviewLengthText.setText(formatClock(recordedMs))
    }

    private fun sendCurrentVoice() {
        // One button serves both states. While recording it stops and sends, subject to the
        // minimum length; while reviewing it stops playback and sends the kept file. In any other
        // state nothing happens.
        if (isRecording) {
            stopRecording(true)
        } else if (isReviewingVoice) {
            AudioPlaybackManager.getInstance().stop()
            sendVoiceFile()
            resetVoiceUi()
        }
    }

    private fun discardVoice() {
        // Stops the recorder without keeping the file and stops review playback. deleteVoiceFile
        // handles a path that is already null.
        if (isRecording) stopRecorder(false)
        if (isReviewingVoice) AudioPlaybackManager.getInstance().stop()
        deleteVoiceFile()
        resetVoiceUi()
    }

    private fun deleteVoiceFile() {
        // The path is cleared even if the delete fails, so this screen stops treating that file as
        // its own.
        if (audioFilePath != null) {
            try {
                File(audioFilePath!!).delete()
            } catch (ignored: Exception) {
            }
        }
        this.audioFilePath = null
    }

    private fun resetVoiceUi() {
        // Does not touch isRecording, so callers stop the recorder before calling this.
        this.isReviewingVoice = false
        voicePreviewContainer.setVisibility(View.GONE)
        voiceReviewContainer.setVisibility(View.GONE)
        inputPill.setVisibility(View.VISIBLE)
        updateComposerButtons()
    }

    private fun lockComposer() {
        // Drops any voice note, reply and queued attachments, hides the keyboard, disables the
        // input and hides the composer row. inputLocked blocks new recordings and lets
        // enableChatInput know there is something to undo.
        if (isRecording || isReviewingVoice) discardVoice()
        setPendingReply(null)
        attachmentUris.clear()
        attachmentPreviewAdapter?.notifyDataSetChanged()
        findViewById<View?>(R.id.attachmentPreviewContainer)?.setVisibility(View.GONE)
        inputLocked = true
        messageInput.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) imm.hideSoftInputFromWindow(messageInput.getWindowToken(), 0)
        messageInput.setEnabled(false)
        composerRow.setVisibility(View.GONE)
    }


    /**
     * Exactly one button shows. While a voice note is recording or in review, it is voice-send.
     * Otherwise it is text-send when there is text or an attachment, and record when there is
     * neither.
     */
    private fun updateComposerButtons() {
        if (sendBtn == null || recordButton == null || sendRecordingBtn == null) return
        val voiceActive = isRecording || isReviewingVoice
        val hasText = messageInput.getText().toString().trim { it <= ' ' }.isNotEmpty()
        val hasAttachments = !attachmentUris.isEmpty()
        val showSendText = !voiceActive && (hasText || hasAttachments)
        val showRecord = !voiceActive && !hasText && !hasAttachments
        sendRecordingBtn!!.setVisibility(if (voiceActive) View.VISIBLE else View.GONE)
        sendBtn!!.setVisibility(if (showSendText) View.VISIBLE else View.GONE)
        recordButton.setVisibility(if (showRecord) View.VISIBLE else View.GONE)
    }

    private fun showCloseTicketDialog() {
        AlertDialog.Builder(this)
            .setTitle("Close Ticket")
            .setMessage("Are you sure you want to close this ticket?")
            .setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
                viewModel!!.closeTicket(ticketId!!, object : ChatRepository.ActionCallback {
                    override fun onSuccess() {
                        if (!isFinishing && !isDestroyed) {
                            Toast.makeText(this@LiveChatActivity, "Ticket closed successfully", Toast.LENGTH_SHORT).show()
                            val status = viewModel!!.blockStatus.value
                            if (status == null || !status.is_blocked) {
                                disableChatInput()
                            }
                        }
                    }

                    override fun onError(e: Exception) {
                        if (!isFinishing && !isDestroyed) {
                            Toast.makeText(this@LiveChatActivity, "Failed to close ticket", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
            .setNegativeButton("No", null)
            .show()
    }

    private fun sendVoiceFile() {
        // The path is cleared before the upload, so a later deleteVoiceFile or onDestroy cannot
        // delete the file being uploaded. If the file no longer exists, nothing is sent.
        if (audioFilePath == null) return
        val file = File(audioFilePath!!)
        audioFilePath = null
        if (!file.exists()) return

        val uri = Uri.fromFile(file)
        // The reply target is captured and cleared before upload, like the text and attachment
        // paths.
        val replyTarget = pendingReplyTo
        setPendingReply(null)

        viewModel!!.uploadMedia(userId!!, ticketId!!, uri, "audio", object : ChatRepository.ActionCallback {
            override fun onSuccess() {}
            override fun onError(e: Exception) {
                if (!isFinishing && !isDestroyed) {
                    Toast.makeText(this@LiveChatActivity, "Failed to send audio", Toast.LENGTH_SHORT).show()
                }
            }
        }, replyTarget)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        @Suppress("deprecation")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the microphone request is handled. An empty grantResults array, which happens when
        // the request is interrupted, is treated as a denial.
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRecording()
            } else {
                Toast.makeText(this, "Microphone permission is required to send voice notes.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun observeViewModel() {
        // All observers are tied to this activity's lifecycle. A blank or null pinned text hides
        // the tips banner.
        viewModel!!.pinnedBannerMessage.observe(this) { text: String? ->
            if (text != null && !text.trim { it <= ' ' }.isEmpty()) {
                tipsBannerText.setText(text)
                tipsBannerContainer.setVisibility(View.VISIBLE)
            } else {
                tipsBannerContainer.setVisibility(View.GONE)
            }
        }
        viewModel!!.scrollableInfoMessage.observe(this) { text: String? ->
            if (adapter != null) adapter!!.setTipsMessage(text)
        }
        // Only a block is acted on here. Lifting a block does not unlock input in this observer;
        // that happens through the ticketStatus observer.
        viewModel!!.blockStatus.observe(this) { status: UserBlockStatus? ->
            if (status != null && status.is_blocked) {
                disableChatInputForBlock(status.block_reason)
            }
        }

        viewModel!!.chatMessages.observe(this) { messages: List<LiveChatPojo>? ->
            paginationProgressBar.setVisibility(View.GONE)
            if (messages != null) {
                val prevCount = messageList.size
                // Both checks happen before the list is replaced. It scrolls to the bottom on the
                // first load or when the user was already near the end, and otherwise keeps the
                // reading position, for example while an older page is added above.
                val wasAtBottom = isAtBottom()

                messageList.clear()
                messageList.addAll(messages)

                val shouldScrollToBottom = prevCount == 0 || wasAtBottom

                adapter!!.updateMessages(messageList) {
                    if (shouldScrollToBottom && adapter!!.getItemCount() > 0) {
                        recyclerView.smoothScrollToPosition(adapter!!.getItemCount() - 1)
                    }
                }
            }
        }

        // Ignored while blocked, so the blocked bar is not replaced. "closed" in any case locks
        // input, and any other value, including null, unlocks it.
        viewModel!!.ticketStatus.observe(this) { status: String? ->
            val blocked = viewModel!!.blockStatus.value
            if (blocked != null && blocked.is_blocked) return@observe
            if ("closed".equals(status, ignoreCase = true)) {
                disableChatInput()
            } else {
                enableChatInput()
            }
        }
    }

    /**
     * The last fully visible row must be within 3 of the end; with 50 rows, positions 47 and later
     * count. Before setup, or with an empty list (−1 ≥ −3), it reports true.
     */
    private fun isAtBottom(): Boolean {
        if (layoutManager != null && adapter != null) {
            val lastVisiblePosition = layoutManager!!.findLastCompletelyVisibleItemPosition()
            return lastVisiblePosition >= (adapter!!.getItemCount() - 3)
        }
        return true
    }

    /**
     * True when row 0 is fully visible, or before the list is set up.
     */
    private fun isAtTop(): Boolean {
        if (layoutManager != null && adapter != null) {
            val firstVisiblePosition = layoutManager!!.findFirstCompletelyVisibleItemPosition()
            return firstVisiblePosition == 0
        }
        return true
    }

    private fun setPendingReply(source: LiveChatPojo?) {
        // The target is stored even when the reply views are missing. A null source hides the bar
        // and leaves the keyboard as it is.
        pendingReplyTo = source
        if (replyPreviewContainer == null) return
        if (source == null) {
            replyPreviewContainer!!.setVisibility(View.GONE)
            return
        }
        replyPreviewContainer!!.setVisibility(View.VISIBLE)

        // senderType "user" is labelled as the user's own message, and any other value as Admin.
        val isUserTurn = "user" == source.senderType
        if (replyPreviewSender != null) {
            replyPreviewSender!!.setText(if (isUserTurn) "Replying to You" else "Replying to Admin")
        }

        val type = source.type
        val snippet: String
        // Media types get a fixed label, file types show their text after an icon character, and
        // text with a blank or missing body falls back to "Message".
        when (type) {
            "image" -> snippet = "\ud83d\udcf7 Photo"
            "video" -> snippet = "\ud83c\udfa5 Video"
            "audio" -> snippet = "\ud83c\udfa4 Voice message"
            "file", "other" -> snippet = "\ud83d\udcce " + (source.text ?: "File")
            else -> {
                val text = source.text
                snippet = if (text == null || text.trim { it <= ' ' }.isEmpty()) "Message" else text
            }
        }
        if (replyPreviewSnippet != null) replyPreviewSnippet!!.setText(snippet)

        if (replyPreviewThumb != null) {
            // Prefers thumbnailUrl over imageUrl, and shows a thumbnail only for image and video
            // messages with a non-empty URL, loaded and center-cropped by Glide.
            val thumb = if (!source.thumbnailUrl.isNullOrEmpty())
                source.thumbnailUrl else source.imageUrl
            val showThumb = ("image" == type || "video" == type) && thumb != null && !thumb.isEmpty()
            if (showThumb) {
                replyPreviewThumb!!.setVisibility(View.VISIBLE)
                com.bumptech.glide.Glide.with(this)
                    .load(thumb)
                    .centerCrop()
                    .into(replyPreviewThumb!!)
            } else {
                replyPreviewThumb!!.setVisibility(View.GONE)
            }
        }

        // Focusing the input and showing the keyboard lets a swipe or a reply request move
        // straight into typing.
        messageInput.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) imm.showSoftInput(messageInput, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun disableChatInput() {
        // The closed state hides the blocked bar, shows the closed bar and the banner, and removes
        // the close-ticket option.
        lockComposer()
        chatBlockedBar.setVisibility(View.GONE)
        chatClosedBar.setVisibility(View.VISIBLE)
        if (supportTypeBanner != null && supportTypeText != null) {
            supportTypeBanner.setVisibility(View.VISIBLE)
            supportTypeText.setText("Closed")
        }
        if (closeTicketOption != null) closeTicketOption!!.setVisibility(View.GONE)
    }

    private fun disableChatInputForBlock(reason: String?) {
        lockComposer()
        chatClosedBar.setVisibility(View.GONE)
        chatBlockedBar.setVisibility(View.VISIBLE)
        // The reason line is left out when the reason is null, blank or the literal text "null";
        // otherwise it is trimmed and placed before the fixed help line.
        val reasonLine = if (reason != null && !reason.trim { it <= ' ' }.isEmpty()
                && !reason.equals("null", ignoreCase = true))
            "Reason: " + reason.trim { it <= ' ' } + "\n"
        else ""
        blockedReasonText.setText(reasonLine + "For help, mail support@app.example")
    }

    private fun enableChatInput() {
        // Does nothing unless the composer is locked. Repeated non-closed statuses therefore do
        // not call resetVoiceUi and interrupt a recording or review in progress.
        if (!inputLocked) return
        inputLocked = false
        messageInput.setEnabled(true)
        chatClosedBar.setVisibility(View.GONE)
        chatBlockedBar.setVisibility(View.GONE)
        composerRow.setVisibility(View.VISIBLE)
        resetVoiceUi()

        if (supportTypeBanner != null) supportTypeBanner.setVisibility(View.GONE)
        if (closeTicketOption != null) closeTicketOption!!.setVisibility(View.VISIBLE)
    }
}
