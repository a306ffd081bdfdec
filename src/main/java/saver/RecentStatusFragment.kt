/*
 * Shows status media from a document tree whose URI is stored in AppPreferences, in a two-column
 * grid with pull-to-refresh. onCreate writes the section number into the activity-scoped
 * SaverViewModel. onCreateView builds the list, attaches MediaItemClickListener and
 * DocumentItemClickListener, observes statusDocuments and starts the first load. loadDocuments
 * resolves the stored tree's root as a DocumentFile and has the view model load it. Results come
 * back only through the observer, which hides the spinner, stops refreshing and switches between
 * the empty layout and the list.
 */
package saver

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import binding.SaverFragmentAvailableBinding
import com.tools.auto.recover.deleted.messages.R
import base.BaseFragment
import hh.AvailableStatusAdapter
import kotlinx.coroutines.launch
import prefs.AppPreferences
import util.DensityUtil
import viewmodels.SaverViewModel
import logging.Logger
import decoration.GridSpacingDecoration

class RecentStatusFragment : BaseFragment() {

    /**
     * Shared across the activity, and public so the click listeners can reach it.
     */
    val viewModel by activityViewModels<SaverViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: SaverFragmentAvailableBinding? = null

    companion object {
        val sectionIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback of 1 applies only when there are no arguments; a bundle without the key
        // yields 0.
        val section = arguments?.getInt("section_number") ?: 1
        viewModel.sectionNumber.value = section
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SaverFragmentAvailableBinding.inflate(
            inflater,
            container,
        )
        val root = binding!!.root

        binding!!.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_green),
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_orange),
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_purple),
            ContextCompat.getColor(requireActivity(), R.color.refresh_color_blue)
        )
        binding!!.refreshLayout.setOnRefreshListener { loadDocuments() }

        binding!!.progressBar.visibility = VISIBLE
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val saverAdapter = AvailableStatusAdapter(arrayListOf())
        binding!!.recyclerView.adapter = saverAdapter
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtil.dp2px(10f)))
        // The list stays hidden behind the progress bar until the observer's first emission.
        binding!!.recyclerView.visibility = GONE

        saverAdapter.setOnItemClickListener(MediaItemClickListener(this))
        saverAdapter.addChildClickViewIds(
            R.id.btn_share, R.id.btn_save
        )
        saverAdapter.setOnItemChildClickListener(DocumentItemClickListener(this))

        // Tied to the view's lifecycle so it stops before binding is cleared; because the view
        // model outlives the view, a re-created view receives the last list at once.
        viewModel.statusDocuments.observe(
            viewLifecycleOwner,
        ) {
            binding!!.progressBar.visibility = GONE
            binding!!.refreshLayout.isRefreshing = false

            Logger.debug("on documents change size = " + it.size)
            // An empty result leaves the adapter's previous items in place, only hidden.
            if (it.isEmpty()) {
                binding!!.emptyLayout.visibility = VISIBLE
                binding!!.recyclerView.visibility = GONE
            } else {
                binding!!.emptyLayout.visibility = GONE
                binding!!.recyclerView.visibility = VISIBLE
                saverAdapter.setList(it)
            }
        }

        loadDocuments()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun loadDocuments() {
        val treeUri = AppPreferences.getInstance().getString("key_wa_media_uri")
        // A missing or empty stored value takes the else branch and shows the empty layout without
        // loading anything.
        val uri = if (TextUtils.isEmpty(treeUri)) null else Uri.parse(treeUri)
        Logger.debug("get status uri = $uri")
        if (uri != null) {
            val application = viewModel.getApplication<Application>()
            // document file for the granted tree root
            val documentUri = DocumentsContract.buildDocumentUriUsingTree(
                uri,
                DocumentsContract.getTreeDocumentId(uri)
            )
            // Asserted non-null; a null tree here throws.
            val documentTree = DocumentFile.fromTreeUri(application, documentUri)!!
            viewModel.viewModelScope.launch {
                viewModel.loadStatus(documentTree)
            }
        } else {
            // Called from onCreateView or the refresh listener, both while the view exists, so
            // binding is set.
            binding!!.refreshLayout.isRefreshing = false
            binding!!.progressBar.visibility = GONE
            binding!!.emptyLayout.visibility = VISIBLE
        }
    }

}
