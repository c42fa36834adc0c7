package com.veldanor.win27.utils;

import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;

import com.google.android.material.tabs.TabLayout;

/**
 * Replaces each tab's plain label with a centred, single-line {@link TextView} that auto-sizes
 * its text so the label fits its tab.
 */
public final class TabTextFit {

    private TabTextFit() {
    }

    /**
     * Gives every tab that has no custom view yet a single-line label styled with
     * {@code textAppearanceRes}, auto-sized between 9sp and {@code textSizeSp} sp in 1sp steps.
     * The label keeps the layout's tab text colours, so it still follows the selection state.
     */
    public static void apply(TabLayout tabLayout, int textAppearanceRes, int textSizeSp) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Tabs that already carry a custom view are skipped, so calling this again never
            // replaces earlier labels.
            if (tab == null || tab.getCustomView() != null) {
                continue;
            }
            TextView tv = new TextView(tabLayout.getContext());
            // Filling the whole tab gives auto-sizing a fixed box to shrink the text into.
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            tv.setTextAppearance(textAppearanceRes);
            // Set after the text appearance so the layout's selection-aware colours win over any
            // colour the appearance carries.
            tv.setTextColor(tabLayout.getTabTextColors());
            tv.setText(tab.getText());
            tv.setGravity(Gravity.CENTER);
            tv.setMaxLines(1);
            tv.setIncludeFontPadding(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                androidx.core.widget.TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv, 9, textSizeSp, 1, 2);
            } else if (tv instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) tv).setAutoSizeTextTypeUniformWithConfiguration(9, textSizeSp, 1,
                        2);
            }
            // Also refreshes the tab so it shows the newly assigned custom view.
            tab.setCustomView(tv);
        }
    }
}
