/*
 * Shows one category's files in tabs. The category type from the intent goes into the shared
 * DetailViewModel, the toolbar title comes from CleanCategories, and SectionsPagerAdapter supplies
 * the pages that the tab strip follows.
 */
package com.tools.auto.recover.deleted.messages.features.clean

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.banner.BaseActivity
import app.clean.fileinfo.CleanCategories
import app.clean.fileinfo.DetailViewModel
import app.clean.ui.SectionsPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.tools.auto.recover.deleted.messages.R

/** One cleaner category: received and sent files in two tabs. */
class CleanDetailActivity : BaseActivity() {

    val viewModel: DetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tabs read the category once, when their views are made.
        val type = intent.getStringExtra(BUNDLE_KEY_TYPE)
        // Set before super.onCreate, because restored tab fragments can be recreated inside it and
        // must find the type already in place; a missing extra is stored as null.
        viewModel.sortType.value = type
        super.onCreate(savedInstanceState)
        setContentView(R.layout.clean_detail_activity)
        initBaseViews()
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(CleanCategories.titleRes(type))
        toolbar.setNavigationOnClickListener { finish() }
        val pager = findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = SectionsPagerAdapter(this, supportFragmentManager)
        // setupWithViewPager takes the tab titles from the pager adapter.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(pager)
    }

    companion object {
        const val BUNDLE_KEY_TYPE = "BUNDLE_KEY_TYPE"
    }
}
