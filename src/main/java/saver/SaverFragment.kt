/*
 * Shows saved status files in a two-column grid backed by a SaverViewModel shared across the host
 * activity, with pull-to-refresh, share and delete actions. onCreate stores the section number in
 * the view model. onCreateView then inflates and checks the layout, builds the binding, wires the
 * adapter listeners, observes the documents LiveData and starts the first load. Opening the
 * screen, refreshing and deleting each call viewModel.load(), and the observer reacts to the
 * resulting list. The binding exists only between onCreateView and onDestroyView.
 */
package saver

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.SavedItemsAdapter
import base.BaseFragment
import binding.SavedFragmentBinding
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R
import decoration.GridSpacingDecoration
import logging.Logger
import com.afollestad.materialdialogs.MaterialDialog
import status.SavedStatusFile
import util.DensityUtil
import viewmodels.SaverViewModel

class SaverFragment : BaseFragment() {

    private var binding: SavedFragmentBinding? = null
    /**
     * activityViewModels scopes the view model to the host activity, so fragments in that activity
     * share one instance and its section value.
     */
    @JvmField val viewModelDelegate = activityViewModels<SaverViewModel>()
    private val viewModel: SaverViewModel by viewModelDelegate

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"
        const val DEFAULT_SECTION = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments exist but lack the key, getInt returns 0 rather than DEFAULT_SECTION; the
        // default of 1 applies only when arguments is null.
        viewModel.section.value = arguments?.getInt(ARG_SECTION_NUMBER) ?: DEFAULT_SECTION
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.saver_fragment_saved, container, false)
        val emptyLayout = view.findViewById<LinearLayout?>(R.id.empty_layout)
        val imageContainer = view.findViewById<ConstraintLayout?>(R.id.image_container)
        val progressBar = view.findViewById<ProgressBar?>(R.id.progress_bar)
        val recyclerView = view.findViewById<RecyclerView?>(R.id.recycler_view)
        // Each required view is looked up by hand, and a missing one throws an exception naming
        // the first absent ID in the order checked.
        if (emptyLayout == null
            || imageContainer == null
            || progressBar == null
            || recyclerView == null) {
            // Report the first view that could not be found
            val missingId = when {
                emptyLayout == null -> R.id.empty_layout
                imageContainer == null -> R.id.image_container
                progressBar == null -> R.id.progress_bar
                else -> R.id.recycler_view
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // The root view is cast to SwipeRefreshLayout, so a layout with any other root type throws
        // ClassCastException here.
        binding = SavedFragmentBinding(
            view as SwipeRefreshLayout, emptyLayout, progressBar, recyclerView, view
        )

        // 配置下拉刷新控件
        binding?.swipeRefresh?.setColorSchemeColors(
            *intArrayOf(
                ContextCompat.getColor(
                    requireActivity(), R.color.refresh_color_green
                ), ContextCompat.getColor(
                    requireActivity(), R.color.refresh_color_orange
                ), ContextCompat.getColor(
                    requireActivity(), R.color.refresh_color_purple
                ), ContextCompat.getColor(
                    requireActivity(), R.color.refresh_color_blue
                )
            )
        )
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.load() }

        // The progress bar stays visible and the list stays hidden until the first documents
        // emission, when the observer switches them.
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 2)
        val itemsAdapter = SavedItemsAdapter(arrayListOf())
        binding?.recyclerView?.adapter = itemsAdapter
        binding?.recyclerView?.addItemDecoration(
            GridSpacingDecoration(
                DensityUtil.dpToPx(10f)
            )
        )
        binding?.recyclerView?.visibility = View.GONE

        // Sharing sends the item's file and the value of its mime type.
        itemsAdapter.shareListener =
            { ActionUtil.share(requireActivity(), it.file, it.mimeType.value) }
        itemsAdapter.setActionViews(R.id.btn_share, R.id.btn_delete)
        itemsAdapter.setOnItemClickListener(SavedMediaClickListener(this))
        // The confirm dialog shows the item's name, and a DeleteFileAction bound to that item is
        // passed as the dialog callback.
        itemsAdapter.deleteListener = { item ->
            item.run {
                ActionUtil.showDeleteConfirmDialog(
                    requireContext(),
                    name.value,
                    DeleteFileAction(this@SaverFragment, item, requireContext())
                )
            }
        }

        // 观察文档列表数据变化
        viewModel.documents.observe(viewLifecycleOwner) { items ->
            binding?.progressBar?.visibility = View.GONE
            Logger.d("on documents change size = ${items.size}")
            // Every emission stops the refresh spinner. An empty list shows the empty layout and
            // skips setItems, so the adapter keeps its previous items while they are hidden.
            binding?.swipeRefresh?.isRefreshing = false
            binding?.progressBar?.visibility = View.GONE
            if (items.isEmpty()) {
                binding?.run {
                    emptyLayout.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            } else {
                binding?.run {
                    emptyLayout.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                }
                itemsAdapter.setItems(items)
            }
        }

        // The load runs after the observer is registered, so its result reaches the observer that
        // updates the views.
        viewModel.load()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that views are not held beyond the view lifecycle, which is
        // why the earlier calls go through safe access.
        binding = null
    }

    /**
     * Dialog callback that does nothing when invoked.
     */
    object IgnoreResultAction : (MaterialDialog) -> Unit {
        override fun invoke(data: MaterialDialog) {
        }
    }

    /**
     * Deletes the item's file, reports success and reloads the list through the fragment's view
     * model.
     */
    private class DeleteFileAction(
        private val fragment: SaverFragment,
        private val status: SavedStatusFile,
        private val context: Context
    ) : (MaterialDialog) -> Unit {

        /**
         * The MaterialDialog argument is not used; the file is deleted only if it still exists.
         */
        override fun invoke(data: MaterialDialog) {
            val file = status.file
            if (file.exists()) {
                Logger.d("name = " + file.name + ", delete result = " + file.delete())
            }
            // The check runs after the delete attempt, so the success toast also appears for a
            // file that was already gone, while a failed delete shows no toast.
            if (!file.exists()) {
                ToastUtil.showShort(context, R.string.saver_delete_success)
            }
            // The reload runs whatever the delete outcome, so the grid reflects what is actually
            // on disk.
            fragment.viewModel.load()
        }
    }

}
