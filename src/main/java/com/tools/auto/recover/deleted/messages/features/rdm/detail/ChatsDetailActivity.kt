/*
 * Shows the stored messages of one sender as a list grouped under date headers. onCreate inflates
 * the layout, checks that each required view exists, builds the binding, and reads the sender from
 * the intent extra, closing at once if it is empty. It then observes the message DAO's stream for
 * that sender as LiveData. On each emission it either shows the empty layout and asks the view
 * model to load messages on the IO dispatcher, or groups the data with groupByDate, hands it to
 * the adapter and scrolls to the last row. onDestroy dismisses the dialog if it is showing.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import binding.ActivityChatsDetailBinding
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.app.MyApp
import app.banner.BaseActivity
import java.text.DateFormat
import java.util.Date
import listeners.ActionClickListener
import listeners.SelectionClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.DateUtils
import logging.Logger
import qg.ChatsAdapter
import rg.ChatListItem
import model.ChatItem
import app.ui.listeners.ChatItemClickListener
import app.viewmodel.chat.ConversationViewModel
import app.viewmodel.chat.ConversationViewModelFactory
import xg.AppDialog

class ChatsDetailActivity: BaseActivity(){
    /**
     * Mirrors the latest emission from the observer; it is cleared and refilled on every update.
     */
    @JvmField val messages :ArrayList<ChatItem> = ArrayList()
    lateinit var binding: ActivityChatsDetailBinding
    @JvmField val adapter = ChatsAdapter(ArrayList())

    private val viewModel by viewModels<ConversationViewModel> {
        ConversationViewModelFactory(
            (application as MyApp).conversationRepository,
            (application as MyApp).msgRepository
        )
    }
    private var dialog : AppDialog? = null
    private var senderId : String? = null
    /**
     * Keeps the input order and inserts a header entry before an item whenever its date label
     * differs from the date of the last entry added. Because only the last entry is compared,
     * items with the same date that are not adjacent get separate headers. Labels are the today or
     * yesterday string, or a short locale date.
     */
    fun groupByDate(data: List<ChatItem>): ArrayList<ChatListItem> {
        val result = ArrayList<ChatListItem>()
        data.forEach { item->
            val dateString : String = if (DateUtils.isToday(item.timestamp)){
                getString(R.string.date_today)
            }else if (DateUtils.isYesterday(item.timestamp)) {
                getString(R.string.date_yesterday)
            } else {
                DateFormat.getDateInstance(DateFormat.SHORT).format(Date(item.timestamp))
            }
            // The first item always gets a header, since there is nothing to compare it with.
            if (result.isEmpty()){
                result.add(ChatListItem(dateString))
            }else{
                if (result.last().date != dateString){
                    result.add(ChatListItem(dateString))
                }
            }
            // Row time uses the locale's short time style; the header label is also passed so each
            // row carries its date.
            val timeString = DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(item.timestamp))
            result.add(ChatListItem("",dateString, timeString, item ))
        }
        return result
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.rdm_activity_chats_detail, null, false)
        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        val btnBack = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_back)
            ?: missingView(R.id.btn_back)
        val btnFilter = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.btn_filter)
            ?: missingView(R.id.btn_filter)
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.empty_layout)
            ?: missingView(R.id.empty_layout)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            ?: missingView(R.id.progress_bar)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: missingView(R.id.recycler_view)
        // These two views are only checked for presence and are not passed to the binding.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.session_container)
            ?: missingView(R.id.session_container)
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_title)
            ?: missingView(R.id.tv_title)
        // The inflated root must be a ConstraintLayout, or this cast throws.
        binding = ActivityChatsDetailBinding(
            view as ConstraintLayout, btnBack, btnFilter, emptyLayout, progressBar, recyclerView, tvTitle
        )
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(ActionClickListener(1, this))
        senderId = intent.getStringExtra("bundle_key_sender")
        // isEmpty covers both null and the empty string; returning here stops setup, so the later
        // non-null assertion on senderId cannot fail.
        if (TextUtils.isEmpty(senderId)){
            finish()
            return
        }
        binding.btnFilter.setOnClickListener(SelectionClickListener(1, this))

        binding.tvTitle.text = senderId

        // Setting the Adapter with the recyclerview
        val linearLayoutManager = LinearLayoutManager(this)
        // Anchors rows to the bottom, so a short conversation sits next to the latest message.
        linearLayoutManager.stackFromEnd = true
        binding.recyclerView.layoutManager =linearLayoutManager
        val animator = DefaultItemAnimator()
        binding.recyclerView.itemAnimator = animator
        binding.recyclerView.adapter = adapter
        adapter.listener = ChatItemClickListener(this)

        val sender = senderId!!
        val repository = viewModel.msgRepository
        Logger.log("query by sender = ".plus(sender))
        // With the activity as lifecycle owner, updates arrive only while it is started and stop
        // on destroy.
        repository.messageDao.observeBySender(sender).asLiveData().observe(this) { data ->
            messages.clear()
            messages.addAll(data)
            if (data.isEmpty()) {
                binding.emptyLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.GONE

                // The load runs in the view model's scope on the IO dispatcher, so it is tied to
                // the view model rather than to this activity. Each empty emission starts another
                // load. If the load leads to new rows, the observer runs again and takes the
                // non-empty branch.
                senderId?.let { currentSender ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.loadMessages(currentSender)
                    }
                }
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                /**
                 *  group data today, date and add to the list
                 */
                val finalData = groupByDate(data)
                adapter.setItems(finalData)
                // scroll to the latest message
                binding.recyclerView.post {
                    linearLayoutManager.scrollToPosition(adapter.itemCount - 1)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-safe comparison also covers a dialog that was never created.
        if (dialog?.isShowing == true) dialog?.dismiss()
    }
}
