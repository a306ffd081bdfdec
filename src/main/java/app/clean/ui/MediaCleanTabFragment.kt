/*
 * Offers the same select, sort and delete screen as MediaCleanFragment, but over CommonFileDetail
 * items (aliased MediaDetail) fed by receivedFilesLiveData. onCreateView chooses ImageGridAdapter
 * in a three-column grid for image, video or gif sort types and FileDetailListAdapter otherwise,
 * then wires item clicks and observes the list. Unlike MediaCleanFragment it loads through
 * loadFileInfoList at every API level and routes sort, check-all and delete to the recent-named
 * view model calls. Each observed list switches between the empty and data layouts, and
 * onSelectionChanged derives the delete button text and check-all state from the adapter's data.
 */
package app.clean.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clean.fileinfo.DetailViewModel
import app.listeners.FileItemClickListener
import app.ui.listeners.AdapterClickHandler
import binding.CleanFragmentDetailBinding
import cleaner.ui.FileDetailListAdapter
import cleaner.ui.ImageGridAdapter
import cleaner.ui.ResultDiffCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.chip.Chip
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import decoration.GridSpacingDecoration
import dialog.ConfirmDialog
import format.FileSizeFormatter
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail as MediaDetail
import logging.Logger
import util.DensityUtil

class MediaCleanTabFragment : OpenFileFragment() {

    /**
     * Activity-scoped, so it is the same DetailViewModel instance MediaCleanFragment gets when
     * both sit in one activity.
     */
    val viewModel: DetailViewModel by activityViewModels()
    /**
     * Set in onCreateView before any observer callback can read it in onSelectionChanged.
     */
    lateinit var listAdapter: BaseQuickAdapter<MediaDetail, BaseViewHolder>

    /**
     * Cleared in onDestroyView; the !! uses throw if reached after that, which is why the diff
     * callback checks it first.
     */
    @JvmField var binding: CleanFragmentDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posts 1 only when there are no arguments; a bundle without section_number posts 0, the
        // getInt default.
        viewModel.progress.postValue(arguments?.getInt("section_number") ?: 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = CleanFragmentDetailBinding.inflate(inflater, container)
        val root: View = binding!!.root
        val layoutManager: RecyclerView.LayoutManager?
        if (TextUtils.equals(viewModel.sortTypeLive.value, "image") || TextUtils.equals(viewModel.sortTypeLive.value, "video") || TextUtils.equals(viewModel.sortTypeLive.value, "gif")) {
            layoutManager = GridLayoutManager(requireContext(), 3)
            binding!!.recyclerView.layoutManager = layoutManager
            // 8dp converted to pixels by screen density, added once per created view.
            binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtil.dpToPx(8f)))
            listAdapter = ImageGridAdapter(java.util.ArrayList<MediaDetail>())
            binding!!.recyclerView.adapter = listAdapter
        } else {
            layoutManager = LinearLayoutManager(requireContext())
            binding!!.recyclerView.layoutManager = layoutManager
            listAdapter = FileDetailListAdapter(java.util.ArrayList<MediaDetail>())
            binding!!.recyclerView.adapter = listAdapter
            listAdapter.animationEnable = true
        }
        listAdapter.setDiffCallback(ResultDiffCallback())
        // Only btn_item_check is routed to AdapterClickHandler; other taps on an item go to
        // FileItemClickListener.
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(AdapterClickHandler(1, this))
        listAdapter.setOnItemClickListener(FileItemClickListener(this))
        // This tab follows receivedFilesLiveData, so its sorting, check-all and delete all act on
        // the recent list.
        viewModel.receivedFilesLiveData.observe(viewLifecycleOwner) { documentDetails ->
            Logger.log("data list change...")
            val isEmpty = documentDetails.isEmpty()
            if (isEmpty) {
                binding!!.dataLayout.visibility = View.GONE
                binding!!.emptyLayout.visibility = View.VISIBLE
                // Posted so it runs after the current main-thread work.
                binding!!.recyclerView.post(HideSecondaryLoadingRunnable(this))
            } else {
                binding!!.dataLayout.visibility = View.VISIBLE
                binding!!.emptyLayout.visibility = View.GONE
                // A zero total is shown until the diff finishes and onSelectionChanged fills in
                // the real one.
                binding!!.btnDelete.text = getString(R.string.cleaner_delete_title, "0 B")
                binding!!.btnDelete.isEnabled = false
                binding!!.recyclerView.post(HideSecondaryProgressRunnable(this))
                // The diff runs asynchronously; the completion callback recomputes the selection
                // on the committed list unless the view is already gone.
                listAdapter.setDiffNewData(documentDetails.toMutableList()) { if (binding != null) onSelectionChanged() }
            }
            // Also called right away, reading listAdapter.data as it stands before any pending
            // diff commits.
            onSelectionChanged()
        }
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.dataLayout.visibility = View.GONE
        binding!!.emptyLayout.visibility = View.GONE
        // No API-level branch here, unlike MediaCleanFragment.
        viewModel.loadFileInfoList(false)
        binding!!.btnDelete.setOnClickListener {
            showDeleteDialog()
        }
        // Only the chip being checked issues a sort; the uncheck of the one it replaces is
        // ignored.
        binding!!.chipName.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                viewModel.setSortProperty(DetailListOption.SORT_RECENT_NAME)
            }
        }
        binding!!.chipSize.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                viewModel.setSortProperty(DetailListOption.SORT_RECENT_SIZE)
            }
        }
        binding!!.chipDate.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                viewModel.setSortProperty(DetailListOption.SORT_RECENT_DATE)
            }
        }
        // Click rather than checked-change, so the programmatic isChecked in onSelectionChanged
        // does not feed back into checkAllRecents; isChecked here already holds the toggled state.
        binding!!.chipCheckAll.setOnClickListener { v: View ->
            val isChecked = (v as Chip).isChecked
            viewModel.checkAllRecents(isChecked)
        }
        return root
    }

    /**
     * One pass over the adapter data: selected sizes are summed, any selected item enables the
     * button, any unselected one clears check-all. Example: sizes 200 and 300 both selected give
     * 500 bytes and a checked chip; an empty list gives 0, a disabled button and a checked chip.
     */
    fun onSelectionChanged() {
        var checkedSize: Long = 0
        var allChecked = true
        var hasChecked = false
        for (item in listAdapter.data) {
            if (item.selected) {
                checkedSize += item.size
                hasChecked = true
            } else {
                allChecked = false
            }
        }
        binding!!.btnDelete.isEnabled = hasChecked
        val titleText = getString(R.string.cleaner_delete_title, FileSizeFormatter.formatSize(checkedSize))
        binding!!.btnDelete.text = titleText
        binding!!.chipCheckAll.isChecked = allChecked
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Confirm deletes via deleteSelectedFiles, starts CleaningActivity, then finishes the host
     * activity; cancel is a no-op.
     */
    fun showDeleteDialog() {
        ConfirmDialog.show(requireContext(), {
            viewModel.deleteSelectedFiles(false)
            CleaningActivity.start(requireContext())
            activity?.finish()
        }) { }
    }

    /**
     * Class form of the confirm steps in showDeleteDialog, bound to one fragment instance.
     */
    class ConfirmDeleteCallback(private val fragment: MediaCleanTabFragment) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            fragment.viewModel.deleteSelectedFiles(false)
            CleaningActivity.start(fragment.requireContext())
            fragment.activity?.finish()
        }
    }
    /**
     * No-op dialog callback.
     */
    object CancelCallback : (MaterialDialog) -> Unit { override fun invoke(dialog: MaterialDialog) = Unit }
}
