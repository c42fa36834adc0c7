/*
 * Builds the earn screen: it hides three cards, sends the play card back to MainActivity, and
 * shares a referral text that ends in the signed-in username.
 */
package com.veldanor.win27.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.veldanor.win27.R;
import com.veldanor.win27.activity.MainActivity;
import com.veldanor.win27.databinding.FragmentEarnBinding;
import com.veldanor.win27.session.SessionManager;

/**
 * Ways to earn coins (Earn screen): play matches, or share the referral invite with the username
 * as code. Lottery, shop and watch-to-earn have no screen in this app and stay hidden.
 */
public class EarnFragment extends Fragment {

    public EarnFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEarnBinding binding = FragmentEarnBinding.inflate(inflater, container, false);
        binding.lotterycard.setVisibility(View.GONE);
        binding.shopcard.setVisibility(View.GONE);
        binding.watchandearncard.setVisibility(View.GONE);
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity in the task, finishing the
        // activities above it and delivering the intent to that instance rather than creating a
        // new one.
        binding.playandearncard.setOnClickListener(v -> startActivity(new Intent(getActivity(), MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)));
        binding.referandearncard.setOnClickListener(v -> {
            // The username is read at tap time, so it follows the current session; the share text
            // is shareContent with the username appended directly, so any separator must be part
            // of that string resource.
            String username = new SessionManager(getActivity()).getUserDetails().get("username");
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.shareSub))
                    .putExtra(Intent.EXTRA_TEXT, getString(R.string.shareContent) + username);
            // The chooser lets the user pick the app each time instead of using a default.
            startActivity(Intent.createChooser(share, "Share using"));
        });
        return binding.getRoot();
    }
}
