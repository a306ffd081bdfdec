/*
 * Lists detail items from a shared DetailViewModel for cleaning, lets the user select, sort and
 * delete them, and keeps the delete button and check-all chip in step with the selection.
 * onCreateView picks a three-column grid or a linear list from the view model's sort type, wires
 * item clicks, then observes receivedDocumentsLiveData and starts a load. Each non-empty list is
 * diffed into the adapter, and onSelectionChanged recomputes the selected total from
 * listAdapter.data. Sort chips and check-all only call into the view model, so their results come
 * back through the same observer. Deleting goes through a confirm dialog that hands off to
 * CleaningActivity and finishes the host.
 */
package app.clean.ui

import android.os.Build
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
import binding.CleanFragmentDetailBinding
import cleaner.ui.DetailDiffCallback
import cleaner.ui.MediaDetailListAdapter
import cleaner.ui.MediaGridAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.chip.Chip
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import decoration.GridSpacingDecoration
import dialog.ConfirmDialog
import format.FileSizeFormatter
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail
import logging.Logger
import util.DensityUtil

class MediaCleanFragment : OpenFileFragment() {

    /**
     * Scoped to the host activity, so fragments of that activity share this instance and its
     * lists.
     */
    val viewModel: DetailViewModel by activityViewModels()
    /**
     * Assigned in onCreateView to either MediaGridAdapter or MediaDetailListAdapter;
     * onSelectionChanged reads its data, so it must not run before onCreateView.
     */
    lateinit var listAdapter: BaseQuickAdapter<FileDetail, BaseViewHolder>

    /**
     * Non-null only between onCreateView and onDestroyView; every !! use below throws if reached
     * outside that window.
     */
    @JvmField var binding: CleanFragmentDetailBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // postValue sets the value on a later main-thread pass. With no arguments the value is 1;
        // with arguments but no section_number key, getInt yields 0.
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
            // Spacing of 8dp converted to pixels for the current screen density.
            binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtil.dpToPx(8f)))
            listAdapter = MediaGridAdapter(java.util.ArrayList())
            binding!!.recyclerView.adapter = listAdapter
        } else {
            layoutManager = LinearLayoutManager(requireContext())
            binding!!.recyclerView.layoutManager = layoutManager
            listAdapter = MediaDetailListAdapter(java.util.ArrayList())
            binding!!.recyclerView.adapter = listAdapter
            listAdapter.animationEnable = true
        }
        listAdapter.setDiffCallback(DetailDiffCallback())
        // Taps on the btn_item_check child go to the child listener; taps elsewhere on an item go
        // to the item listener.
        listAdapter.addChildClickViewIds(R.id.btn_item_check)
        listAdapter.setOnItemChildClickListener(com.facebook.login.FileCheckClickListener(this))
        listAdapter.setOnItemClickListener(com.facebook.login.OpenFileClickListener(this))
        viewModel.receivedDocumentsLiveData.observe(viewLifecycleOwner) { documentDetails ->
            Logger.log("data list change...")
            val isEmpty = documentDetails.isEmpty()
            if (isEmpty) {
                binding!!.dataLayout.visibility = View.GONE
                binding!!.emptyLayout.visibility = View.VISIBLE
                // Posted to the recycler view so it runs after the current main-thread work, once
                // the empty layout is set.
                binding!!.recyclerView.post(HideProgressRunnable(this))
            } else {
                binding!!.dataLayout.visibility = View.VISIBLE
                binding!!.emptyLayout.visibility = View.GONE
                // Reset to a zero total until the diff lands and onSelectionChanged recomputes it.
                binding!!.btnDelete.text = getString(R.string.cleaner_delete_title, "0 B")
                binding!!.btnDelete.isEnabled = false
                binding!!.recyclerView.post(androidx.room.HideMediaCleanProgressRunnable(1, this))
                // The diff completes asynchronously; its callback reruns onSelectionChanged on the
                // committed data and skips it if the view was destroyed meanwhile.
                listAdapter.setDiffNewData(documentDetails.toMutableList()) { if (binding != null) onSelectionChanged() }
            }
            // Runs at once in both branches, over whatever listAdapter.data holds at this moment.
            onSelectionChanged()
        }
        // Initial state until the first emission: only the progress bar shows.
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.dataLayout.visibility = View.GONE
        binding!!.emptyLayout.visibility = View.GONE
        // On API 30 and above loadMediaFileInfo is used; below it, loadFileInfoList.
        val atLeastR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        if (atLeastR) {
            viewModel.loadMediaFileInfo(false)
        } else {
            viewModel.loadFileInfoList(false)
        }
        binding!!.btnDelete.setOnClickListener {
            showDeleteDialog()
        }
        binding!!.chipName.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                // Only the newly checked chip triggers a sort; the uncheck of the previous chip is
                // ignored.
                viewModel.setSortProperty(DetailListOption.SORT_NAME)
            }
        }
        binding!!.chipSize.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                viewModel.setSortProperty(DetailListOption.SORT_SIZE)
            }
        }
        binding!!.chipDate.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isChecked) {
                viewModel.setSortProperty(DetailListOption.SORT_DATE)
            }
        }
        // A click listener rather than a checked-change one, so setting isChecked in
        // onSelectionChanged does not call checkAllItems again; when this runs the chip has
        // already toggled.
        binding!!.chipCheckAll.setOnClickListener { v: View ->
            val isChecked = (v as Chip).isChecked
            viewModel.checkAllItems(isChecked)
        }
        return root
    }

    /**
     * Walks the whole adapter list once. Example: selected items of 1000 and 500 bytes plus one
     * unselected give 1500 bytes, an enabled button and an unchecked check-all chip. An empty list
     * leaves the button disabled with a zero size and the check-all chip checked.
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
     * On confirm, deletes the selection, opens CleaningActivity and finishes the host; the context
     * is taken before finish is called. The cancel action does nothing.
     */
    fun showDeleteDialog() {
        ConfirmDialog.show(requireContext(), {
            viewModel.deleteSelectedItems(false)
            CleaningActivity.start(requireContext())
            activity?.finish()
        }) { }
    }

    /**
     * Same confirm steps as showDeleteDialog, as a callable class holding the fragment.
     */
    class ConfirmDeleteCallback(private val fragment: MediaCleanFragment) : (MaterialDialog) -> Unit {
        override fun invoke(dialog: MaterialDialog) {
            fragment.viewModel.deleteSelectedItems(false)
            CleaningActivity.start(fragment.requireContext())
            fragment.activity?.finish()
        }
    }
    /**
     * Dialog callback that does nothing.
     */
    object CancelCallback : (MaterialDialog) -> Unit { override fun invoke(dialog: MaterialDialog) = Unit }
}
