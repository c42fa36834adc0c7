/*
 * Advances a ViewPager one page every four seconds and wraps back to the first page after the
 * last. A Timer thread bumps the page counter, then posts the page change to the main looper so
 * the ViewPager is only touched on the UI thread. startAutoScroll replaces any running timer, and
 * stopAutoScroll cancels it.
 */
package com.veldanor.win27.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.util.Timer;
import java.util.TimerTask;

public class AutoScrollHelper {

    private ViewPager viewPager;
    private Timer scrollTimer;
    private int currentPage;

    public AutoScrollHelper(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.currentPage = 0;
    }

    public void startAutoScroll() {
        if (scrollTimer != null) {
            scrollTimer.cancel();
        }
        scrollTimer = new Timer();
        // With no initial delay the first tick fires at once, so the pager moves from page 0 to
        // page 1 right after starting.
        scrollTimer.scheduleAtFixedRate(new ScrollTask(), 0, 4000); // scroll delay in milliseconds
    }

    public void stopAutoScroll() {
        if (scrollTimer != null) {
            scrollTimer.cancel();
            scrollTimer = null;
        }
    }

    private class ScrollTask extends TimerTask {
        @Override
        public void run() {
            currentPage++;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // With three pages the counter goes 1, then 2, then reaches 3, which equals
                    // the count and is reset to 0.
                    if (currentPage == viewPager.getAdapter().getCount()) {
                        currentPage = 0;
                    }
                    viewPager.setCurrentItem(currentPage, true);
                }
            });
        }
    }
}
