/*
 * Shows a media list whose rows are grouped under day headers, and lets the user share or delete
 * those files. It reads from a chat view model that is shared with the host activity. onCreateView
 * builds the views, attaches the adapter and observes the media list with the view's lifecycle. On
 * each update, MediaListObserver rebuilds the rows and starts filling in missing video and audio
 * durations. Dialog listeners start the deletions as view model coroutines. The binding exists
 * only between onCreateView and onDestroyView, and every callback that uses it relies on that
 * window.
 */
package app.ui.media

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapters.MediaListAdapter
import app.ui.listeners.RdmItemClickListener
import app.viewmodel.chat.ChatViewModel
import app.viewmodel.chat.ChatViewModelFactory
import base.BaseFragment
import binding.FragmentMediaListBinding
import com.google.android.gms.internal.ads.ToastUtil
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import com.afollestad.materialdialogs.MaterialDialog
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import model.MediaItem
import row.MediaListRow
import util.DateUtils
import util.DurationUtils

class MediaListFragment : BaseFragment() {

    /**
     * The view model is scoped to the activity, so other fragments of the same activity share it.
     * It is created lazily, so the factory's requireContext() only runs on first access, which is
     * in onCreate here.
     */
    private val mediaViewModel: ChatViewModel by activityViewModels {
        ChatViewModelFactory(
            (requireContext().applicationContext as MyApp).contactRepository(),
            (requireContext().applicationContext as MyApp).messageRepository(),
            (requireContext().applicationContext as MyApp).mediaRepository()
        )
    }

    /**
     * Runs when the user confirms "delete all". It starts one IO coroutine per item in the current
     * list value and shows the toast at once, without waiting for any deletion to finish. A null
     * list deletes nothing, but the toast still appears.
     */
    private class DeleteAllDialogListener(
        private val fragment: MediaListFragment,
    ) : Function1<MaterialDialog, Unit> {
        override fun invoke(p1: MaterialDialog) {
            val chatViewModel = fragment.mediaViewModel
            val list = chatViewModel.mediaList.value
            if (list != null) {
                for (mediaItem in list) {
                    File(mediaItem.path)
                    chatViewModel.viewModelScope.launch(Dispatchers.IO) {
                        chatViewModel.deleteMedia(mediaItem)
                    }
                }
            }
            ToastUtil.showShort(fragment.context, R.string.rdm_dialog_delete_success)
        }
    }

    /**
     * Deletes a single item on an IO coroutine. The toast uses the context of the dialog passed
     * in, not the fragment's.
     */
    class DeleteItemDialogListener(
        private val fragment: MediaListFragment,
        private val media: MediaItem,
        private val dialog: MaterialDialog,
    ) : Function1<MaterialDialog, Unit> {
        override fun invoke(p1: MaterialDialog) {
            val chatViewModel = fragment.mediaViewModel
            chatViewModel.viewModelScope.launch(Dispatchers.IO) {
                chatViewModel.deleteMedia(media)
            }
            ToastUtil.showShort(dialog.context, R.string.rdm_dialog_delete_success)
        }
    }

    /**
     * This is non-null only while the view exists. It is cleared in onDestroyView, so the non-null
     * assertions below depend on being called within that window.
     */
    private var binding: FragmentMediaListBinding? = null

