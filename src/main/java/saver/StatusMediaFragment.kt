/*
 * Shows status media in a two-column grid with pull-to-refresh, fed by the mediaFiles list of the
 * activity-scoped SaverViewModel. onCreate writes the section number into the view model.
 * onCreateView builds the list, attaches inline item and button listeners, observes mediaFiles and
 * calls loadMedia in the view model's scope. Both the first load and each refresh only trigger
 * loadMedia; the observer is what hides the spinner, stops refreshing and switches between the
 * empty layout and the list. Saving and sharing mirror DocumentItemClickListener, and opening
 * mirrors MediaItemClickListener.
 */
package saver

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import binding.SaverFragmentAvailableBinding
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import base.BaseFragment
import hh.AvailableStatusAdapter
import kotlinx.coroutines.launch
import util.DensityUtil
import viewmodels.SaverViewModel
import logging.Logger
import status.StatusDocumentFile
import decoration.GridSpacingDecoration

class StatusMediaFragment : BaseFragment() {

    private val viewModel by activityViewModels<SaverViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView; the observer relies on that.
     */
    private var binding: SaverFragmentAvailableBinding? = null

    companion object {
        val sectionIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the section is 1; a bundle lacking the key gives 0.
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
        // The refresh indicator is cleared only by the mediaFiles observer, so it spins until the
        // view model publishes a list.
        binding!!.refreshLayout.setOnRefreshListener {
            viewModel.viewModelScope.launch {
                viewModel.loadMedia()
            }
        }

        binding!!.progressBar.visibility = VISIBLE
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val statusAdapter = AvailableStatusAdapter(arrayListOf())
        binding!!.recyclerView.adapter = statusAdapter
        binding!!.recyclerView.addItemDecoration(GridSpacingDecoration(DensityUtil.dp2px(10f)))
        // Hidden until the observer's first emission.
        binding!!.recyclerView.visibility = GONE

        // opens the tapped media in the matching viewer
        statusAdapter.setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
            // Items must be StatusDocumentFile; a null MIME type becomes an empty string before
            // reaching the viewer.
            override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                val docItem = adapter.getItem(position) as StatusDocumentFile
                val mimeType = docItem.mimeType.value ?: ""
                if (docItem.isVideo.value) {
                    // requireContext throws if the fragment is detached when the tap arrives.
                    ViewerVideoActivity.start(requireContext(), docItem.documentFile.uri, mimeType)
                } else {
                    ViewerImageActivity.start(requireContext(), docItem.documentFile.uri, mimeType)
                }
            }
        })
        // Only registered view ids are delivered to the child click listener below.
        statusAdapter.addChildClickViewIds(
            R.id.btn_share, R.id.btn_save
        )
        // saves or shares the media behind the tapped button
        statusAdapter.setOnItemChildClickListener(object : com.chad.library.adapter.base.listener.OnItemChildClickListener {
            // Only btn_save and btn_share act; the save runs on Dispatchers.IO in the view model's scope,
            // outliving this view.
            override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
                val docItem = adapter.getItem(position) as StatusDocumentFile
                if (view.id == R.id.btn_save) {
                    // The application, not the fragment, is what saveDocument receives.
                    val application = viewModel.getApplication<Application>()
                    viewModel.viewModelScope.launch {
                        if (viewModel.saveDocument(application, docItem)) {
                            // context is read only after saveDocument returns, so it may be null
                            // if the fragment has detached by then.
                            ToastUtil.showShort(context, R.string.saver_download_success)
                        }
                    }
                } else if (view.id == R.id.btn_share) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_STREAM, docItem.documentFile.uri)
                    // A null MIME value is allowed here; the intent then carries no type.
                    intent.setType(docItem.mimeType.value)
                    startActivity(Intent.createChooser(intent, resources.getText(R.string.saver_share_send_to)))
                }
            }
        })

        // Bound to the view lifecycle; since the view model is activity-scoped, a re-created view
        // gets the last list immediately.
        viewModel.mediaFiles.observe(
            viewLifecycleOwner,
        ) {
            binding!!.progressBar.visibility = GONE
            binding!!.refreshLayout.isRefreshing = false

            Logger.debug("on media file change size = " + it.size)
            // An empty list leaves the adapter's previous items in place, only hidden.
            if (it.isEmpty()) {
                binding!!.emptyLayout.visibility = VISIBLE
                binding!!.recyclerView.visibility = GONE
            } else {
                binding!!.emptyLayout.visibility = GONE
                binding!!.recyclerView.visibility = VISIBLE
                statusAdapter.setList(it)
            }
        }

        // Runs on every onCreateView, so returning to this fragment reloads the media.
        viewModel.viewModelScope.launch {
            viewModel.loadMedia()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held while the fragment lives on.
        binding = null
    }
}
