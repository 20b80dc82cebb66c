/*
 * Shows the cipher fragment and swaps in a new one whenever a tab is chosen, so tab 0 gives mode 1
 * and tab 1 gives mode 2. The view model holds the RealmContext, which is rebuilt on each
 * onCreate; if it is not ready, the screen stops before any fragment or tab listener is set.
 */
package io.realm

import android.os.Bundle
import androidx.activity.viewModels
import ads.CipherFragment
import base.StepCallback
import com.google.android.material.tabs.TabLayout
import com.xbase64.encryptdecryptprivatemessage.R
import v1.RealmContext
import viewmodel.CipherViewModel

/** AES screen: the cipher fragment in encrypt mode (1) or, on the second tab, decrypt mode (2). */
class DynamicRealm : StepCallback() {

    private val viewModel: CipherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dynamic_realm)
        viewModel.realm = RealmContext(this, application as BaseRealm)
        if (!viewModel.realm.isReady()) return

        show(1)
        findViewById<TabLayout>(R.id.realmTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a selection change rebuilds the fragment; reselecting the current tab does
            // nothing, so its inputs stay as they are.
            override fun onTabSelected(tab: TabLayout.Tab) = show(tab.position + 1)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun show(mode: Int) {
        val fragment = CipherFragment().also { it.mode = mode }
        // commitNow applies the replace at once, so the new fragment is in place before onCreate
        // returns; the old fragment and whatever was typed in it are dropped.
        supportFragmentManager.beginTransaction().replace(R.id.realmFragmentContainer, fragment).commitNow()
    }
}
