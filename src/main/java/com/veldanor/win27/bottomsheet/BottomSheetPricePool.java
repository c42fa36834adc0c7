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

    public BottomSheetPricePool() {
    }

    public BottomSheetPricePool(String matchTitle, String prizePool) {
        Bundle args = new Bundle();
        args.putString("matchTitle", matchTitle);
        args.putString("prizePool", prizePool);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BottomSheetPrizepoolBinding binding = BottomSheetPrizepoolBinding.inflate(inflater, container, false);
        String prizePool = requireArguments().getString("prizePool");
        binding.matchID.setText(requireArguments().getString("matchTitle"));
        binding.noteTitle.setText("Prize Pool");
        binding.prizePoolText.setText(prizePool == null ? "" : Html.fromHtml(prizePool, Html.FROM_HTML_MODE_LEGACY));
        binding.closeBtn.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
