/*
 * Shows file entries from a view model shared with the host activity and lets the user sort,
 * select and delete them. onCreateView picks a grid or a linear adapter from sortTypeLive,
 * observes sentFilesLiveData to switch between the empty and data layouts, and then asks the view
 * model to load the list. After each list update, updateSelectionState recomputes the delete
 * button and the check-all chip from the adapter's data. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package app.clean.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.clean.fileinfo.DetailViewModel
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail as FileInfo
import binding.CleanFragmentDetailBinding
import app.clean.ui.CheckClickListener
import cleaner.ui.FileDetailListAdapter
import cleaner.ui.ImageGridAdapter
import cleaner.ui.ResultDiffCallback
import clicks.CheckAllClickListener
import clicks.DeleteClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.CleaningActivity
import decoration.GridSpacingDecoration
import itemclicks.ItemClickListener
import logging.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.afollestad.materialdialogs.MaterialDialog
import format.FileSizeFormatter
import tasks.ShowEmptyRunnable
import util.DensityUtil

/**
 * 清理详细 Fragment，与宿主 Activity 共用 [DetailViewModel]。
 */
class TertiaryChipFilterFragment : OpenFileFragment() {

  /**
   * Scoped to the activity, so the host and this fragment read and write the same progress, sort
   * and file list.
   */
  val viewModel: DetailViewModel by activityViewModels()

  @JvmField var viewBinding: CleanFragmentDetailBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, when viewBinding is null.
   */
  private val binding: CleanFragmentDetailBinding
    get() = viewBinding!!

  /**
   * Assigned in onCreateView, so calling updateSelectionState earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var listAdapter: BaseQuickAdapter<FileInfo, BaseViewHolder>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fallback 1 applies only when there are no arguments; if arguments exist but lack the
    // key, getInt gives 0.
    viewModel.progress.value = arguments?.getInt("section_number") ?: 1
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewBinding = CleanFragmentDetailBinding.inflate(inflater, container)
    val root: ConstraintLayout = binding.root

    // Only "image", "video" or "gif" give the three-column grid; any other value, null included,
    // gives the linear list, and TextUtils.equals accepts null.
    val isGrid = TextUtils.equals(viewModel.sortTypeLive.value, "image")
      || TextUtils.equals(viewModel.sortTypeLive.value, "video")
      || TextUtils.equals(viewModel.sortTypeLive.value, "gif")

    if (isGrid) {
      val lm = GridLayoutManager(requireContext(), 3)
      binding.recyclerView.layoutManager = lm
      val spaceSize = DensityUtil.dp2px(8f)
      binding.recyclerView.addItemDecoration(GridSpacingDecoration(spaceSize))
      listAdapter = ImageGridAdapter(ArrayList())
    } else {
      binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
      listAdapter = FileDetailListAdapter(ArrayList())
    }
    binding.recyclerView.adapter = listAdapter
    listAdapter.setDiffCallback(ResultDiffCallback())

    // Taps on the check button arrive as child clicks and other taps as item clicks; both go to an
    // ItemClickListener.
    listAdapter.addChildClickViewIds(R.id.btn_item_check)
    listAdapter.setOnItemChildClickListener(ItemClickListener(this))
    listAdapter.setOnItemClickListener(ItemClickListener(this))

    viewModel.sentFilesLiveData.observe(viewLifecycleOwner, Observer {
      Logger.log("detail list = $it")
      if (it.isEmpty()) {
        binding.dataLayout.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE
        binding.recyclerView.post(ShowEmptyRunnable(2, this))
      } else {
        binding.dataLayout.visibility = View.VISIBLE
        binding.emptyLayout.visibility = View.GONE
        // Resets the button to "0 B" and disabled before the new list is set; the call after this
        // block then recomputes both from the new data.
        val title = getString(R.string.cleaner_delete_title, "0 B")
        binding.btnDelete.text = title
        binding.btnDelete.isEnabled = false
        binding.recyclerView.post(HideTertiaryProgressRunnable(this))
        listAdapter.setList(it)
      }
      updateSelectionState()
    })

    // The progress bar shows until the first list arrives.
    binding.progressBar.visibility = View.VISIBLE
    binding.dataLayout.visibility = View.GONE
    binding.emptyLayout.visibility = View.GONE

    // Requested after the observer is registered, so the loaded list reaches the observer above.
    viewModel.loadFileInfoList(true)

    binding.btnDelete.setOnClickListener(DeleteClickListener(1, this))
    binding.chipCheckAll.setOnClickListener(CheckAllClickListener(1, this))
    // Each chip acts only when it becomes checked, so unchecking a chip changes no sort.
    binding.chipName.setOnCheckedChangeListener { _, c -> if (c) viewModel.setSortProperty(DetailListOption.SORT_RECENT_NAME) }
    binding.chipSize.setOnCheckedChangeListener { _, c -> if (c) viewModel.setSortProperty(DetailListOption.SORT_RECENT_SIZE) }
    binding.chipDate.setOnCheckedChangeListener { _, c -> if (c) viewModel.setSortProperty(DetailListOption.SORT_RECENT_DATE) }

    return root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewBinding = null
  }

  /**
   * Example: with a selected 100-byte item and an unselected 200-byte item, the total is 100, the
   * button is enabled and check-all is off. With no data, check-all is on and the button is
   * disabled.
   */
  fun updateSelectionState() {
    var isSelectAll: Boolean = true
    var hasSelection: Boolean = false
    var totalSelectedSize: Long = 0
    for (item in listAdapter.data) {
      if (item.isSelected) {
        // Summed as Long so that many large sizes do not overflow an Int.
        totalSelectedSize += item.size.toLong()
        hasSelection = true
      } else {
        isSelectAll = false
      }
    }

    val selectionTitle = getString(R.string.cleaner_delete_title, FileSizeFormatter.format(totalSelectedSize))
    binding.btnDelete.isEnabled = hasSelection
    binding.btnDelete.text = selectionTitle
    binding.chipCheckAll.isChecked = isSelectAll
  }

  /**
   * Deletes the selected files, opens CleaningActivity and closes the host; finish is skipped when
   * the fragment has no activity.
   */
  class CleanActionHandler(private val fragment: TertiaryChipFilterFragment) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
      fragment.viewModel.deleteSelectedFiles(true)
      CleaningActivity.start(fragment.requireContext())
      fragment.activity?.finish()
    }
  }

  object NoOpHandler : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) = Unit
  }
}
