package saver

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import binding.SaverFragmentAvailableBinding
import com.google.android.gms.internal.ads.m_2
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.saver.ViewerImageActivity
import com.tools.auto.recover.deleted.messages.features.saver.ViewerVideoActivity
import hf.BaseFragment
import hh.SavedStatusAdapter
import kotlinx.coroutines.launch
import le.DensityUtil
import ll.l0
import lh.SaverViewModel
import pe.Logger
import status.StatusDocumentFile
import xh.SpacingItemDecoration

class StatusMediaFragment : BaseFragment() {

    /**
     * Activity-scoped, so it is the same SaverViewModel RecentStatusFragment uses; sectionNumber
     * holds whichever fragment was created last.
     */
    private val viewModel by activityViewModels<SaverViewModel>()

    private var binding: SaverFragmentAvailableBinding? = null

    companion object {
        val sectionIndex = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback 1 applies only without arguments; a bundle missing the key gives 0.
        val section = arguments?.getInt("section_number") ?: 1
        viewModel.sectionNumber.j(section)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SaverFragmentAvailableBinding.inflate(
            inflater,
            container,
            false
        )
        val root = binding!!.root

        binding!!.refreshLayout.setColorSchemeColors(
            g0.a_2.d_2.a(requireActivity(), R.color.refresh_color_green),
            g0.a_2.d_2.a(requireActivity(), R.color.refresh_color_orange),
            g0.a_2.d_2.a(requireActivity(), R.color.refresh_color_purple),
            g0.a_2.d_2.a(requireActivity(), R.color.refresh_color_blue)
        )
        // Refresh reloads through the view model; the spinner stops when mediaFiles emits.
        binding!!.refreshLayout.setOnRefreshListener {
            viewModel.viewModelScope.launch {
                viewModel.loadMedia()
            }
        }

        // Progress shows and the grid hides until mediaFiles first emits.
        binding!!.progressBar.visibility = VISIBLE
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = GridLayoutManager(activity, 2)
        val savedAdapter = SavedStatusAdapter(arrayListOf())
        binding!!.recyclerView.adapter = savedAdapter
        binding!!.recyclerView.addItemDecoration(SpacingItemDecoration(DensityUtil.dp2px(10f)))
        binding!!.recyclerView.visibility = GONE

        // opens the tapped media in the matching viewer
        savedAdapter.k = object : m5.b_2 {
            // Items must be StatusDocumentFile; a null uri value becomes an empty string before
            // reaching the viewer.
            override fun e(adapter: j5.f_2<out Any>, view: View, position: Int) {
                val docItem = adapter.u(position) as StatusDocumentFile
                val mimeType = docItem.uri.value ?: ""
                if (docItem.isVideo.value) {
                    ViewerVideoActivity.start(requireContext(), docItem.documentFile.f(), mimeType)
                } else {
                    ViewerImageActivity.start(requireContext(), docItem.documentFile.f(), mimeType)
                }
            }
        }
        savedAdapter.p(
            R.id.btn_share, R.id.btn_save
        )
        // saves or shares the media behind the tapped button
        savedAdapter.m = object : m5.a_2 {
            // Only btn_save and btn_share act; the save runs on l0.b in the view model's scope,
            // outliving this view.
            override fun d(adapter: j5.f_2<out Any>, view: View, position: Int) {
                val docItem = adapter.u(position) as StatusDocumentFile
                if (view.id == R.id.btn_save) {
                    val application = viewModel.getApplication<Application>()
                    viewModel.viewModelScope.launch(l0.b) {
                        viewModel.saveDocument(application, docItem)
                    }
                    m_2.p(context, R.string.saver_download_success)
                } else if (view.id == R.id.btn_share) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_STREAM, docItem.documentFile.f())
                    // A null value leaves the share intent untyped.
                    intent.setType(docItem.uri.value)
                    startActivity(Intent.createChooser(intent, resources.getText(R.string.saver_share_send_to)))
                }
            }
        }

        // Bound to viewLifecycleOwner so callbacks stop before onDestroyView nulls binding.
        viewModel.mediaFiles.observe(
            viewLifecycleOwner,
        ) {
            binding!!.progressBar.visibility = GONE
            binding!!.refreshLayout.isRefreshing = false

            Logger.debug("on media file change size = " + it.size)
            // On empty, the adapter keeps its earlier items and only the grid is hidden.
            if (it.isEmpty()) {
                binding!!.emptyLayout.visibility = VISIBLE
                binding!!.recyclerView.visibility = GONE
            } else {
                binding!!.emptyLayout.visibility = GONE
                binding!!.recyclerView.visibility = VISIBLE
                savedAdapter.E(it)
            }
        }

        // Runs on every onCreateView, so each recreated view triggers a fresh load.
        viewModel.viewModelScope.launch {
            viewModel.loadMedia()
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no view references survive the destroyed view.
        binding = null
    }
}
