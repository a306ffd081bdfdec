/*
 * Runs a two-tab pager whose pages are fragments chosen by position and by platform level. The
 * adapter builds each fragment only when its page is needed and gives it a section_number
 * argument. TabLayoutMediator then keeps the tab strip and the pages in step and sets each tab's
 * title by position.
 */
package com.tools.auto.recover.deleted.messages.features.saver

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.banner.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tools.auto.recover.deleted.messages.R
import saver.RecentStatusFragment
import saver.SaverFragment
import saver.StatusMediaFragment

/** Status saver: tab 0 the statuses WhatsApp holds now, tab 1 the ones saved by the app. */
class SaverActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.saver_activity)
        initBaseViews()
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val pager = findViewById<ViewPager2>(R.id.view_pager)
        // Keeps the one neighbouring page alive while it is off screen, so with two pages
        // switching tabs rebuilds neither fragment.
        pager.offscreenPageLimit = 1
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            // Android 11+ reads the folder tree granted under key_wa_media_uri, older ones the files.
            override fun createFragment(position: Int): Fragment = when {
                // The cases are tested top down, so page 1 is always SaverFragment whatever the
                // platform level, and only page 0 depends on the SDK check. Each page gets
                // section_number position + 1, which is 1 for page 0 and 2 for page 1.
                position == 1 -> SaverFragment()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> RecentStatusFragment()
                else -> StatusMediaFragment()
            }.apply { arguments = bundleOf("section_number" to position + 1) }
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.saver_tab_available else R.string.saver_tab_saved)
        }.attach()
    }
}
