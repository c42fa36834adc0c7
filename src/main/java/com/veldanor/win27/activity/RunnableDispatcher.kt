/*
 * Wraps several unrelated deferred actions in one Runnable. The constructors store a kind number
 * and one or two targets, and run() casts the targets to the types that kind expects and forwards
 * them. A null second selects one table of kinds and a non-null second selects the other, so each
 * kind number has two meanings.
 */
package com.veldanor.win27.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.veldanor.win27.fragment.MyMatchesFragment
import com.veldanor.win27.offers.HomePromoUi
import com.google.android.material.tabs.TabLayout
import t8.e5_2

class RunnableDispatcher(val which: Int, val first: Any, val second: Any?) : Runnable {
    /** The (kind, target) shape of RunnableDispatcher.java: kinds 0 and 1 re-enable a View, others run a LiveDetailsRefreshTask. */
    constructor(kind: Int, target: Any) : this(kind, target, null)

    /**
     * Targets of the wrong type fail here with ClassCastException, not when the dispatcher is
     * built.
     */
    override fun run() { if (second == null) when (which) {
        0 -> MatchActivity.enableView(first as View)
        1 -> ScrimsActivity.enableButton(first as View)
        else -> LiveDetailsRefreshTask.runDeferred(first as LiveDetailsRefreshTask)
    } else when (which) {
        0 -> LiveChatActivity.restoreBackground(first as View, second as Drawable)
        1 -> MyMatchesFragment.scrollTabsToPage(first as TabLayout, second as ViewPager)
        2 -> HomePromoUi.attachPromo(first as View, second as View)
        3 -> { val source = first as h2.m_2
            val exception = second as Exception
            source.b.`this$0`.r.u(exception) }
        4 -> { val runnable = second as Runnable
            // The finally block calls executor.a() even when the runnable throws.
            val executor = first as i.p_2.a_2; try { runnable.run() } finally { executor.a() } }
        else -> { val owner = first as e5_2
            val target = second as x4.w_2; (owner.c as x4.c0_2).a(target, 3) } } }
}
