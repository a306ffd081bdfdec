/*
 * Lists the cleaner's categories from CleanViewModel's fileInfo LiveData, and each emission
 * replaces the adapter's rows. A row shows either a scanning label with a spinner, or its file
 * count and formatted size. A scan starts on first creation and again on every restart, so the
 * totals are fresh after returning from another screen.
 */
package com.tools.auto.recover.deleted.messages.features.clean

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import app.clean.fileinfo.CleanViewModel
import app.ui.listeners.CleanItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.FolderInfo
import format.FileSizeFormatter

/** The WhatsApp cleaner: one row per media category with its file count and size. */
class CleanActivity : BaseActivity() {

    val viewModel: CleanViewModel by viewModels()
    val adapter = FolderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.clean_activity)
        initBaseViews()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener(CleanItemClickListener(this))
        // Observing with the activity as owner ties updates to its lifecycle, so rows change only
        // while the screen is at least started.
        viewModel.fileInfo.observe(this) { adapter.setList(it) }
        // A retained view model keeps its value across rotation, so the scan runs only when no
        // value exists yet.
        if (viewModel.fileInfo.value == null) viewModel.scan()
    }

    /** Back from a cleaning: the totals are scanned again. */
    override fun onRestart() {
        super.onRestart()
        viewModel.scan()
    }

    /**
     * Rows bind FolderInfo objects directly, so each row shows whatever count, size and loading
     * hold at the moment convert runs.
     */
    class FolderAdapter : BaseQuickAdapter<FolderInfo, BaseViewHolder>(R.layout.clean_item_folder) {
        override fun convert(holder: BaseViewHolder, item: FolderInfo) {
            holder.setText(R.id.tv_name, item.titleRes)
            holder.setText(
                R.id.tv_info,
                if (item.isScanning) context.getString(R.string.clean_scanning)
                else context.getString(R.string.clean_files_info, item.count, FileSizeFormatter.format(item.size))
            )
            // The spinner hides once loading turns false, which CleanFileRepository.finish sets
            // together with the totals.
            holder.setGone(R.id.progress_bar, !item.isScanning)
        }
    }
}
