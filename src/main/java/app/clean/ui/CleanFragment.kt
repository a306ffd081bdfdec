/*
 * Shows one category's file list and lets the user check files for deletion. It uses a
 * three-column grid for image, video and gif sort types and a linear list for the rest.
 * onCreateView builds the adapter and listeners, observes sentDocumentsLiveData, shows the
 * progress bar and then starts a load through the shared view model. Each emitted list switches
 * between the data and empty layouts and is diffed into the adapter. updateSelectionState derives
 * the delete button and check-all chip from the adapter's checked flags, and binding is set only
 * between onCreateView and onDestroyView.
 */
package app.clean.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.clean.fileinfo.DetailViewModel
import app.ui.ClickDispatcher
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail
import binding.CleanFragmentDetailBinding
import cleaner.ui.DetailDiffCallback
import cleaner.ui.MediaDetailListAdapter
import cleaner.ui.MediaGridAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import decoration.GridSpacingDecoration
import util.DensityUtil
import format.FileSizeFormatter
import logging.Logger

class CleanFragment : OpenFileFragment() {

    /**
     * activityViewModels scopes this view model to the host activity, so other screens of that
     * activity share its list and sort state.
     */
    val viewModel: DetailViewModel by activityViewModels()
    var binding: CleanFragmentDetailBinding? = null
    /**
     * Assigned in onCreateView and read by CheckClickListener and MultiClickListener, so those
     * must not run before the view exists.
     */
    lateinit var listAdapter: BaseQuickAdapter<FileDetail, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 when there are no arguments or no "section_number" entry.
        viewModel.progress.setValue(arguments?.getInt("section_number") ?: 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CleanFragmentDetailBinding.inflate(inflater, container)
        // The sort type is read once, when the view is created, so a later change does not swap
        // grid and list layouts.
        if (TextUtils.equals(viewModel.sortTypeLive.value, "image") ||
            TextUtils.equals(viewModel.sortTypeLive.value, "video") ||
            TextUtils.equals(viewModel.sortTypeLive.value, "gif")) {
            binding!!.recyclerView.setLayoutManager(androidx.recyclerview.widget.GridLayoutManager(requireContext(), 3))
            binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtil.dpToPx(8.0f)))
            listAdapter = MediaGridAdapter(ArrayList<FileDetail>())
        } else {
            binding!!.recyclerView.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(requireContext()))
            listAdapter = MediaDetailListAdapter(ArrayList<FileDetail>())
        }
        binding!!.recyclerView.setAdapter(listAdapter)
        // The diff callback must be set before setDiffNewData is called in the observer.
        listAdapter.setDiffCallback(DetailDiffCallback())
        // Child clicks reach the OnItemChildClickListener only for ids registered here.
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(CheckClickListener(this))
        listAdapter.setOnItemClickListener(com.facebook.login.OpenFileClickListener(this))
        // Bound to viewLifecycleOwner, so emissions stop after onDestroyView and the binding!!
        // calls inside see a live view.
        viewModel.sentDocumentsLiveData.observe(viewLifecycleOwner) {
            Logger.log("detail list = $it")
            if (it.isEmpty()) {
                binding!!.dataLayout.setVisibility(View.GONE)
                binding!!.emptyLayout.setVisibility(View.VISIBLE)
                binding!!.recyclerView.post(androidx.room.HideCleanProgressRunnable(2, this))
            } else {
                binding!!.dataLayout.setVisibility(View.VISIBLE)
                binding!!.emptyLayout.setVisibility(View.GONE)
                // Resets to "0 B" and disabled; updateSelectionState after this branch recomputes
                // both, and again from the new list once the diff is applied.
                binding!!.btnDelete.setText(getString(R.string.cleaner_delete_title, "0 B"))
                binding!!.btnDelete.setEnabled(false)
                binding!!.recyclerView.post(androidx.room.HideCleanProgressRunnable(3, this))
                // The diff completes later, so the callback checks binding in case the view was
                // destroyed meanwhile.
                listAdapter.setDiffNewData(it.toMutableList()) { if (binding != null) updateSelectionState() }
            }
            // At this point the adapter may still hold the old list until the diff callback runs.
            updateSelectionState()
        }
        // Until the first emission, only the progress bar is visible.
        binding!!.progressBar.setVisibility(View.VISIBLE)
        binding!!.dataLayout.setVisibility(View.GONE)
        binding!!.emptyLayout.setVisibility(View.GONE)
        // API 30 and above loads through loadMediaFileInfo, and older versions load through
        // loadFileInfoList.
        if (Build.VERSION.SDK_INT >= 30) {
            viewModel.loadMediaFileInfo(true)
        } else {
            viewModel.loadFileInfoList(true)
        }

        binding!!.btnDelete.setOnClickListener(ClickDispatcher(2, this))
        binding!!.chipCheckAll.setOnClickListener(MultiClickListener(0, this))
        // Only a chip becoming checked changes the sort, so unchecking one leaves the order
        // unchanged.
        binding!!.chipName.setOnCheckedChangeListener { _, c -> if (c) viewModel.setSortProperty(DetailListOption.SORT_NAME) }
        binding!!.chipSize.setOnCheckedChangeListener { _, c -> if (c) viewModel.setSortProperty(DetailListOption.SORT_SIZE) }
        binding!!.chipDate.setOnCheckedChangeListener { _, c -> if (c) viewModel.setSortProperty(DetailListOption.SORT_DATE) }
        return binding!!.root
    }

    /**
     * Example: with items of 100 and 200 bytes checked and one of 50 unchecked, the button is
     * enabled, the label shows the formatted 300, and the chip is unchecked. With an empty list,
     * the chip is checked and the button is disabled.
     */
    fun updateSelectionState() {
        var allChecked = true
        var selectedAny = false
        var totalSize = 0L
        for (item in listAdapter.data) {
            if (item.checked) {
                selectedAny = true
                totalSize += item.size
            } else {
                allChecked = false
            }
        }
        binding!!.btnDelete.setEnabled(selectedAny)
        binding!!.btnDelete.setText(getString(R.string.cleaner_delete_title, FileSizeFormatter.format(totalSize)))
        binding!!.chipCheckAll.setChecked(allChecked)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws, so listeners must not outlive the view.
        binding = null as CleanFragmentDetailBinding?
    }
}
