/*
 * Shows the earn screen: it sets the layout and status bar colour, makes earnBack close the
 * activity, and places an EarnFragment in earnContainer; onActionClick gives the same close action
 * to callers holding the activity.
 */
package com.veldanor.win27.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.veldanor.win27.R
import com.veldanor.win27.fragment.EarnFragment

class EarnActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_earn)
        window.statusBarColor = ContextCompat.getColor(this, R.color.w27_bg)
        findViewById<View>(R.id.earnBack).setOnClickListener { finish() }
        // After recreation the fragment manager restores the fragment, so adding it only on a
        // fresh start avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.earnContainer, EarnFragment())
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun onActionClick(activity: EarnActivity, view: View) = activity.finish()
    }
}
