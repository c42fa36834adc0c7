package com.veldanor.win27.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldanor.win27.databinding.ActivityMyScrimsBinding;
import com.veldanor.win27.fragment.CompleteFragment;
import com.veldanor.win27.fragment.OngoingFragment;
import com.veldanor.win27.fragment.UpcomingFragment;

/**
 * The user's scrims of one game (ID_KEY, TITLE_KEY, URL_KEY from ScrimsActivity) in Ongoing,
 * Upcoming and Completed tabs, opening on Upcoming; the button goes back to the scrims list.
 */
public class MyScrimsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyScrimsBinding binding = ActivityMyScrimsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backPress.setOnClickListener(v -> finish());
        binding.matchBt.setOnClickListener(v -> finish());
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        bundle.putBoolean("IS_SCRIM", true);
        Fragment[] pages = {new OngoingFragment(), new UpcomingFragment(), new CompleteFragment()};
        for (Fragment page : pages) page.setArguments(bundle);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.viewPager.setCurrentItem(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        String[] titles = {"ONGOING", "UPCOMING", "COMPLETED"};
        for (int i = 0; i < titles.length; i++) binding.tabLayout.getTabAt(i).setText(titles[i]);
    }
}
