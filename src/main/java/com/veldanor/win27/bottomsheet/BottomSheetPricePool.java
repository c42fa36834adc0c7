/*
 * Shows a match title and its prize-pool HTML, rendered as styled text, in a bottom sheet that
 * only closes itself.
 */
package com.veldanor.win27.bottomsheet;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.veldanor.win27.databinding.BottomSheetPrizepoolBinding;

/**
 * Shows a match's prize pool description (HTML from match_desc) under its title.
 */
public class BottomSheetPricePool extends BottomSheetDialogFragment {

    private final String matchTitle;
    private final String prizePool;

    public BottomSheetPricePool(String matchTitle, String prizePool) {
        this.matchTitle = matchTitle;
        this.prizePool = prizePool;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetPrizepoolBinding binding = BottomSheetPrizepoolBinding.inflate(inflater, container, false);
        binding.matchID.setText(matchTitle);
        binding.noteTitle.setText("Prize Pool");
        // A null description shows as empty text instead of being passed to Html.fromHtml; legacy
        // mode separates block elements with blank lines.
        binding.prizePoolText.setText(prizePool == null ? "" : Html.fromHtml(prizePool, Html.FROM_HTML_MODE_LEGACY));
        binding.closeBtn.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
