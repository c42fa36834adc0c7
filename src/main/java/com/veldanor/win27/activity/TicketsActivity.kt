/*
 * Runs the support-tickets screen: it starts a chat-backend session for the logged-in user, shows
 * that user's tickets through TicketsViewModel, and opens a ticket's live chat or closes it on
 * request. Creating a ticket is a chain of steps: a warning shown at most once per accepted day, a
 * category picker filled from a Volley request, and then either a questionnaire built from
 * questions the server defines or direct creation when a category has none. The FieldHolder list
 * in activeFields is the state the questionnaire shares; rendering, progress badges,
 * required-field checks, the summary chat message and image uploads all read it. Two flags,
 * isCreatingTicket and isCreatingTicketInBackend, block repeated taps while a flow runs, and
 * resetTicketCreationState clears them when a flow ends, fails or is cancelled. The static
 * companion functions take the activity as a parameter and forward listener and network callbacks
 * into its private state.
 */
package com.veldanor.win27.activity

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.Glide
import com.veldanor.win27.MyApplication
import com.veldanor.win27.R
import com.veldanor.win27.adapter.SupportHelpVideoAdapter
import com.veldanor.win27.adapter.SupportTypeAdapter
import com.veldanor.win27.adapter.TicketAdapter
import com.veldanor.win27.common.Config
import com.veldanor.win27.common.Constant
import com.veldanor.win27.model.LiveChatPojo
import com.veldanor.win27.model.SupportCategory
import com.veldanor.win27.model.SupportHelpVideo
import com.veldanor.win27.model.SupportQuestion
import com.veldanor.win27.model.TicketPojo
import com.veldanor.win27.repository.ChatRepository
import com.veldanor.win27.session.SessionManager
import com.veldanor.win27.utils.BlockedException
import com.veldanor.win27.utils.ChatWsClient
import com.veldanor.win27.utils.CustomLoaderNew
import com.veldanor.win27.utils.MySingleton
import com.veldanor.win27.utils.SafeDialog
import com.veldanor.win27.utils.SupabaseHelper
import com.veldanor.win27.viewmodel.TicketsViewModel
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class TicketsActivity : AppCompatActivity() {

    /**
     * Tag for every log call in the activity, including the companion functions, which reach it
     * through with(activity).
     */
    private val TAG = "TicketsActivity"

    // UI elements
    private var ticketsRecyclerView: RecyclerView? = null
    /**
     * Inline spinner shown during each network step (categories, questions, ticket create or
     * close). It is separate from the full-screen loader below.
     */
    private var loadingProgressBar: ProgressBar? = null
    /**
     * Stays hidden from initViews until the ticket observer decides whether the user may open
     * another ticket.
     */
    private var newTicketButton: CardView? = null
    private var emptyStateView: LinearLayout? = null
    /**
     * The category picker. It is kept as a field so that cancelTypeSelection, the creation
     * callbacks, onQuestionsReady and onDestroy can dismiss whichever instance is current.
     */
    private var supportTypeSelectionDialog: Dialog? = null

    // State / Logic
    private var ticketAdapter: TicketAdapter? = null
    private var ticketsViewModel: TicketsViewModel? = null
    private var userId: String? = null
    private var username: String? = null
    private var mobile: String? = null
    /**
     * Set as soon as the user starts the new-ticket flow. While it is true, onNewTicketClick only
     * shows a "Please wait" toast instead of starting a second flow.
     */
    private var isCreatingTicket = false
    /**
     * Set by onCategoryPicked so that a second category tap is ignored while questions load or a
     * ticket is inserted. showSupportTypeSelectionDialog clears it each time the picker is built.
     */
    private var isCreatingTicketInBackend = false
    /**
     * Becomes true only after a successful auth callback. onResume checks it, so tickets reload on
     * resume only once a session exists, and the first load is left to the auth path.
     */
    private var hasAuthenticatedWithSupabase = false
    /**
     * The last list the view model emitted. checkIfNewTicketCanBeCreated counts its open tickets,
     * and the empty-state view follows its size.
     */
    private var currentTickets: List<TicketPojo> = ArrayList()
    /**
     * Full-screen loader shown in onCreate. It is dismissed when the first ticket emission arrives
     * or when any auth step fails.
     */
    private var loader: CustomLoaderNew? = null

    /**
     * Static bridges used by listeners and Volley callbacks. Each one takes the activity
     * explicitly and runs inside with(activity), so it reads and writes the instance's private
     * fields as if it were a member.
     */
    companion object {
        @JvmStatic
        fun cancelTypeSelection(activity: TicketsActivity, view: View?) {
            with(activity) {
                Log.d(TAG, "Ticket creation cancelled by user.")
                // Clears the flags before dismissing, so the New Ticket button is enabled again
                // even though no ticket was made.
                resetTicketCreationState()
                supportTypeSelectionDialog!!.dismiss()
            }
        }

        @JvmStatic
        fun cancelQuestionsForm(activity: TicketsActivity, view: View?) {
            with(activity) {
                Log.d(TAG, "Question form cancelled by user.")
                resetTicketCreationState()
                // Leaves the questions form without creating anything. Dismissing it fires its
                // dismiss listener, which also clears activeFields and the progress views.
                supportQuestionsDialog!!.dismiss()
            }
        }

        @JvmStatic
        fun onCategoriesLoaded(activity: TicketsActivity, response: String?) {
            with(activity) {
                loadingProgressBar!!.visibility = View.GONE

                try {
                    val responseObject = JSONObject(response)
                    val resultArray = responseObject.getJSONArray("result")
                    val tempList: MutableList<SupportCategory> = ArrayList()
                    for (i in 0..<resultArray.length()) {
                        val catObj = resultArray.getJSONObject(i)
                        val catId = catObj.optInt("id", 0)
                        val title = catObj.optString("title", "")

                        val imageName = catObj.optString("image", "")
                        val fullImageUrl = Config.FILE_PATH_URL + imageName

                        if (catId > 0 && !title.isEmpty()) {
                            tempList.add(SupportCategory(catId, title, fullImageUrl))
                        }
                    }

                    // Show the dialog with the fetched list
                    showSupportTypeSelectionDialog(tempList)
                } catch (e: JSONException) {
                    Log.e(TAG, "Error parsing categories JSON", e)
                    Toast.makeText(activity, "Error parsing categories", Toast.LENGTH_SHORT).show()
                    // A parse failure ends the flow and re-enables the button, so the user can tap
                    // New Ticket again and retry.
                    resetTicketCreationState()
                }
            }
        }

        @JvmStatic
        fun onCategoriesFailed(activity: TicketsActivity, error: VolleyError?) {
            with(activity) {
                loadingProgressBar!!.visibility = View.GONE
                Log.e(TAG, "Failed to load categories from backend", error)
                Toast.makeText(activity, "Failed to load categories", Toast.LENGTH_SHORT).show()
                // A network failure ends the flow the same way as a parse error: spinner off,
                // toast, flags cleared.
                resetTicketCreationState()
            }
        }

        @JvmStatic
        fun pickImageForField(activity: TicketsActivity, holder: FieldHolder, view: View?) {
            with(activity) {
                // GetContent returns only a Uri. The field that asked for the image is therefore
                // remembered here, and onImagePicked reads it back when the result arrives.
                pendingImageField = holder
                // The launcher is registered in onCreate, before any questions dialog can exist,
                // so it is already set whenever a pick zone is tapped.
                imagePickerLauncher!!.launch("image/*")
            }
        }

        @JvmStatic
        fun onImagePicked(activity: TicketsActivity, uri: Uri?) {
            with(activity) {
                // A cancelled pick delivers a null uri. The field keeps its previous image in that
                // case, and pendingImageField is cleared on both branches so a later result cannot
                // land in a stale field.
                if (uri != null && pendingImageField != null) {
                    val holder = pendingImageField!!
                    holder.imageUri = uri
                    // Swaps the empty pick zone for the filled state that holds the thumbnail and
                    // the remove action.
                    holder.imagePickZone?.visibility = View.GONE
                    holder.imagePickedState?.visibility = View.VISIBLE
                    if (holder.imageThumb != null) {
                        Glide.with(activity).load(uri).into(holder.imageThumb!!)
                    }
                    pendingImageField = null
                    // Refreshing turns the field's number badge into a check and clears any red
                    // error from a previous submit attempt.
                    refreshProgress()
                } else {
                    pendingImageField = null
                }
            }
        }

        @JvmStatic
        fun onSupabaseTokenFailed(activity: TicketsActivity, error: VolleyError?) {
            with(activity) {
                Log.e(TAG, "Network error while requesting Supabase token", error)
                loader?.dismiss()
                // Only the loaders stop here. hasAuthenticatedWithSupabase stays false, so no
                // tickets load now and onResume will not reload them either.
                loadingProgressBar?.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onCategoryPicked(activity: TicketsActivity, category: SupportCategory) {
            with(activity) {
                // Prevent multiple clicks logic
                if (isCreatingTicketInBackend) {
                    Log.d(TAG, "Already creating a ticket. Ignoring click.")
                    return
                }

                isCreatingTicketInBackend = true

                Log.i(TAG, "Category picked: id=${category.id} title=${category.title}")

                // Present the dynamic questionnaire for this category. If the category has no
                // configured questions, fetchQuestionsAndShowForm falls back to the existing
                // direct ticket-creation flow. On any question-fetch failure it also falls back.
                fetchQuestionsAndShowForm(category)
            }
        }

        @JvmStatic
        fun completeSupabaseAuth(activity: TicketsActivity, success: Boolean) = activity.completeSupabaseAuth(success)

        @JvmStatic
        fun postSupabaseAuth(activity: TicketsActivity, success: Boolean) =
            activity.runOnUiThread(BooleanActionRunnable(activity, success, 0))

        @JvmStatic
        fun onNewTicketClick(activity: TicketsActivity, view: View) = activity.onNewTicketClick(view)

        @JvmStatic
        fun openHelpVideo(activity: TicketsActivity, video: SupportHelpVideo) = activity.openHelpVideo(video)

        @JvmStatic
        fun populateHelpVideos(activity: TicketsActivity, section: LinearLayout, recycler: RecyclerView, response: String) =
            activity.populateHelpVideos(section, recycler, response)

        @JvmStatic
        fun handleSupabaseTokenResponse(activity: TicketsActivity, response: String) = activity.handleSupabaseTokenResponse(response)

        @JvmStatic
        fun selectYes(activity: TicketsActivity, holder: FieldHolder, view: View) = activity.applyYesNo(holder, true)

        @JvmStatic
        fun selectNo(activity: TicketsActivity, holder: FieldHolder, view: View) = activity.applyYesNo(holder, false)

        @JvmStatic
        fun selectQuickPick(activity: TicketsActivity, holder: FieldHolder, option: String, view: View) = activity.applyQuickPick(holder, option)

        @JvmStatic
        fun applyTopicLogos(activity: TicketsActivity, response: String) = activity.applyTopicLogos(response)

        @JvmStatic
        fun onQuestionsFailed(activity: TicketsActivity, category: SupportCategory, error: VolleyError?) =
            activity.onQuestionsFailed(category, error)

        @JvmStatic
        fun onQuestionsLoaded(activity: TicketsActivity, category: SupportCategory, response: String) =
            activity.onQuestionsLoaded(category, activity.parseQuestionsResponse(response))

        @JvmStatic
        fun scrollToMissingField(activity: TicketsActivity, scrollView: ScrollView?, firstMissing: View) =
            activity.scrollToMissingField(scrollView, firstMissing)

        @JvmStatic
        fun dismissDialog(dialog: Dialog, view: View) = dialog.dismiss()

        /**
         * Request code passed with the POST_NOTIFICATIONS permission request in
         * ensurePostNotificationsPermission.
         */
        private const val REQUEST_POST_NOTIFICATIONS_PERMISSION = 301
        /**
         * Private preferences file and key that hold the day, as a yyyy-MM-dd string, on which the
         * user last tapped Continue on the ticket warning.
         */
        private const val WARNING_PREF_NAME = "w27_ticket_warning"
        private const val WARNING_PREF_LAST_SHOWN = "accepted_on"

        @JvmStatic
        fun logHelpVideosFailure(section: LinearLayout, err: VolleyError?) {
            // Section simply stays hidden.
            Log.w("TicketsActivity", "Help videos fetch failed; section stays hidden.", err)
            // Hides the help-video carousel in the category picker when its request fails. Nothing
            // is shown to the user.
            section.visibility = View.GONE
        }
    }

    /**
     * The setup order matters. Views are bound first, the image picker is registered while the
     * activity is still being created, and the session is checked before any user id is used. The
     * loader and the auth request start only after the observer is attached, so the first ticket
     * emission is observed.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tickets)

        initViews()
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it runs here and not when a form opens.
        registerImagePicker()
        ensurePostNotificationsPermission()

        // setupSession has already called finish(). Returning leaves ticketsViewModel null, so
        // onPause, onResume and onDestroy skip their view-model work.
        if (!setupSession()) return

        Log.i(TAG, "Opening Tickets Activity for User ID: $userId, Username: $username")

        ticketsViewModel = ViewModelProvider(this)[TicketsViewModel::class.java]

        setupRecyclerView()
        observeViewModel()

        newTicketButton?.setOnClickListener(::onNewTicketClick)

        loader = CustomLoaderNew(this)
        loader!!.showLoader()
        // The inline spinner runs alongside the full-screen loader, and the ticket observer turns
        // both off.
        loadingProgressBar?.visibility = View.VISIBLE

        // 1. Authenticate, then load the tickets
        fetchSupabaseAuthToken()

        // 2. Topic logos for the ticket list
        loadTopicLogos()
    }

    private fun initViews() {
        ticketsRecyclerView = findViewById(R.id.ticketsRecyclerView)
        loadingProgressBar = findViewById(R.id.loadingProgressBar)
        newTicketButton = findViewById(R.id.newTicketButton)
        // Hidden until observeViewModel has seen the ticket list, so a user with an open ticket
        // never sees the button briefly.
        newTicketButton!!.visibility = View.GONE
        emptyStateView = findViewById(R.id.emptyStateView)

        val backButton = findViewById<View>(R.id.backPress)
        // Back arrow in the layout; it routes through onBackPressed, which here is the activity's
        // standard back handling.
        backButton.setOnClickListener { onBackPressed() }
    }

    /**
     * Reads the stored user details. A missing or empty "id" ends the screen with a toast and
     * returns false. username and mobile may still be null when this returns true.
     */
    private fun setupSession(): Boolean {
        val sessionManager = SessionManager(this)
        val userDetails = sessionManager.getUserDetails()

        userId = userDetails["id"]
        username = userDetails["username"]
        mobile = userDetails["mobile"]

        if (userId.isNullOrEmpty()) {
            Log.e(TAG, "Session expired or user ID is null.")
            Toast.makeText(this, "Session expired. Please log in again.", Toast.LENGTH_SHORT).show()
            finish()
            return false
        }
        return true
    }

    private fun setupRecyclerView() {
        // A tap on a ticket opens LiveChatActivity with the ticket's id and status as extras. A
        // close request goes through the view model, showing the spinner until the repository
        // answers.
        ticketAdapter = TicketAdapter(object : TicketAdapter.OnTicketClickListener {
            override fun onTicketClick(ticket: TicketPojo) {
                Log.d(TAG, "Clicked on ticket ID: ${ticket.id}")
                val intent = Intent(this@TicketsActivity, LiveChatActivity::class.java).apply {
                    putExtra("TICKET_ID", ticket.id)
                    putExtra("TICKET_STATUS", ticket.status)
                }
                startActivity(intent)
            }

            override fun onTicketClosed(ticket: TicketPojo) {
                Log.d(TAG, "Attempting to close ticket ID: ${ticket.id}")
                loadingProgressBar?.visibility = View.VISIBLE

                // The ticket id is unwrapped with !!, so a ticket without an id would throw here.
                // Both callbacks are wrapped in runOnUiThread, so view changes happen on the main
                // thread whatever thread the repository reports on.
                ticketsViewModel?.closeTicket(ticket.id!!, object : ChatRepository.ActionCallback {
                    override fun onSuccess() {
                        runOnUiThread {
                            loadingProgressBar?.visibility = View.GONE
                            Log.i(TAG, "Successfully closed ticket ID: ${ticket.id}")
                            Toast.makeText(this@TicketsActivity, "Ticket closed.", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onError(e: Exception) {
                        runOnUiThread {
                            loadingProgressBar?.visibility = View.GONE
                            Log.e(TAG, "Failed to close ticket ID: ${ticket.id}", e)
                            Toast.makeText(this@TicketsActivity, "Failed to close.", Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }
        }, this)

        ticketsRecyclerView?.layoutManager = LinearLayoutManager(this)
        ticketsRecyclerView?.adapter = ticketAdapter
    }

    private fun observeViewModel() {
        // Runs on every emission, including the one that follows loadAndListenToTickets on resume.
        // Each run stops both loaders, replaces currentTickets and re-decides whether the New
        // Ticket button shows. For example, [closed, OPEN] hides the button because the status
        // check ignores case, while [closed] shows it.
        ticketsViewModel?.tickets?.observe(this) { tickets ->
            loader?.dismiss()
            loadingProgressBar?.visibility = View.GONE
            if (tickets != null) {
                Log.i(TAG, "Fetched ${tickets.size} tickets for User ID: $userId")
                currentTickets = tickets
                ticketAdapter?.updateTickets(tickets)

                // Check if there is at least one ticket with "open" status
                val hasOpenTicket = tickets.any { it.status.equals("open", ignoreCase = true) }

                // If an open ticket is found, hide the button. Otherwise, show it.
                newTicketButton!!.visibility = if (hasOpenTicket) View.GONE else View.VISIBLE

            } else {
                Log.w(TAG, "Fetched null tickets list.")
                (currentTickets as? MutableList)?.clear()
                ticketAdapter?.updateTickets(ArrayList())
                // If there are no tickets at all, always show the button
                newTicketButton!!.visibility = View.VISIBLE
            }

            // The empty state is decided from currentTickets, not from the emitted value, so a
            // null emission shows it only when the clear above emptied the list.
            emptyStateView!!.visibility = if (currentTickets.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * The first gate of the creation flow. Taps while a flow is active only show a toast.
     */
    private fun onNewTicketClick(view: View) {
        if (isCreatingTicket) {
            Toast.makeText(this, "Please wait...", Toast.LENGTH_SHORT).show()
            return
        }

        checkIfNewTicketCanBeCreated()
    }

    private fun checkIfNewTicketCanBeCreated() {
        // The flag is set and the button disabled before any check, so quick repeated taps cannot
        // start two flows. Every early return below calls resetTicketCreationState to undo this.
        isCreatingTicket = true
        newTicketButton!!.isEnabled = false

        // The count uses the same case-insensitive "open" test as the observer. One open ticket is
        // enough to refuse; for example, statuses [Open, closed] give a count of 1 and stop here.
        val openTicketCount = currentTickets.count { it.status.equals("open", ignoreCase = true) }

        if (openTicketCount >= 1) {
            Log.w(TAG, "User already has an open ticket. Preventing creation.")
            Toast.makeText(this, "You already have an open ticket.", Toast.LENGTH_LONG).show()
            resetTicketCreationState()
            return
        }

        // Show the warning first; only an explicit "Continue" proceeds to the
        // category type selection.
        showTicketWarning(Runnable { fetchDynamicCategoriesAndShowDialog() })
    }

    /**
     * Public so the companion bridges and dialog listeners can end a flow. It clears both guards
     * and re-enables the button that checkIfNewTicketCanBeCreated disabled.
     */
    fun resetTicketCreationState() {
        isCreatingTicket = false
        isCreatingTicketInBackend = false
        newTicketButton!!.isEnabled = true
    }

    /**
     * Fallback creation used when a category has no questions or they failed to load. No summary
     * message or images are sent on this path.
     */
    private fun createTicketDirectly(category: String) {
        Toast.makeText(this, "Creating new ticket...", Toast.LENGTH_SHORT).show()
        loadingProgressBar!!.visibility = View.VISIBLE

        // The ticket id is generated here, on the client, so navigateToLiveChat can open the new
        // chat right after the insert without reading the id back.
        val ticketId = UUID.randomUUID().toString()
        // For example, a category titled "Deposit" gives the title "Category: Deposit", and the
        // same title string is passed as the category.
        val title = "Category: $category"

        Log.i(TAG, "Creating ticket (no questions). Category: $category, ID: $ticketId")

        ticketsViewModel?.createTicket(userId!!, ticketId, title, category, object : ChatRepository.ActionCallback {
            override fun onSuccess() {
                runOnUiThread {
                    loadingProgressBar!!.visibility = View.GONE
                    resetTicketCreationState()
                    // The picker may still be open here, because onQuestionsReady dismisses it
                    // only on the questionnaire path.
                    if (supportTypeSelectionDialog != null && supportTypeSelectionDialog!!.isShowing) {
                        supportTypeSelectionDialog!!.dismiss()
                    }
                    navigateToLiveChat(ticketId)
                }
            }

            override fun onError(e: Exception) {
                runOnUiThread {
                    loadingProgressBar!!.visibility = View.GONE
                    resetTicketCreationState()
                    Log.e(TAG, "Ticket creation failed", e)
                    // On failure the user stays on the current screen with the flags already
                    // cleared, so New Ticket can be tried again.
                    showCreateError(e)
                }
            }
        })
    }

    /**
     * A ticket reached this way has just been created, so its status extra is fixed to "open" and
     * not read from a TicketPojo.
     */
    fun navigateToLiveChat(ticketId: String) {
        val intent = Intent(this, LiveChatActivity::class.java).apply {
            putExtra("TICKET_ID", ticketId)
            putExtra("TICKET_STATUS", "open")
        }
        startActivity(intent)
    }

    // --- Dynamic ticket-type questionnaire support ------------------------

    // Per-field rendered state. The input views and selection fields hold the
    // value. The row + badge views are kept so a missing required field can be
    // marked red and scrolled to on submit.
    class FieldHolder(
        val question: SupportQuestion,
        var position: Int,
        var row: View? = null,
        var numberBadge: TextView? = null,
        var errorView: TextView? = null
    ) {
        /**
         * Set only for text-like fields, including unknown field types. readAnswer falls back to
         * it for every type it does not handle explicitly.
         */
        var editText: EditText? = null
        var yesBtn: TextView? = null
        var noBtn: TextView? = null
        /**
         * Either "Yes" or "No" once a button is tapped. Null means unanswered, which readAnswer
         * turns into an empty answer.
         */
        var yesNoSelected: String? = null
        var multiSelectChecks: MutableList<CheckBox> = ArrayList()
        /**
         * One-based index of the chosen dropdown row, where 0 means nothing chosen. readAnswer
         * subtracts 1 to index options; for example, 2 with options [A, B, C] reads "B".
         */
        var dropdownSelectedIndex: Int = 0
        /**
         * Dropdown rows in option order. Each row's first child is its radio dot, which the click
         * handler restyles.
         */
        var choiceRows: MutableList<View> = ArrayList()
        var quickPickChips: MutableList<TextView> = ArrayList()
        /**
         * Option of the last tapped chip. applyQuickPick needs it to find and strip the previous
         * "<option> — " prefix before adding a new one.
         */
        var quickPick: String? = null
        /**
         * Picked image for an image field. Null means unanswered, and the remove action sets it
         * back to null.
         */
        var imageUri: Uri? = null
        var imagePickZone: View? = null
        var imagePickedState: View? = null
        var imageThumb: ImageView? = null
        /**
         * Set by markMissingAnswers on a submit with this field empty. refreshProgress clears it
         * and restores the card once the field has an answer.
         */
        var hasError: Boolean = false
    }

    /**
     * The current questions form, replaced whenever a new one is shown. cancelQuestionsForm,
     * dispatchSuccess and onDestroy dismiss it.
     */
    var supportQuestionsDialog: Dialog? = null
    /**
     * Rendered fields in display order. The list is rebuilt for each form and cleared by the
     * form's dismiss listener, and every questionnaire helper iterates it.
     */
    private var activeFields: MutableList<FieldHolder> = ArrayList()
    /**
     * The field waiting for an image-picker result. It is cleared on each result and when the form
     * closes.
     */
    private var pendingImageField: FieldHolder? = null
    private var imagePickerLauncher: ActivityResultLauncher<String>? = null

    /**
     * These three views exist only while a form is showing and are set back to null on dismiss,
     * which is why refreshProgress and showMissingBanner reach them through safe calls.
     */
    private var qProgressText: TextView? = null
    private var qProgressBar: android.widget.ProgressBar? = null
    private var qMissingBanner: TextView? = null

    /**
     * Questions per category id, kept for the life of the activity. Empty lists are cached too, so
     * a category without questions goes straight to direct creation on later picks without a
     * request.
     */
    private val questionsCache = HashMap<Int, List<SupportQuestion>>()

    /**
     * Fetch the active questionnaire for the chosen [category] and either show
     * the question dialog (if questions exist) or fall back to the existing
     * direct ticket-creation flow (if this category has no configured questions).
     */
    private fun fetchQuestionsAndShowForm(category: SupportCategory) {
        // A cache hit skips the spinner and the request and continues immediately with the stored
        // list.
        val cached = questionsCache[category.id]
        if (cached != null) {
            Log.d(TAG, "Using cached questions for category_id=${category.id} (count=${cached.size})")
            onQuestionsReady(category, cached)
            return
        }

        Log.d(TAG, "Fetching support questions for category_id=${category.id}")
        loadingProgressBar?.visibility = View.VISIBLE

        // Everything the endpoint needs travels in the query string: access_key and category_id.
        // The getParams override below returns an empty map, so no form fields are added.
        val params = android.net.Uri.parse(Constant.SUPPORT_QUESTIONS_URL).buildUpon()
        params.appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
        params.appendQueryParameter("category_id", category.id.toString())
        val url = params.toString()

        val req = object : StringRequest(
            Request.Method.GET, url,
            Response.Listener { resp -> onQuestionsLoaded(category, parseQuestionsResponse(resp)) },
            Response.ErrorListener { err -> onQuestionsFailed(category, err) }
        ) {
            override fun getParams(): MutableMap<String, String> = HashMap()
        }
        // Both outcomes continue the flow: a success goes to onQuestionsLoaded and then
        // onQuestionsReady, and a failure to onQuestionsFailed, which falls back to creating the
        // ticket directly.
        com.veldanor.win27.utils.MySingleton.getInstance(applicationContext).addToRequestque(req)
    }

    /**
     * Send one summary message (the composed description) for a freshly-created ticket.
     * Uses the same sendTextMessage path the chat already uses; if it fails the ticket
     * still exists, so the error is logged but does not block navigation.
     */
    private fun sendSummary(ticketId: String, summaryText: String, onDone: Runnable) {
        // The summary is sent as an ordinary user text message in the new ticket's chat. It is
        // attributed to userId with senderType "user".
        val repository = ChatRepository.getInstance(applicationContext)
        val message = LiveChatPojo().apply {
            this.ticketId = ticketId
            this.sender = userId!!
            this.senderType = "user"
            this.type = "text"
            this.text = summaryText
        }
        repository.sendTextMessage(message, object : ChatRepository.ActionCallback {
            override fun onSuccess() {
                Log.i(TAG, "Summary message inserted. Enqueueing image uploads (if any).")
                // Image uploads start only after the summary call has returned. They must run
                // before onDone, because onDone leads to dismissing the dialog, whose listener
                // clears activeFields, the list these uploads read.
                uploadImageAnswers(repository, ticketId)
                onDone.run()
            }

            override fun onError(e: Exception) {
                Log.e(TAG, "Failed to send summary message \u2014 continuing anyway", e)
                uploadImageAnswers(repository, ticketId)
                // The error path repeats the success path, so a failed summary still uploads
                // images and still navigates into the chat.
                onDone.run()
            }
        })
    }

    /** Fire-and-forget image uploads for image-type answers via uploadMediaAndSend. */
    private fun uploadImageAnswers(repository: ChatRepository, ticketId: String) {
        // Only fields of type "image" that hold a picked Uri produce an upload. Each upload is
        // started independently, and its result is only logged.
        for (holder in activeFields) {
            if (!"image".equals(holder.question.fieldType)) continue
            val uri = holder.imageUri ?: continue

            val message = LiveChatPojo().apply {
                this.ticketId = ticketId
                this.sender = userId!!
                this.senderType = "user"
                this.type = "image"
                this.text = "Attachment"
                // The picked content Uri travels twice: as a string in localUri, and as the Uri
                // argument to uploadMediaAndSend.
                this.localUri = uri.toString()
                this.isUploading = true
            }
            repository.uploadMediaAndSend(message, uri, object : ChatRepository.ActionCallback {
                override fun onSuccess() {
                    Log.d(TAG, "Image uploaded for question id=${holder.question.id}")
                }

                override fun onError(e: Exception) {
                    Log.e(TAG, "Image upload failed for question id=${holder.question.id}", e)
                }
            })
        }
    }

    /**
     * Builds the toast text. A BlockedException("spam") gives "You are blocked: spam". A blocked
     * error whose message is null, blank or "You are blocked." in any case gives "You are
     * blocked". Any other exception gives "Database Error: " followed by its message.
     */
    private fun showCreateError(e: Exception) {

        val message =
            if (e is BlockedException) {

                val msg = e.message

                if (msg != null && msg.trim().isNotEmpty() &&
                    !msg.equals("You are blocked.", ignoreCase = true)) {

                    "You are blocked: $msg"

                } else {
                    "You are blocked"
                }

            } else {
                "Database Error: ${e.message}"
            }

        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    // --- Ticket warning (shown before picking a topic) ---------------------

    /**
     * Warning dialog shown before a ticket is created. Once the user taps
     * Continue, today's date is stored and the warning is skipped for the rest
     * of the day. [onProceed] runs only on an explicit Continue.
     */
    private fun showTicketWarning(onProceed: Runnable) {
        val prefs = getSharedPreferences(WARNING_PREF_NAME, MODE_PRIVATE)

        // Locale.US keeps the digits and format stable whatever the device language. The date
        // comes from the device clock in its default time zone, so a "day" ends at local midnight.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val todayStr = sdf.format(Date())
        // A match means Continue was already tapped today, so the dialog is skipped and onProceed
        // runs at once. On first use nothing is stored, so the dialog shows.
        if (todayStr == prefs.getString(WARNING_PREF_LAST_SHOWN, "")) {
            onProceed.run() // already accepted today → skip the warning
            return
        }

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_ticket_warning)
        // Back or an outside tap dismisses without accepting, which takes the reset branch of the
        // dismiss listener below.
        dialog.setCancelable(true)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dialog is 90% of the screen width; for example, a 1080 px wide screen gives 972
            // px.
            setLayout((resources.displayMetrics.widthPixels * 0.90).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT)
        }

        // Cancel, back, outside taps and Continue all end in the same dismiss listener. This flag
        // tells it which outcome to run, so onProceed starts only after the dialog is gone.
        var accepted = false
        dialog.findViewById<android.view.View>(R.id.warnCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.findViewById<android.view.View>(R.id.warnContinue).setOnClickListener {
            accepted = true
            // The date is saved before dismissing, so the next flow on the same day skips the
            // warning even if category loading later fails.
            prefs.edit().putString(WARNING_PREF_LAST_SHOWN, todayStr).apply()
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            if (accepted) onProceed.run() else resetTicketCreationState()
        }
        dialog.show()
    }

    /**
     * Shows the "Select Support Type" dialog by fetching categories from the backend.
     */
    private fun fetchDynamicCategoriesAndShowDialog() {
        // Categories come from CONTACT_US_URL, the same endpoint loadTopicLogos uses for the
        // list's topic icons. The request is a POST with access_key in the query and no body
        // fields.
        Log.d(TAG, "Fetching dynamic categories from backend...")

        loadingProgressBar!!.visibility = View.VISIBLE

        val params = android.net.Uri.parse(Constant.CONTACT_US_URL).buildUpon()
        params.appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
        val url = params.toString()

        val categoryRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response: String? -> onCategoriesLoaded(this@TicketsActivity, response) },
            Response.ErrorListener { error: VolleyError? -> onCategoriesFailed(this@TicketsActivity, error) }) {
            override fun getParams(): MutableMap<String, String> {
                return HashMap()
            }
        }

        MySingleton.getInstance(applicationContext).addToRequestque(categoryRequest)
    }

    /**
     * Checks if the POST_NOTIFICATIONS permission is granted.
     * If not, it requests the permission.
     * This is required for Android 13 (API 33) and above.
     */
    private fun ensurePostNotificationsPermission() {
        // This is only necessary for Android 13 (API 33) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check if the permission is already granted
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // If not granted, request it
                ActivityCompat.requestPermissions(this, arrayOf<String?>(Manifest.permission.POST_NOTIFICATIONS), REQUEST_POST_NOTIFICATIONS_PERMISSION)
            }
        }
    }

    /**
     * Any open picker or form is closed as the activity goes away, and the realtime ticket
     * listener is disconnected. Without this, a showing dialog would outlive its window.
     */
    public override fun onDestroy() {
        super.onDestroy()
        // Safe cleaning of selection dialog
        if (supportTypeSelectionDialog != null && supportTypeSelectionDialog!!.isShowing()) {
            supportTypeSelectionDialog!!.dismiss()
        }
        if (supportQuestionsDialog != null && supportQuestionsDialog!!.isShowing()) {
            supportQuestionsDialog!!.dismiss()
        }
        if (ticketsViewModel != null) {
            Log.d(TAG, "onDestroy: Disconnecting Realtime listeners.")
            ticketsViewModel!!.disconnectRealtime()
        }
    }

    /**
     * Disconnects the realtime listener whenever the screen leaves the foreground. onResume
     * reconnects it through loadAndListenToTickets.
     */
    public override fun onPause() {
        super.onPause()
        if (ticketsViewModel != null) {
            Log.d(TAG, "onPause: Disconnecting Realtime listeners.")
            ticketsViewModel!!.disconnectRealtime()
        }
    }

    public override fun onResume() {
        super.onResume()
        // Restart listeners when user comes back to screen
        if (userId != null && ticketsViewModel != null) {

            if (hasAuthenticatedWithSupabase) {
                Log.d(TAG, "onResume: Reloading tickets...")
                ticketsViewModel!!.loadAndListenToTickets(userId!!)
            }
        }
    }

    /**
     * Bootstraps the chat client session; falls back to requesting a Supabase
     * token from the backend when that fails.
     */
    private fun fetchSupabaseAuthToken() {
        // First auth attempt, using the value from MyApplication's testsignin() and the user id.
        // The callback moves to the main thread and goes to completeSupabaseAuth, which falls back
        // to fetchSupabaseAuthTokenInternal when it gets false.
        ChatWsClient.bootstrap(
            MyApplication.getInstance().testsignin(),
            userId!!
        ) { success -> runOnUiThread { completeSupabaseAuth(success) } }
    }

    /**
     * Fallback path: asks the backend for a token with access_key and user_id in the query string.
     * The response is handled by handleSupabaseTokenResponse, and network errors go to
     * onSupabaseTokenFailed.
     */
    private fun fetchSupabaseAuthTokenInternal() {
        Log.i(TAG, "Requesting Supabase Auth JWT token from backend for User ID: $userId")

        val params = android.net.Uri.parse(Constant.get_supabase_token_url).buildUpon()
        params.appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
        params.appendQueryParameter("user_id", userId)
        val url = params.toString()

        val tokenRequest: StringRequest = object : StringRequest(
            Request.Method.POST,
            url,
            Response.Listener { response: String? -> handleSupabaseTokenResponse(response!!) },
            Response.ErrorListener { error: VolleyError? -> onSupabaseTokenFailed(this@TicketsActivity, error) }) {
            override fun getParams(): MutableMap<String, String> {
                return HashMap<String, String>()
            }
        }

        MySingleton.getInstance(applicationContext).addToRequestque(tokenRequest)
    }

    private fun handleSupabaseTokenResponse(response: String) {
        // The response carries the token, so only its arrival is logged.
        Log.d(TAG, "Raw Backend Response received")
        try {
            val jsonResponse = JSONObject(response)
            // Only a "success" value that reads as the string "1" counts, and org.json's optString
            // also turns a numeric 1 into "1". For example {"success":"0","msg":"x"} shows "Auth
            // Failed: x" and leaves tickets unloaded.
            if (jsonResponse.has("success") && jsonResponse.optString("success") == "1") {
                // getString throws if the token is absent. The catch below then stops the loaders
                // without a toast.
                val supabaseToken = jsonResponse.getString("supabase_token")

                // The token is applied asynchronously, and tickets load only from its completion
                // callback, once the client holds it.
                SupabaseHelper.setCustomJwtTokenAsync(supabaseToken) {
                    postSupabaseAuth()
                }
            } else {
                val errorMsg = jsonResponse.optString("msg", "Unknown error")
                Log.e(TAG, "Auth Failed: Backend returned error - $errorMsg")
                loader?.dismiss()
                loadingProgressBar!!.visibility = View.GONE
                Toast.makeText(this@TicketsActivity, "Auth Failed: $errorMsg", Toast.LENGTH_SHORT).show()
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Exception while parsing Supabase token response.", e)
            loader?.dismiss()
            loadingProgressBar!!.visibility = View.GONE
        }
    }

    /**
     * Both auth paths end by setting the flag and starting loadAndListenToTickets, whose emissions
     * reach observeViewModel.
     */
    private fun completeSupabaseAuth(success: Boolean) {
        if (success) {
            hasAuthenticatedWithSupabase = true
            ticketsViewModel!!.loadAndListenToTickets(userId!!)
        } else {
            fetchSupabaseAuthTokenInternal()
        }
    }

    private fun postSupabaseAuth() {
        hasAuthenticatedWithSupabase = true
        // Load tickets and start listening
        ticketsViewModel!!.loadAndListenToTickets(userId!!)
    }
    // ---------------------------------------------------------------------
    // Ticket type selection dialog — data-driven (topics fetched from backend)
    // ---------------------------------------------------------------------

    private fun showSupportTypeSelectionDialog(categories: MutableList<SupportCategory>) {

        // dismiss previous instance safely
        if (supportTypeSelectionDialog != null && supportTypeSelectionDialog!!.isShowing) {
            // Replaces any previous picker, so the supportTypeSelectionDialog field always refers
            // to the instance on screen.
            supportTypeSelectionDialog!!.dismiss()
        }

        // Not cancelable, so back and outside taps do nothing. The close button or picking a
        // category are the only ways out of the picker.
        supportTypeSelectionDialog = Dialog(this, R.style.SupportQuestionsDialogTheme)
        supportTypeSelectionDialog!!.setContentView(R.layout.dialog_support_type_grid)
        supportTypeSelectionDialog!!.setCancelable(false)

        val recycler = supportTypeSelectionDialog!!.findViewById<RecyclerView>(R.id.supportTypeRecycler)
        val closeButton = supportTypeSelectionDialog!!.findViewById<ImageView>(R.id.closeButton)

        // Video help carousel — hidden until videos load.
        loadHelpVideosInto(
            supportTypeSelectionDialog!!.findViewById(R.id.helpVideosSection),
            supportTypeSelectionDialog!!.findViewById(R.id.helpVideosRecycler))

        // Reset loading state when dialog is shown
        isCreatingTicketInBackend = false

        // Use dynamic adapter
        val adapter = SupportTypeAdapter(categories) { category -> onCategoryPicked(this, category) }

        // The RecyclerView and close button are unwrapped with !!, so dialog_support_type_grid has
        // to contain both ids. Every category tap goes through onCategoryPicked's double-tap
        // guard.
        recycler!!.setLayoutManager(LinearLayoutManager(this))
        recycler.setAdapter(adapter)

        closeButton!!.setOnClickListener(View.OnClickListener { v: View? -> cancelTypeSelection(this, v) })

        // SafeDialog.show is given the dialog to show.
        SafeDialog.show(supportTypeSelectionDialog)
    }

// ---------------------------------------------------------------------
// Questionnaire engine
// ---------------------------------------------------------------------

    /** dp → px for the few layout params the card builder sets in code. */
    private fun dp(v: Int): Int = Math.round(v * resources.displayMetrics.density)

    /**
     * The failure is not cached, so picking the same category later asks for the questions again.
     * This time the user still gets a ticket, through direct creation.
     */
    private fun onQuestionsFailed(category: SupportCategory, error: VolleyError?) {
        loadingProgressBar?.visibility = View.GONE
        Log.e(TAG, "Failed to load questions; falling back to direct ticket creation", error)
        // Fall back to the existing flow rather than blocking the user.
        createTicketDirectly(category.title)
    }

    /**
     * Caching happens before rendering, so even an empty list from a failed parse is remembered
     * for this category.
     */
    private fun onQuestionsLoaded(category: SupportCategory, questions: List<SupportQuestion>) {
        loadingProgressBar?.visibility = View.GONE
        questionsCache[category.id] = questions
        onQuestionsReady(category, questions)
    }

    /**
     * An empty question list means direct creation, and the picker stays open until that insert
     * succeeds. Otherwise the picker closes before the form opens, so only one of the two dialogs
     * is on screen.
     */
    private fun onQuestionsReady(category: SupportCategory, questions: List<SupportQuestion>) {
        if (questions.isEmpty()) {
            Log.d(TAG, "No questions configured for category \u2014 creating ticket directly.")
            createTicketDirectly(category.title)
            return
        }
        // Dismiss the category picker, then show the guided form for the questions.
        if (supportTypeSelectionDialog != null && supportTypeSelectionDialog!!.isShowing) {
            supportTypeSelectionDialog!!.dismiss()
        }
        showSupportQuestionsDialog(category, questions)
    }

    private fun showSupportQuestionsDialog(category: SupportCategory, questions: List<SupportQuestion>) {
        // Any older form is dismissed first. Its dismiss listener clears the shared state before
        // the fields below are rebuilt.
        if (supportQuestionsDialog != null && supportQuestionsDialog!!.isShowing) {
            supportQuestionsDialog!!.dismiss()
        }

        supportQuestionsDialog = Dialog(this, R.style.SupportQuestionsDialogTheme)
        supportQuestionsDialog!!.setContentView(R.layout.dialog_support_questions)
        // Not cancelable, so the form closes only through the close button or a successful submit.
        // Both paths end in the dismiss listener below.
        supportQuestionsDialog!!.setCancelable(false)
        // Resize the window so the action bar stays above the keyboard.
        if (supportQuestionsDialog!!.getWindow() != null) {
            supportQuestionsDialog!!.getWindow()!!
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Cleanup is tied to dismissal, not to the buttons, so every way the form closes clears
        // activeFields, the pending image field and the progress views.
        supportQuestionsDialog!!.setOnDismissListener(DialogInterface.OnDismissListener { d: DialogInterface? -> showSupportQuestionsDialogDismissed() })

        val title = supportQuestionsDialog!!.findViewById<TextView?>(R.id.questionsTitle)
        val closeButton = supportQuestionsDialog!!.findViewById<ImageView?>(R.id.questionsCloseButton)
        val container = supportQuestionsDialog!!.findViewById<LinearLayout?>(R.id.questionsContainer)
        val scrollView = supportQuestionsDialog!!.findViewById<ScrollView?>(R.id.questionsScroll)
        val submitBtn = supportQuestionsDialog!!.findViewById<Button?>(R.id.questionsSubmitButton)
        val submitSpinner = supportQuestionsDialog!!.findViewById<ProgressBar?>(R.id.questionsSubmitProgress)

        // The progress views are kept in fields because refreshProgress and showMissingBanner run
        // later from listeners that have no reference to the dialog.
        qProgressText = supportQuestionsDialog!!.findViewById<TextView?>(R.id.questionsProgressText)
        qProgressBar = supportQuestionsDialog!!.findViewById<ProgressBar?>(R.id.questionsProgressBar)
        qMissingBanner = supportQuestionsDialog!!.findViewById<TextView?>(R.id.questionsMissingBanner)

        // The title goes through SupportTypeAdapter.prettyTopic, not the raw category title.
        title!!.setText(SupportTypeAdapter.prettyTopic(category.title))

        // Chat icon before the label, tinted white.
        submitBtn!!.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_w27_chat, 0, 0, 0)
        androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(submitBtn,
            android.content.res.ColorStateList.valueOf(-0x1))

        // Build the field rows from inflated card templates.
        activeFields = ArrayList<FieldHolder>()
        // Drops any image target left by an earlier form, so a late picker result cannot write
        // into a holder that is gone.
        pendingImageField = null
        val inflater = LayoutInflater.from(this)
        var anyRequired = false
        for (question in questions) {
            // Numbers count only rendered rows. The position is set again after the null check, so
            // if a row were skipped the numbers stay consecutive; three questions show 1, 2 and 3.
            val holder = FieldHolder(question, activeFields.size + 1)
            val row = buildFieldRow(inflater, container!!, question, holder)
            if (row == null) continue
            holder.position = activeFields.size + 1
            container.addView(row)
            activeFields.add(holder)
            if (question.isRequired) anyRequired = true
        }

        // Hide the "* Required" legend when no question in this form is required.
        supportQuestionsDialog!!.findViewById<View?>(R.id.questionsRequiredNote)!!.visibility =
            if (anyRequired) View.VISIBLE else View.GONE

        // The first refresh shows "0 of N done" and the plain number badges before anything is
        // answered.
        refreshProgress()

        closeButton!!.setOnClickListener(View.OnClickListener { v: View? -> cancelQuestionsForm(this, v) })

        submitBtn.setOnClickListener(View.OnClickListener { v: View? ->
            val firstMissing = markMissingAnswers()
            if (firstMissing != null) {
                scrollView?.post(Runnable { scrollToMissingField(scrollView, firstMissing) })
                return@OnClickListener
            }

            // Swap the label for a white spinner and lock the button for the
            // whole insert + summary send.
            submitBtn.isEnabled = false
            submitBtn.text = ""
            submitBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            submitSpinner!!.visibility = View.VISIBLE

            // onSubmitDone restores the "Start chat" label and icon. On success it runs just
            // before the form is dismissed, and on failure it leaves the form open for another
            // try.
            submitTicketWithAnswers(category, Runnable {
                submitSpinner.visibility = View.GONE
                submitBtn.text = "Start chat"
                submitBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_w27_chat, 0, 0, 0)
                submitBtn.isEnabled = true
            })
        })

        SafeDialog.show(supportQuestionsDialog)
    }

    /**
     * Runs for every way the form closes. Clearing activeFields turns refreshProgress into a
     * no-op, and the nulled views stop stray listeners from touching views that are gone.
     */
    private fun showSupportQuestionsDialogDismissed() {
        pendingImageField = null
        activeFields.clear()
        qProgressText = null
        qProgressBar = null
        qMissingBanner = null
    }

    // --- styled card builder ----------------------------------------------

    /** Build one question card (header + body) using the card layout. */
    private fun buildFieldRow(
        inflater: LayoutInflater,
        container: LinearLayout,
        question: SupportQuestion,
        holder: FieldHolder
    ): View? {
        // Inflating with the container as parent but not attached gives the row
        // LinearLayout.LayoutParams, which the cast below relies on before the margin is set.
        val row = inflater.inflate(R.layout.item_question_row, container, false)
        val lp = row.getLayoutParams() as LinearLayout.LayoutParams
        lp.bottomMargin = dp(10)
        row.setLayoutParams(lp)

        val label = row.findViewById<TextView>(R.id.questionLabel)
        val requiredBadge = row.findViewById<TextView>(R.id.questionRequiredBadge)
        val helpText = row.findViewById<TextView>(R.id.questionHelp)
        val body = row.findViewById<FrameLayout>(R.id.questionBody)

        // Label (+ red * when required) and the Required/Optional chip.
        if (question.isRequired) {
            // The red span covers only the final "*". For a label of length L it runs from L-1 to
            // L, so for "Amount *" only the star is colored.
            val text = SpannableString(question.question + " *")
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.w27_red)),
                text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            label.setText(text)
        } else {
            label.text = question.question
        }
        // The chip is visible only for optional questions. Required ones are marked by the red
        // star instead.
        requiredBadge.visibility = if (question.isRequired) View.GONE else View.VISIBLE

        // The help line stays in the layout's default visibility unless the question has non-empty
        // help text.
        if (question.helpText != null && !question.helpText.isEmpty()) {
            helpText.text = question.helpText
            helpText.visibility = View.VISIBLE
        }

        // The row, number badge and error view are kept on the holder so markMissingAnswers and
        // refreshProgress can restyle the card later without searching the view tree.
        holder.row = row
        holder.numberBadge = row.findViewById<TextView>(R.id.questionNumber)
        holder.errorView = row.findViewById<TextView>(R.id.questionError)

        // Inflate the per-type field template into the body.
        when (question.fieldType) {
            "yes_no" -> inflateYesNo(inflater, body, holder)
            "dropdown" -> inflateDropdown(inflater, body, holder)
            "multi_select" -> inflateMultiSelect(body, holder)
            "image" -> inflateImagePicker(inflater, body, holder)
            "number" -> inflateTextInput(inflater, body, holder, false, true)
            "textarea" -> inflateTextInput(inflater, body, holder, true, false)
            "text" -> inflateTextInput(inflater, body, holder, false, false)
            else -> inflateTextInput(inflater, body, holder, false, false) // graceful fallback
        }
        return row
    }

    /** Text / number / textarea share the underlined input; textarea is multi-line. */
    private fun inflateTextInput(
        inflater: LayoutInflater,
        body: FrameLayout,
        holder: FieldHolder,
        multiline: Boolean,
        numeric: Boolean
    ) {
        // Shared by text, number, textarea and any unknown field type. All of these store their
        // answer in holder.editText, which readAnswer reads and trims.
        val view = inflater.inflate(R.layout.field_textinput, body, false)
        val edit = view.findViewById<TextInputEditText>(R.id.fieldInputEdit)
        val hint = holder.question.placeholder
        // Falls back to "Type here" when the question has no placeholder or an empty one.
        edit.hint = if (hint != null && !hint.isEmpty()) hint else "Type here"
        // Numeric wins when both flags are set. Number fields get digit input and never become
        // multi-line.
        if (numeric) {
            edit.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (multiline) {
            edit.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            edit.minLines = 3
            edit.maxLines = 6
            edit.gravity = Gravity.TOP or Gravity.START
        } else {
            edit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        }
        holder.editText = edit
        // Each edit refreshes progress, so a badge turns into a check as soon as the trimmed text
        // is non-empty and reverts when the text is cleared.
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                refreshProgress()
            }
        })

        // Quick-pick chips for textareas that define options.
        if (multiline && !holder.question.options.isEmpty()) {
            val wrap = LinearLayout(this)
            wrap.orientation = LinearLayout.VERTICAL

            val hintLabel = TextView(this)
            hintLabel.text = "Tap one to start, then add details"
            hintLabel.setTextColor(ContextCompat.getColor(this, R.color.w27_text_muted))
            hintLabel.textSize = 11.5f
            wrap.addView(hintLabel)

            val chipFlow = com.google.android.flexbox.FlexboxLayout(this)
            chipFlow.flexWrap = com.google.android.flexbox.FlexWrap.WRAP
            val flowLp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            flowLp.topMargin = dp(8)
            flowLp.bottomMargin = dp(10)
            chipFlow.layoutParams = flowLp
            // The chip list is rebuilt for this holder. applyQuickPick compares each chip's text
            // with the picked option to decide which chip is highlighted.
            holder.quickPickChips = ArrayList<TextView>()

            for (option in holder.question.options) {
                val chip = TextView(this)
                chip.text = option
                chip.textSize = 12f
                chip.setTextColor(ContextCompat.getColor(this, R.color.w27_text_2))
                chip.setBackgroundResource(R.drawable.bg_q_chip)
                chip.setPadding(dp(12), dp(6), dp(12), dp(6))
                val clp = com.google.android.flexbox.FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                clp.setMargins(0, 0, dp(6), dp(6))
                chip.layoutParams = clp
                chip.setOnClickListener(View.OnClickListener { v: View? -> applyQuickPick(holder, option) })
                chipFlow.addView(chip)
                (holder.quickPickChips as ArrayList<TextView>).add(chip)
            }
            wrap.addView(chipFlow)
            wrap.addView(view)
            body.addView(wrap)
        } else {
            body.addView(view)
        }
    }

    /** Select a quick-pick chip: insert "<topic> — " and restyle chips. */
    private fun applyQuickPick(holder: FieldHolder, option: String) {
        // Replaces the previous chip's prefix and keeps what the user typed after it. With the
        // text "Deposit — failed", an earlier pick of "Deposit" and a new pick of "Withdrawal",
        // the result is "Withdrawal — failed". A text that is exactly "Deposit" becomes
        // "Withdrawal — ", and any other text is kept whole after the new prefix.
        val current = holder.editText?.text?.toString() ?: ""
        val marker = if (holder.quickPick != null) holder.quickPick + " \u2014 " else null
        val rest: String = if (marker != null && current.startsWith(marker)) {
            current.substring(marker.length)
        } else if (current.trim { it <= ' ' } == holder.quickPick) {
            ""
        } else {
            current
        }

        holder.quickPick = option
        val updated = option + " \u2014 " + rest
        // setText fires the field's TextWatcher, so progress refreshes without an explicit call.
        // The cursor is then moved to the end so the user can keep typing after the prefix.
        holder.editText?.setText(updated)
        holder.editText?.setSelection(updated.length)

        for (chip in holder.quickPickChips) {
            val on = chip.text.toString() == option
            chip.setBackgroundResource(if (on) R.drawable.bg_q_chip_on else R.drawable.bg_q_chip)
            chip.setTextColor(ContextCompat.getColor(this, if (on) R.color.w27_text else R.color.w27_text_2))
        }
    }

    /** Yes / No stacked card-options. */
    private fun inflateYesNo(
        inflater: LayoutInflater,
        body: FrameLayout,
        holder: FieldHolder
    ) {
        // The Yes and No views are stored on the holder because applyYesNo restyles both of them
        // on every tap.
        val view = inflater.inflate(R.layout.field_yesno, body, false)
        val yes = view.findViewById<TextView>(R.id.fieldYes)
        val no = view.findViewById<TextView>(R.id.fieldNo)
        holder.yesBtn = yes
        holder.noBtn = no
        yes.setOnClickListener(View.OnClickListener { v: View? -> applyYesNo(holder, true) })
        no.setOnClickListener(View.OnClickListener { v: View? -> applyYesNo(holder, false) })
        body.addView(view)
    }

    /** Dropdown rendered as tappable radio rows. */
    private fun inflateDropdown(
        inflater: LayoutInflater,
        body: FrameLayout,
        holder: FieldHolder
    ) {
        // Each option becomes a clickable row with a radio dot. A tap stores the row's one-based
        // position in dropdownSelectedIndex, and nothing is chosen until a row is tapped.
        val wrap = LinearLayout(this)
        wrap.orientation = LinearLayout.VERTICAL

        holder.choiceRows = ArrayList<View>()
        val options = holder.question.options
        for (i in options.indices) {
            val o = options[i]
            val position = i + 1
            val row = LinearLayout(this)
            row.orientation = LinearLayout.HORIZONTAL
            row.gravity = Gravity.CENTER_VERTICAL
            row.minimumHeight = dp(46)
            row.setPadding(dp(12), dp(10), dp(12), dp(10))
            row.setBackgroundResource(R.drawable.bg_q_choice)
            row.isClickable = true
            row.isFocusable = true
            val rlp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins go only between rows, so the last row has no bottom gap inside the card.
            if (i < options.size - 1) {
                rlp.bottomMargin = dp(8)
            }
            row.layoutParams = rlp

            val dot = View(this)
            dot.setBackgroundResource(R.drawable.bg_q_radio)
            row.addView(dot, LinearLayout.LayoutParams(dp(18), dp(18)))

            val textView = TextView(this)
            textView.text = o
            textView.setTextColor(ContextCompat.getColor(this, R.color.w27_text))
            textView.textSize = 13.5f
            val tlp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            tlp.marginStart = dp(10)
            row.addView(textView, tlp)

            row.setOnClickListener(View.OnClickListener { v: View? ->
                holder.dropdownSelectedIndex = position
                for (j in holder.choiceRows.indices) {
                    // Exactly one row is highlighted: the one whose position matches. The dot is
                    // found as child 0 because it is added to the row before the text.
                    val on = j + 1 == position
                    val r = holder.choiceRows[j]
                    r.setBackgroundResource(if (on) R.drawable.bg_q_choice_on else R.drawable.bg_q_choice)
                    (r as ViewGroup).getChildAt(0)
                        .setBackgroundResource(if (on) R.drawable.bg_q_radio_on else R.drawable.bg_q_radio)
                }
                refreshProgress()
            })
            wrap.addView(row)
            (holder.choiceRows as ArrayList<View>).add(row)
        }
        body.addView(wrap)
    }

    /** Multi-select rendered as a checkbox list of choice rows. */
    private fun inflateMultiSelect(
        body: FrameLayout,
        holder: FieldHolder
    ) {
        // Every option gets its own checkbox. Checking one switches its background and refreshes
        // progress, and readAnswer joins the checked labels in option order.
        val wrap = LinearLayout(this)
        wrap.orientation = LinearLayout.VERTICAL
        val accentTint = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.w27_accent))
        holder.multiSelectChecks = ArrayList<CheckBox>()
        val options = holder.question.options
        for (i in options.indices) {
            val o = options[i]
            val cb = CheckBox(this)
            cb.text = o
            cb.setTextColor(ContextCompat.getColor(this, R.color.w27_text))
            cb.textSize = 13.5f
            cb.buttonTintList = accentTint
            cb.minHeight = dp(46)
            cb.setBackgroundResource(R.drawable.bg_q_choice)
            cb.setPadding(dp(6), dp(6), dp(12), dp(6))
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (i < options.size - 1) {
                lp.bottomMargin = dp(8)
            }
            cb.layoutParams = lp
            cb.setOnCheckedChangeListener { b: CompoundButton?, checked: Boolean ->
                b?.setBackgroundResource(if (checked) R.drawable.bg_q_choice_on else R.drawable.bg_q_choice)
                refreshProgress()
            }
            wrap.addView(cb)
            (holder.multiSelectChecks as ArrayList<CheckBox>).add(cb)
        }
        body.addView(wrap)
    }

    /** Image attach: a pick-zone, swapping to a filled state once chosen. */
    private fun inflateImagePicker(
        inflater: LayoutInflater,
        body: FrameLayout,
        holder: FieldHolder
    ) {
        // The pick zone and the thumbnail both open the picker, so tapping the thumbnail replaces
        // the image. The remove action clears the Uri, which makes the field unanswered again.
        val view = inflater.inflate(R.layout.field_image_picker, body, false)
        val pickZone = view.findViewById<View>(R.id.fieldImagePickZone)
        val pickedState = view.findViewById<View>(R.id.fieldImagePicked)
        val thumb = view.findViewById<ImageView>(R.id.fieldImageThumb)
        val remove = view.findViewById<TextView>(R.id.fieldImageRemove)

        pickZone.setOnClickListener(View.OnClickListener { v: View? -> pickImageForField(this, holder, v) })
        remove.setOnClickListener(View.OnClickListener { v: View? ->
            holder.imageUri = null
            pickedState.visibility = View.GONE
            pickZone.visibility = View.VISIBLE
            refreshProgress()
        })
        thumb.setOnClickListener(View.OnClickListener { v: View? -> pickImageForField(this, holder, v) })

        holder.imagePickZone = pickZone
        holder.imagePickedState = pickedState
        holder.imageThumb = thumb
        body.addView(view)
    }

    /** Yes/No selection: highlight the picked option and refresh the progress state. */
    private fun applyYesNo(holder: FieldHolder, yes: Boolean) {
        // The choice is stored as the answer text itself, "Yes" or "No", which is what readAnswer
        // returns and what the summary shows.
        holder.yesNoSelected = if (yes) "Yes" else "No"
        refreshProgress()
        // Text color for whichever button is not selected.
        val off = Color.parseColor("#B8C5DA")
        if (yes) {
            holder.yesBtn!!.setBackgroundResource(R.drawable.bg_yesno_selected)
            holder.yesBtn!!.setTextColor(-0x1)
            holder.noBtn!!.setBackgroundResource(R.drawable.bg_yesno_unselected)
            holder.noBtn!!.setTextColor(off)
        } else {
            holder.noBtn!!.setBackgroundResource(R.drawable.bg_yesno_selected)
            holder.noBtn!!.setTextColor(-0x1)
            holder.yesBtn!!.setBackgroundResource(R.drawable.bg_yesno_unselected)
            holder.yesBtn!!.setTextColor(off)
        }
    }

    /** Flag every empty required field and return the first one so we can scroll to it. */
    private fun markMissingAnswers(): View? {
        // Only required fields that have no answer are flagged. Each one gets the red card, a
        // message chosen by field type, and a badge that refreshProgress turns red. The first
        // flagged row is returned for scrolling.
        var firstMissing: View? = null
        var missing = 0
        for (holder in activeFields) {
            if (!holder.question.isRequired) continue
            if (isAnswered(holder)) continue
            missing++
            if (firstMissing == null) firstMissing = holder.row
            holder.hasError = true
            holder.row!!.setBackgroundResource(R.drawable.bg_q_card_error)
            if (holder.errorView != null) {
                // Wording depends on the field type.
                val msg: String = when (holder.question.fieldType) {
                    "image" -> "Please add a screenshot to continue"
                    "dropdown", "multi_select", "yes_no" -> "Please pick an answer to continue"
                    else -> "Please answer this to continue"
                }
                holder.errorView!!.text = msg
                holder.errorView!!.visibility = View.VISIBLE
            }
        }
        // The banner count comes last, after refreshProgress, so it shows the number found in this
        // pass.
        refreshProgress()
        showMissingBanner(missing)
        return firstMissing
    }

    /**
     * For example, 1 gives "1 required answer is missing", 3 gives "3 required answers are
     * missing", and 0 or less hides the banner. It does nothing while no form is showing.
     */
    private fun showMissingBanner(count: Int) {
        val banner = qMissingBanner ?: return
        if (count <= 0) {
            banner.visibility = View.GONE
            return
        }
        banner.text = if (count == 1) "1 required answer is missing" else "$count required answers are missing"
        banner.visibility = View.VISIBLE
    }

    private fun scrollToMissingField(scrollView: ScrollView?, firstMissing: View) {
        // top is measured relative to the row's parent. The target is 8 dp above it, clamped at 0;
        // for example, at density 2 a top of 40 px scrolls to 24 and a top of 10 px scrolls to 0.
        val y = Math.max(0, firstMissing.top - dp(8))
        scrollView?.smoothScrollTo(0, y)
    }

    /**
     * A field counts as answered whenever its read answer is non-empty, so required checks, badges
     * and the summary all follow the same rule.
     */
    private fun isAnswered(holder: FieldHolder): Boolean = readAnswer(holder).isNotEmpty()

    /**
     * Answers come back as display strings. A dropdown gives its option, a multi-select with A and
     * C checked gives "A, C", an image gives "Attached", and text gives its trimmed value. An
     * empty string means unanswered, so text made only of whitespace does not count.
     */
    private fun readAnswer(holder: FieldHolder): String {
        when (holder.question.fieldType) {
            "yes_no" -> return holder.yesNoSelected ?: ""
            "dropdown" -> return if (holder.dropdownSelectedIndex > 0)
                holder.question.options[holder.dropdownSelectedIndex - 1] else ""
            "multi_select" -> {
                val joined = StringBuilder()
                for (cb in holder.multiSelectChecks) {
                    if (cb.isChecked) {
                        if (joined.isNotEmpty()) joined.append(", ")
                        joined.append(cb.text.toString())
                    }
                }
                return joined.toString()
            }
            "image" -> return if (holder.imageUri != null) "Attached" else ""
            else -> {
                val e = holder.editText ?: return ""
                return e.text.toString().trim()
            }
        }
    }

    private fun refreshProgress() {
        // With no form open there is nothing to update. The check also keeps the percentage below
        // from dividing by zero.
        if (activeFields.isEmpty()) return
        var answered = 0
        var erroring = 0
        for (holder in activeFields) {
            val ok = isAnswered(holder)
            if (ok) answered++
            if (ok && holder.hasError) {
                holder.hasError = false
                holder.row!!.setBackgroundResource(R.drawable.bg_q_card)
                if (holder.errorView != null) holder.errorView!!.visibility = View.GONE
            }
            // Counts fields still flagged after the clearing above, which is the number the banner
            // should show.
            if (holder.hasError) erroring++

            // Numbered circle shows a check once answered.
            val badge = holder.numberBadge
            if (badge != null) {
                if (ok) {
                    badge.text = "\u2713"
                    badge.setBackgroundResource(R.drawable.bg_q_num_done)
                    badge.setTextColor(ContextCompat.getColor(this, R.color.w27_bg))
                } else {
                    badge.text = holder.position.toString()
                    badge.setBackgroundResource(
                        if (holder.hasError) R.drawable.bg_q_num_error else R.drawable.bg_q_num
                    )
                    badge.setTextColor(
                        ContextCompat.getColor(
                            this,
                            if (holder.hasError) R.color.w27_red else R.color.w27_accent_text
                        )
                    )
                }
            }
        }
        val total = activeFields.size
        qProgressText?.text = "$answered of $total done"
        // For example, 2 answered out of 3 gives round(66.67), so the bar shows 67.
        qProgressBar?.progress = Math.round(answered * 100f / total)
        // Keep the "X required missing" banner in sync as the user answers.
        if (qMissingBanner != null && qMissingBanner!!.visibility == View.VISIBLE) {
            showMissingBanner(erroring)
        }
    }

    private fun registerImagePicker() {
        // Picker results always go through the companion onImagePicked, which routes the Uri to
        // pendingImageField.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.GetContent(),
            ActivityResultCallback { uri: Uri? -> onImagePicked(this, uri) })
    }

    /**
     * Create the ticket, then send ONE composed summary message (topic: question/answer lines),
     * then navigate into the live chat. On error, stay on the form and re-enable submit.
     */
    private fun submitTicketWithAnswers(category: SupportCategory, onSubmitDone: Runnable) {
        // The summary is built before the insert, so it reflects the answers at the moment of
        // submit. The client-made ticket id is then used for the insert, the summary, the uploads
        // and the navigation.
        val ticketId = UUID.randomUUID().toString()
        val summaryText = composeSummaryMessage(category)

        val title = "Category: " + category.title
        Log.i(TAG, "Creating ticket with questionnaire. Category: " + category.title
                + ", ID: " + ticketId + ", fields: " + activeFields.size)

        // The order is: insert the ticket, then send the summary, then start image uploads, then
        // close the form and open the chat. On an insert error the form stays open with the button
        // restored and the flags cleared.
        ticketsViewModel?.createTicket(userId!!, ticketId, title, category.title,
                object : ChatRepository.ActionCallback {
                    override fun onSuccess() {
                        Log.i(TAG, "Ticket inserted. Sending summary message.")
                        // Send the topic + "question: answer" lines as one text message,
                        // then navigate into the live chat.
                        sendSummary(ticketId, summaryText, Runnable {
                            dispatchSuccess(onSubmitDone, ticketId)
                        })
                    }

                    override fun onError(e: Exception) {
                        runOnUiThread {
                            onSubmitDone.run()
                            resetTicketCreationState()
                            Log.e(TAG, "Ticket creation failed", e)
                            showCreateError(e)
                        }
                    }

                    /** Stop the send-spinner, close the dialog and open the fresh chat. */
                    private fun dispatchSuccess(onSubmitDone: Runnable, ticketId: String) {
                        // All the UI work goes through runOnUiThread. The form is dismissed before
                        // navigating, and its dismiss listener then clears activeFields.
                        runOnUiThread {
                            onSubmitDone.run()
                            resetTicketCreationState()
                            // Close the questionnaire dialog.
                            if (supportQuestionsDialog != null && supportQuestionsDialog!!.isShowing) {
                                supportQuestionsDialog!!.dismiss()
                            }
                            navigateToLiveChat(ticketId)
                        }
                    }
                })
    }

    /** Build the ONE composed topic message: topic title followed by "question: answer" lines. */
    private fun composeSummaryMessage(category: SupportCategory): String {
        // Builds the summary from the topic title followed by one bullet per answered field. For
        // example "Amount?" answered "500" gives "• Amount?: 500". An answer that contains a
        // newline or is longer than 60 characters goes on indented lines under its question.
        // Unanswered fields are left out, and the trailing newline is trimmed.
        val sb = StringBuilder()
        sb.append(category.title).append("\n")
        for (holder in activeFields) {
            val answer = readAnswer(holder)
            if (answer.isEmpty()) continue
            val question = holder.question.question
            // Short single-line answers stay on one line; anything with
            // newlines or that's long becomes an indented multiline bullet.
            if (answer.contains("\n") || answer.length > 60) {
                sb.append("\u2022 ").append(question).append(":\n  ")
                    .append(answer.replace("\n", "\n  ")).append("\n")
            } else {
                sb.append("\u2022 ").append(question).append(": ").append(answer).append("\n")
            }
        }
        return sb.toString().trim { it <= ' ' }
    }

    /** Parse the questionnaire response; entries with success != "1", no id or no text are skipped. */
    private fun parseQuestionsResponse(response: String): List<SupportQuestion> {
        // Keeps the order of the response; sortOrder is only copied into SupportQuestion. Defaults
        // matter here: a missing "success" counts as "1", a missing is_required makes the question
        // required, and a missing field_type becomes "text".
        val questions = ArrayList<SupportQuestion>()
        try {
            val arr = JSONObject(response).optJSONArray("result")
            if (arr != null) {
                for (i in 0..<arr.length()) {
                    val item = arr.getJSONObject(i)
                    if ("1" != item.optString("success", "1")) continue
                    val id = item.optInt("id", 0)
                    val questionText = item.optString("question", "")
                    val fieldType = item.optString("field_type", "text")
                    // An explicit JSON null becomes a Kotlin null, so inflateTextInput shows its
                    // "Type here" fallback and buildFieldRow leaves the help line hidden.
                    val placeholder = if (item.isNull("placeholder")) null else item.optString("placeholder", null)
                    val helpText = if (item.isNull("help_text")) null else item.optString("help_text", null)
                    val required = item.optInt("is_required", 1) == 1
                    val sortOrder = item.optInt("sort_order", 0)
                    val options = ArrayList<String>()
                    val optionsArr = item.optJSONArray("options")
                    if (optionsArr != null) {
                        for (j in 0..<optionsArr.length()) {
                            // Null and empty options are skipped, so a dropdown never shows a
                            // blank row.
                            val option = optionsArr.optString(j, null)
                            if (option != null && option.isNotEmpty()) {
                                options.add(option)
                            }
                        }
                    }
                    if (id > 0 && questionText.isNotEmpty()) {
                        questions.add(SupportQuestion(id, questionText, fieldType, options, placeholder, helpText, required, sortOrder))
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Error parsing questions JSON", e)
        }
        return questions
    }

    /** Parse the help videos response; entries without id, title or URL are skipped. */
    private fun parseHelpVideosResponse(response: String): List<SupportHelpVideo> {
        // Uses the same filtering as the questions parser: entries with "success" other than "1",
        // an id of 0, or an empty title or video URL are dropped. The thumbnail stays null when
        // the field is absent or JSON null.
        val videos = ArrayList<SupportHelpVideo>()
        try {
            val arr = JSONObject(response).optJSONArray("result")
            if (arr != null) {
                for (i in 0..<arr.length()) {
                    val item = arr.getJSONObject(i)
                    if ("1" != item.optString("success", "1")) continue
                    val id = item.optInt("id", 0)
                    val title = item.optString("title", "")
                    val videoUrl = item.optString("video_url", "")
                    val thumbnailUrl = if (item.isNull("thumbnail_url")) null else item.optString("thumbnail_url", null)
                    if (id > 0 && videoUrl.isNotEmpty() && title.isNotEmpty()) {
                        videos.add(SupportHelpVideo(id, title, videoUrl, thumbnailUrl))
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "Error parsing help videos JSON", e)
        }
        return videos
    }

    /**
     * Load the help videos into the picker carousel; the section stays hidden
     * when there are none. Tapping a card opens the video URL.
     */
    private fun loadHelpVideosInto(section: LinearLayout?, recycler: RecyclerView?) {
        // The section starts hidden and is shown only by populateHelpVideos, so a failed or empty
        // response leaves the picker without a carousel.
        if (section == null || recycler == null) return
        section.visibility = View.GONE

        val params = android.net.Uri.parse(Constant.SUPPORT_HELP_VIDEOS_URL).buildUpon()
        params.appendQueryParameter("access_key",
            MyApplication.getInstance().testsignin())
        val url = params.toString()

        val req = object : StringRequest(
            Request.Method.GET, url,
            Response.Listener { resp -> populateHelpVideos(section, recycler, resp) },
            Response.ErrorListener { err -> logHelpVideosFailure(section, err) }
        ) {
            override fun getParams(): MutableMap<String, String> = HashMap<String, String>()
        }
        com.veldanor.win27.utils.MySingleton.getInstance(applicationContext).addToRequestque(req)
    }

    /**
     * The adapter is built only when at least one valid video is parsed, and it is shown as a
     * horizontal carousel. Each tap opens the video through openHelpVideo.
     */
    private fun populateHelpVideos(section: LinearLayout, recycler: RecyclerView, response: String) {
        val videos = parseHelpVideosResponse(response)
        if (videos.isEmpty()) {
            // No videos → entire section hidden.
            section.visibility = View.GONE
            return
        }
        val adapter = SupportHelpVideoAdapter(videos) { v -> openHelpVideo(v) }
        recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = adapter
        section.visibility = View.VISIBLE
    }

    /** Open the video URL in the default browser/player. */
    private fun openHelpVideo(video: SupportHelpVideo) {
        val raw = video.videoUrl ?: return
        if (raw.isEmpty()) return
        try {
            val uri = if (raw.startsWith("http://") || raw.startsWith("https://")) raw
                      else "https://$raw"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: Exception) {
            Log.e(TAG, "Failed to open help video url", e)
            Toast.makeText(this, "Couldn't open the video.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Silent request for the topic logos shown in the ticket list.
     * Failures are only logged.
     */
    private fun loadTopicLogos() {
        // Requests the same category list the picker uses, with caching turned off, but here it
        // only feeds icons to the ticket list. A failure leaves the list without logos.
        val params = android.net.Uri.parse(Constant.CONTACT_US_URL).buildUpon()
        params.appendQueryParameter("access_key", MyApplication.getInstance().testsignin())
        val url = params.toString()
        val req = StringRequest(Request.Method.POST, url,
            Response.Listener { resp -> applyTopicLogos(resp) },
            Response.ErrorListener { _ -> Log.w(TAG, "topic logos request failed") })
        req.setShouldCache(false)
        com.veldanor.win27.utils.MySingleton.getInstance(applicationContext).addToRequestque(req)
    }

    private fun applyTopicLogos(response: String) {
        // The response can arrive after the screen has closed or before the adapter exists, and in
        // those cases it is ignored.
        if (isFinishing || isDestroyed || ticketAdapter == null) return
        try {
            val arr = JSONObject(response).getJSONArray("result")
            val map = HashMap<String, String>()
            for (i in 0..<arr.length()) {
                val o = arr.getJSONObject(i)
                val title = o.optString("title", "")
                val image = o.optString("image", "")
                if (title.isNotEmpty() && image.isNotEmpty()) {
                    // Each entry is stored under TicketAdapter.topicKey(title), mapped to its full
                    // image URL. Entries without a title or an image are skipped, and any
                    // exception ends the parse with only a warning in the log.
                    map[TicketAdapter.topicKey(title)] = Config.FILE_PATH_URL + image
                }
            }
            ticketAdapter?.setTopicLogos(map)
        } catch (e: Exception) {
            Log.w(TAG, "topic logos: " + e.message)
        }
    }
}
