/*
 * Shows three tabbed pages, Upcoming, Live and Completed, in a ViewPager linked to a TabLayout.
 * The adapter builds each page fragment with a flag argument. The fragment realigns the tab
 * indicator with the current page on resume, when it is shown again, and when the tab strip
 * changes width. When shown again it also asks resumed child pages that implement RefreshableList
 * to refresh if stale.
 */
package com.veldanor.win27.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.veldanor.win27.R
import com.google.android.material.tabs.TabLayout

class MyMatchesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_matches, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.myMatchesPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.myMatchesTabs)

        viewPager.adapter = TabsAdapter(childFragmentManager)
        
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not rebuild it.
        viewPager.offscreenPageLimit = 1
        
        tabLayout.setupWithViewPager(viewPager)

        tabLayout.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            val newWidth = right - left
            val oldWidth = oldRight - oldLeft
            if (newWidth != oldWidth) {
                // Layout width changed — re-sync the indicator with the current page
                tabLayout.post { tabLayout.setScrollPosition(viewPager.currentItem, 0f, true) }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            resyncIndicator()
            // Only resumed children are asked to refresh, and children that are not
            // RefreshableList are skipped.
            childFragmentManager.fragments
                .filter { it.isResumed }
                .onEach { if (it is RefreshableList) it.refreshIfStale() }
        }
    }

    override fun onResume() {
        super.onResume()
        resyncIndicator()
    }

    private fun resyncIndicator() {
        // Returns without doing anything before the view exists or after it is destroyed.
        val view = view ?: return
        val viewPager = view.findViewById<ViewPager>(R.id.myMatchesPager)
        val tabLayout = view.findViewById<TabLayout>(R.id.myMatchesTabs)
        
        // Sync the indicator position with the current page
        tabLayout.post {
            val targetPos = viewPager.currentItem
            tabLayout.setScrollPosition(targetPos, 0f, true)
        }
    }

    /**
     * The second argument 1 selects the resume-only-current-fragment behavior, so off-screen pages
     * stay short of resumed and the isResumed filter in onHiddenChanged skips them.
     */
    class TabsAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {
        private val titles = arrayOf("Upcoming", "Live", "Completed")

        override fun getCount() = titles.size

        override fun getItem(position: Int): Fragment {
            // Any position above 1 yields CompleteFragment. The adapter only asks for positions 0
            // to 2 because getCount is 3.
            val fragment = when (position) {
                0 -> UpcomingFragment()
                1 -> OngoingFragment()
                else -> CompleteFragment()
            }
            val args = Bundle()
            // Every page, whatever its position, receives IS_FROM_MY_CONTEST set to true.
            args.putBoolean("IS_FROM_MY_CONTEST", true)
            fragment.arguments = args

            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }

    companion object {
        /** Re-syncs the tab indicator with the pager's current page. */
        @JvmStatic
        fun scrollTabsToPage(tabLayout: TabLayout, viewPager: ViewPager) = tabLayout.setScrollPosition(viewPager.currentItem, 0f, true)

        @JvmStatic
        fun scrollTabsToPageDeferred(tabLayout: TabLayout, viewPager: ViewPager) = scrollTabsToPage(tabLayout, viewPager)
    }
}
