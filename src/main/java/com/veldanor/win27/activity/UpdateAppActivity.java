package com.veldanor.win27.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.veldanor.win27.R;
import com.veldanor.win27.utils.GlowStatusBar;

/**
 * Update prompt filled from intent extras. A forced update hides "Later", shows the forced note
 * and cannot be closed with back.
 */
public class UpdateAppActivity extends AppCompatActivity {

    /** Per-version "Later" pressed at (ms) so we stop nagging for a while. */
    private static final String PREFS = "w27_update";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private static final long SNOOZE_MS = 24 * 60 * 60 * 1000L; // 24h

    private boolean forced;
    private String updateURL;
    private String latestVersion;

    private TextView updateDate, newVersion, currentVersion, whatsNew;
    private View whatsNewCard, forceUpdateNoteContainer, later, update;

    @Override
    public void onCreate(Bundle savedBundleInstance) {
        super.onCreate(savedBundleInstance);
        setContentView(R.layout.activity_update_app);
        GlowStatusBar.apply(this, findViewById(R.id.updateContent),
                findViewById(R.id.buttonContainer));

        // Views must be looked up before bind writes to them.
        initializeViews();
        bind(getIntent());
        setupClickListeners();

        // Back: a forced update can't be dismissed (back moves the task to the
        // background). A normal one just closes.
        getOnBackPressedDispatcher().addCallback(this, new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (forced) {
                    moveTaskToBack(true);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest extras when the activity is reused.
        // bind then redraws the screen for them.
        setIntent(intent);
        bind(intent);
    }

    private void initializeViews() {
        updateDate = findViewById(R.id.date);
        newVersion = findViewById(R.id.version);
        currentVersion = findViewById(R.id.currentVersion);
        whatsNew = findViewById(R.id.whatsnew);
        whatsNewCard = findViewById(R.id.whatsNewCard);
        forceUpdateNoteContainer = findViewById(R.id.forceUpdateNoteContainer);
        later = findViewById(R.id.laterButton);
        update = findViewById(R.id.updateButton);
    }

    /** Populate the screen from the update extras passed on the intent. */
    private void bind(Intent intent) {
        // Only the exact string "1" forces the update. A null or any other value leaves it
        // optional.
        forced = "1".equals(intent.getStringExtra("forceUpdate"));
        updateURL = intent.getStringExtra("updateURL");
        // clean never returns null, so the isEmpty checks below and in handleLaterClick are always
        // safe to call.
        latestVersion = clean(intent.getStringExtra("latestVersionName"));
        String date = clean(intent.getStringExtra("updateDate"));

        currentVersion.setText("v3.6");
        // "2.1" shows as "v2.1", "57" shows as "Build 57", and an empty value shows as "Latest".
        if (latestVersion.isEmpty()) {
            newVersion.setText("Latest");
        } else if (latestVersion.contains(".")) {
            newVersion.setText("v" + latestVersion);
        } else {
            newVersion.setText("Build " + latestVersion);
        }
        updateDate.setText(date.isEmpty() ? "New" : "Released " + date);

        CharSequence notes = formatNotes(intent.getStringExtra("whatsNew"));
        // The card is hidden when formatNotes finds no non-blank line.
        whatsNewCard.setVisibility(notes.length() == 0 ? View.GONE : View.VISIBLE);
        whatsNew.setText(notes);

        // Forced = mandatory: no escape hatch.
        later.setVisibility(forced ? View.GONE : View.VISIBLE);
        forceUpdateNoteContainer.setVisibility(forced ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps null, blank and the literal text "null" in any case to "". For example, " NULL "
     * becomes "".
     */
    private static String clean(String s) {
        if (s == null) return "";
        s = s.trim();
        return "null".equalsIgnoreCase(s) ? "" : s;
    }

    private void setupClickListeners() {
        update.setOnClickListener(this::handleUpdateClick);
        later.setOnClickListener(this::handleLaterClick);
    }

    /** Whether we should (re)prompt for this version right now. */
    public static boolean shouldShow(Context context, String latestVersionName, boolean forced) {
        if (forced) return true;
        long lastDeferred = context.getSharedPreferences(PREFS, MODE_PRIVATE)
                .getLong("later_" + latestVersionName, 0L);
        return System.currentTimeMillis() - lastDeferred > SNOOZE_MS;
    }

    /**
     * Bulleted changelog: honors \\n / \\r / <br> escapes, splits into one bullet
     * per line, strips any leading "•" in the data, renders it as our own
     * accent-coloured bullets (via {@link BulletSpan}), and indents wrapped lines
     * so nothing ever sits under the bullet dot. A single line becomes one bullet.
     */
    private CharSequence formatNotes(String raw) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        if (TextUtils.isEmpty(raw)) return out;
        // Literal two-character \r and \n sequences are handled first, then <br>, <br/> and <BR />
        // in any case, then real carriage returns. So "a\nb<br>c" becomes three bullets.
        String text = raw.replace("\\r", "").replace("\\n", "\n")
                .replaceAll("(?i)<br\\s*/?>", "\n").replace("\r", "");

        int accent = ContextCompat.getColor(this, R.color.w27_accent);
        // A 10dp gap, so density 3.0 gives 30px.
        int gapPx = Math.round(10f * getResources().getDisplayMetrics().density);

        for (String line : text.split("\n")) {
            // Only one leading run of markers is removed. "••Fix" becomes "Fix", but in "- • Fix"
            // the space stops the run, leaving "• Fix".
            String item = line.trim()
                    .replaceFirst("^[•\\-*·]+\\s*", "") // drop stray leading markers
                    .trim();
            // Blank lines make no bullet, and the newline goes only between bullets, so there is
            // never a trailing empty line.
            if (item.isEmpty()) continue;
            if (out.length() > 0) out.append("\n");
            int start = out.length();
            out.append(item);
            out.setSpan(new BulletSpan(gapPx, accent), start, out.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    private void handleUpdateClick(View v) {
        openStore();
    }

    private void handleLaterClick(View v) {
        // Guards the static onLaterClick bridge, which can fire even when the button is hidden.
        if (forced) return;
        // An empty version is not recorded, so no "later_" key is written for it.
        if (!latestVersion.isEmpty()) {
            getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                    .putLong("later_" + latestVersion, System.currentTimeMillis())
                    .apply();
        }
        finish();
    }

    /**
     * Static bridges for listeners that hold the activity.
     */
    public static boolean isForced(UpdateAppActivity activity) {
        return activity.forced;
    }

    public static void onUpdateClick(UpdateAppActivity activity, View v) {
        activity.handleUpdateClick(v);
    }

    public static void onLaterClick(UpdateAppActivity activity, View v) {
        activity.handleLaterClick(v);
    }

    /**
     * A custom URL is tried alone. If it cannot launch, the toast is shown and the store is not
     * tried.
     */
    private void openStore() {
        String packageName = getPackageName();
        String rawUrl = clean(updateURL);

        // Use the configured URL unless it is empty or a Play Store link;
        // store links go through the market://details intent instead.
        boolean ownStoreLink = rawUrl.isEmpty()
                || rawUrl.contains("play.google.com")
                || rawUrl.startsWith("market://");

        if (!ownStoreLink) {
            String url = rawUrl.startsWith("http") ? rawUrl : "https://" + rawUrl;
            if (tryStart(new Intent(Intent.ACTION_VIEW, Uri.parse(url)))) return;
        } else {
            // Preferred: open the Play Store app directly to this app's page.
            Intent store = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            store.setPackage("com.android.vending");
            if (tryStart(store)) return;
            // Fallback: the Play web page.
            if (tryStart(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))) return;
        }

        Toast.makeText(this,
                "Couldn't open the store. Please update Win27 from the Play Store.",
                Toast.LENGTH_LONG).show();
    }

    /** startActivity that never throws; returns whether it launched. */
    private boolean tryStart(Intent intent) {
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }

    static void onActionClick(UpdateAppActivity activity, View v) {
        onUpdateClick(activity, v);
    }
}
