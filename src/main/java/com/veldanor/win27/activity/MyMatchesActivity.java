/*
 * Shows the user's matches in three swipeable tabs: Ongoing, Upcoming and Completed. It opens on
 * Upcoming. The ID, title and URL extras and the from-my-contest flag pass through one shared
 * Bundle to all three fragments. Startup sets a dark status bar and reads the extras. It then
 * fills a ViewPager adapter in tab order, binds the TabLayout, and sets tab labels and spacing.
 * Labels and spacing come last, since setupWithViewPager creates the tabs.
 */
package com.veldanor.win27.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldanor.win27.R;
import com.veldanor.win27.fragment.CompleteFragment;
import com.veldanor.win27.fragment.OngoingFragment;
import com.veldanor.win27.fragment.UpcomingFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;


public class MyMatchesActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Bundle bundle;
    private String strId, strTitle, strURL;
    private boolean isFromMyContest;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_matches);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(MyMatchesActivity.this, R.color.darkestblue));
        // Clears the light-status-bar appearance so icons draw light on the dark bar; API 30+ uses
        // the insets controller and older versions clear all UI flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController windowInsetsController = window.getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(0);
        }
        initBundel();
        initToolbar();
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        // Safe because initBundel replaces a missing extras bundle with an empty one; keys absent
        // from the intent are written back as null or false.
        bundle.putString("ID_KEY", strId);
        bundle.putString("TITLE_KEY", strTitle);
        bundle.putString("URL_KEY", strURL);
        bundle.putBoolean("IS_FROM_MY_CONTEST", isFromMyContest);
        
        // All three fragments receive the same Bundle instance as arguments.
        Fragment f1 = new OngoingFragment(), f2 = new UpcomingFragment(), f3 = new CompleteFragment();
        f1.setArguments(bundle);
        f2.setArguments(bundle);
        f3.setArguments(bundle);
        
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order fixes page positions: 0 Ongoing, 1 Upcoming, 2 Completed, matching the
        // labels set below.
        pagerAdapter.addFragments(f1);
        pagerAdapter.addFragments(f2);
        pagerAdapter.addFragments(f3);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(1); // Default to Upcoming

        // Creates one tab per adapter page, three here, so the getTabAt calls below find tabs at
        // indices 0 to 2.
        tabLayout.setupWithViewPager(viewPager);

        // set tab names
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(0).setText("ONGOING");
            tabLayout.getTabAt(1).setText("UPCOMING");
            tabLayout.getTabAt(2).setText("COMPLETED");
        }

        // Code to add margin between tabs
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // The TabLayout's first child is the strip that holds the tab views, indexed like the
            // tabs.
            View tab = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (LinearLayout.LayoutParams) tab.getLayoutParams();
            // Converts 5 dp to pixels; at density 2.75 this is 13.75, which rounds to 14 px on
            // each side.
            int margin = Math.round(5 * tab.getResources().getDisplayMetrics().density);
            p.setMargins(margin, 0, margin, 0);
            tab.setLayoutParams(p);
            tabLayout.requestLayout();
        }
    }

    private void initToolbar(){
        ImageView backPress = findViewById(R.id.backPress);
        backPress.setOnClickListener(v -> onBackPressed());
    }
    private void initBundel(){
        bundle = getIntent().getExtras();
        if (bundle==null){
            bundle = new Bundle();
        }
        strId = bundle.getString("ID_KEY");
        strTitle = bundle.getString("TITLE_KEY");
        strURL = bundle.getString("URL_KEY");
        isFromMyContest = bundle.getBoolean("IS_FROM_MY_CONTEST", false);
    }

    // ViewPagerAdapter
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Holds the page instances; getItem returns these same objects rather than creating new
         * ones.
         */
        ArrayList<Fragment> fragments = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragments(Fragment fragment) {
            this.fragments.add(fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