    /**
     * Observes the media list and redraws all rows from scratch on each emission. The
     * swipe-to-refresh handler also calls it with the list's current value.
     */
    private class MediaListObserver(
        private val fragment: MediaListFragment,
        private val adapter: MediaListAdapter
    ) : Function1<List<MediaItem>, Unit> {

        override fun invoke(medias: List<MediaItem>) {
            // This is safe because the observer is registered with the view lifecycle owner, and
            // LiveData stops delivering updates once that owner is destroyed.
            val binding = fragment.binding!!

            binding.progressBar.setVisibility(View.GONE)
            binding.swipeRefreshLayout.isRefreshing = false
            // An empty list shows the empty layout and hides the list, timeline and delete-all
            // button. It returns before touching the adapter, so the old rows stay in it while
            // hidden.
            if (medias.isEmpty()) {
                binding.emptyLayout.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.GONE)
                binding.rvTimeLine.setVisibility(View.GONE)
                binding.btnDeleteAll.setVisibility(View.GONE)
                return
            }

            binding.emptyLayout.setVisibility(View.GONE)
            binding.recyclerView.setVisibility(View.VISIBLE)
            binding.rvTimeLine.setVisibility(View.VISIBLE)
            binding.btnDeleteAll.setVisibility(View.VISIBLE)

            val concatAdapterData: MutableList<MediaListRow> = ArrayList()
            for (mediaItem in medias) {
                var stringDate: String
                val ts = mediaItem.timestamp
                if (DateUtils.isToday(ts)) {
                    stringDate = fragment.getString(R.string.date_today)
                } else if (DateUtils.isYesterday(ts)) {
                    stringDate = fragment.getString(R.string.date_yesterday)
                } else {
                    val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
                    stringDate = dateFormat.format(Date(ts))
                }

                // A date header row is inserted whenever the day changes
                var row: MediaListRow
                // The code compares only against the last row, so grouping assumes items arrive
                // ordered by day. For example, today, today, yesterday gives a header, item, item,
                // then a new header and an item. Today, yesterday, today would create a second
                // "today" header.
                if (concatAdapterData.isEmpty()) {
                    row = MediaListRow(stringDate)
                    concatAdapterData.add(row)
                } else {
                    val lastAdapterData = concatAdapterData.last()
                    if (lastAdapterData.date != stringDate) {
                        row = MediaListRow(stringDate)
                        concatAdapterData.add(row)
                    }
                }

                val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
                val time = timeFormat.format(Date(ts))
                // The item row also stores its day string, so the next item's comparison against
                // last() works whether the last row is a header or an item.
                row = MediaListRow(
                    "",
                    stringDate,
                    time,
                    mediaItem
                )
                concatAdapterData.add(row)
            }

            adapter.setList(concatAdapterData)

            // 提取视频的 duration 数据
            val chatViewModel = fragment.mediaViewModel

            val needFillMedias: MutableList<MediaItem> = ArrayList()
            // Reads the LiveData's current value rather than the medias argument, which can differ
            // when this is called from the refresh handler.
            val mediaList = chatViewModel.mediaList.value
            if (mediaList != null) {
                for (media in mediaList) {
                    // A duration of 0 on a video or audio item is treated as not yet known. Each
                    // emission checks again for items still at 0.
                    if ((media.type == "video" || media.type == "audio") && media.duration == 0L) {
                        needFillMedias.add(media)
                    }
                }
            }

            Logger.log("need fill duration size = " + needFillMedias.size)
            if (needFillMedias.isNotEmpty()) {
                // viewModelScope runs on the main dispatcher unless one is given. The fills run
                // one after another in a single coroutine.
                chatViewModel.viewModelScope.launch {
                    for (mediaItem in needFillMedias) {
                        DurationUtils.fillDuration(mediaItem)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The section number is set on the shared view model, so the fragment created last wins.
        // If arguments exist but lack the key, getInt returns 0. The fallback of 1 applies only
        // when arguments is null.
        mediaViewModel.sectionNumber.value = arguments?.getInt(ARG_SECTION_NUMBER) ?: 1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMediaListBinding.inflate(inflater, container, false).apply {
            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_green),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_orange),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_purple),
                ContextCompat.getColor(requireActivity(), R.color.refresh_color_blue)
            )
            // A refresh shows the progress bar and redraws the current list, which hides it again.
            swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
                progressBar.setVisibility(View.VISIBLE)
                // Builds a fresh observer around the current adapter. This only re-renders
                // existing data and does not reload it.
                mediaViewModel.mediaList.value?.let { MediaListObserver(this@MediaListFragment, recyclerView.adapter as MediaListAdapter).invoke(it) }
            })
        }

        // The progress bar stays visible and the list stays hidden until the first emission
        // reaches the observer.
        binding!!.progressBar.setVisibility(View.VISIBLE)

        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
        }
        val dataList: MutableList<MediaListRow> = ArrayList()
        val adapter = MediaListAdapter(dataList)
        binding!!.recyclerView.setAdapter(adapter)
        binding!!.recyclerView.setVisibility(View.GONE)

        // Clicking an item shares its file through a FileProvider URI with the authority
        // packageName + ".provider". getUriForFile throws IllegalArgumentException if the file
        // lies outside the provider's configured paths.
        adapter.onItemClickListener = { media: MediaItem ->
            //分享
            val context = requireContext()
            val file = File(media.path)
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".provider",
                file
            )
            if (media.type == "image") {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    setDataAndType(uri, "image/jpeg")
                    type = "image/*"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            } else {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Any type that is not "image" or "video" is shared as audio.
                    setDataAndType(uri, if (media.type == "video") "video/*" else "audio/*")
                    type = if (media.type == "video") "video/*" else "audio/*"
                }.let { intent ->
                    Intent.createChooser(intent, null)
                }
                startActivity(shareIntent)
            }
        }
        // Only the share and delete child views forward clicks to RdmItemClickListener.
        adapter.addChildClickViewIds(R.id.btn_share, R.id.btn_delete)
        adapter.onItemChildClickListener = RdmItemClickListener(this)

        binding!!.btnDeleteAll.setOnClickListener {
            MaterialDialog(requireContext())
                .title(R.string.rdm_dialog_delete_title)
                .message(R.string.rdm_dialog_message)
                .negativeButton(R.string.rdm_dialog_cancel)
                .positiveButton(R.string.rdm_dialog_delete_all, click = DeleteAllDialogListener(this))
                .cancelable(true)
                .show()
        }
        // Observing with the view lifecycle owner ties updates to the binding's lifetime rather
        // than the fragment's.
        mediaViewModel.mediaList.observe(getViewLifecycleOwner(), MediaListObserver(this, adapter))

        binding!!.btnHowItWorks.setOnClickListener {
            val faqIntent = Intent(activity, RdmFAQActivity::class.java)
            requireActivity().startActivity(faqIntent)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view.
        binding = null
    }

    companion object {
        private const val ARG_SECTION_NUMBER = "section_number"

        private const val DEFAULT_SECTION = 0x00
    }
}
