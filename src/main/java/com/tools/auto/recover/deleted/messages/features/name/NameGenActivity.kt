/*
 * Runs a name-styling screen. onCreate inflates the layout by hand, checks that each required view
 * is present, wraps the views it uses in ActivityNameGenBinding and logs a page-entry event. The
 * list starts from a sample string and is rebuilt by updateNames whenever the input text becomes
 * non-blank, each entry pairing a decorated string with the three button texts. Suggestions are
 * inserted at the cursor, which triggers the same rebuild through the text watcher. Name changes
 * from nameViewModel rewrite one button and the matching field of every current item.
 */
package com.tools.auto.recover.deleted.messages.features.name

import adapters.NameAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.NameDecorations
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import app.credits.BackClickListener
import binding.ActivityNameGenBinding
import buttons.RightClickListener
import clicks.MiddleClickListener
import com.facebook.appevents.EventParams
import com.flurry.android.FlurryAgent
import com.google.android.gms.internal.ads.UserLocale
import com.tools.auto.recover.deleted.messages.R
import listeners2.DashboardClickListener as EmojiClickListener
import listeners2.SideClickListener as LeftClickListener
import listeners2.NameItemClickListener
import models.NameItem
import suggestions.SuggestionViewModel
import viewmodels.NameViewModel
import androidx.viewbinding.ViewBindings

class NameGenActivity : BaseActivity() {
    lateinit var binding: ActivityNameGenBinding
    private val nameViewModel by viewModels<NameViewModel>()
    private val suggestionViewModel by viewModels<SuggestionViewModel>()
    /**
     * Created with an empty list when the activity is constructed; updateNames replaces its
     * contents through setItems, and the name observers change the items it holds at that moment.
     */
    private val adapter = NameAdapter(mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so setContentView below is what attaches the root
        // to the window.
        val contentView = layoutInflater.inflate(R.layout.activity_name_gen, null, false)

        // Every view of the layout must be present; the first missing one aborts with its resource name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(id))

        val btnBack = ViewBindings.findChildViewById(contentView, R.id.btn_back) as AppCompatImageView?
            ?: throw missingView(R.id.btn_back)
        val btnEmoji = ViewBindings.findChildViewById(contentView, R.id.btn_emoji) as AppCompatImageView?
            ?: throw missingView(R.id.btn_emoji)
        val btnLeft = ViewBindings.findChildViewById(contentView, R.id.btnLeft) as AppCompatTextView?
            ?: throw missingView(R.id.btnLeft)
        val btnMiddle = ViewBindings.findChildViewById(contentView, R.id.btnMiddle) as AppCompatTextView?
            ?: throw missingView(R.id.btnMiddle)
        val btnRight = ViewBindings.findChildViewById(contentView, R.id.btnRight) as AppCompatTextView?
            ?: throw missingView(R.id.btnRight)
        // input_layout, name_block_layout and toolbar are only checked for presence; they are not
        // passed into the binding.
        ViewBindings.findChildViewById(contentView, R.id.input_layout) as ConstraintLayout?
            ?: throw missingView(R.id.input_layout)
        val ivInput = ViewBindings.findChildViewById(contentView, R.id.iv_input) as AppCompatEditText?
            ?: throw missingView(R.id.iv_input)
        ViewBindings.findChildViewById(contentView, R.id.name_block_layout) as ConstraintLayout?
            ?: throw missingView(R.id.name_block_layout)
        val recyclerView = ViewBindings.findChildViewById(contentView, R.id.recycler_view) as RecyclerView?
            ?: throw missingView(R.id.recycler_view)
        ViewBindings.findChildViewById(contentView, R.id.toolbar) as ConstraintLayout?
            ?: throw missingView(R.id.toolbar)
        ViewBindings.findChildViewById(contentView, R.id.tv_name_label) as AppCompatTextView?
            ?: throw missingView(R.id.tv_name_label)

        val root = contentView as ConstraintLayout
        // binding must be assigned before updateNames runs further down, because updateNames reads
        // the three button texts through it.
        binding = ActivityNameGenBinding(root, btnBack, btnEmoji, btnLeft, btnMiddle, btnRight, ivInput, recyclerView)
        setContentView(root)
        // The params are created under a label that joins a fixed prefix to the page name, while
        // logEvent records the page name alone.
        val params = EventParams.forEvent("global flu ev = " + "enter_page_name_gen")
        params["key_country"] = UserLocale.userCountry()
        params["key_lang"] = UserLocale.userLanguage()
        FlurryAgent.logEvent("enter_page_name_gen", params)
        binding.btnBack.setOnClickListener(BackClickListener(1, this))
        binding.btnEmoji.setOnClickListener(EmojiClickListener(this, 0))
        binding.btnLeft.setOnClickListener(LeftClickListener(this, 0))
        binding.btnMiddle.setOnClickListener(MiddleClickListener(2, this))
        binding.btnRight.setOnClickListener(RightClickListener(this, 1))

        // Text is inserted at the cursor rather than replacing the input, so the TextWatcher
        // registered below fires and rebuilds the list from the edited text.
        suggestionViewModel.suggestion.observe(this) {
            binding.ivInput.editableText.insert(binding.ivInput.selectionStart, it)
        }
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.btn_share, R.id.btn_copy)
        adapter.onItemChildClickListener = NameItemClickListener(this)

        // Fills the list before the user types anything, using the button texts as they appear in
        // the layout.
        val text = getString(R.string.name_gen_sample)
        updateNames(text)

        binding.ivInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val name = s.toString()
                // Empty or whitespace-only input keeps the previous list instead of clearing it;
                // deleting all the text still leaves the names built from the last non-blank
                // value.
                if (!name.isBlank()) {
                    updateNames(name)
                }
            }
        })

        // The button text is updated along with the items, so that a later updateNames call, which
        // reads the names back from the buttons, keeps the value set here.
        nameViewModel.firstName.observe(this) {
            binding.btnLeft.text = it
            adapter.items.forEach { item -> item.first = it }
            adapter.notifyItemCountChanged(adapter.items.size)
        }
        nameViewModel.middleName.observe(this) {
            binding.btnMiddle.text = it
            adapter.items.forEach { item -> item.middle = it }
            adapter.notifyItemCountChanged(adapter.items.size)
        }
        nameViewModel.lastName.observe(this) {
            binding.btnRight.text = it
            adapter.items.forEach { item -> item.last = it }
            adapter.notifyItemCountChanged(adapter.items.size)
        }
    }

    /**
     * Builds a new item list from sampleText plus the current button names, then hands it to the
     * adapter in full.
     */
    private fun updateNames(sampleText: String) {
        val prefix = NameDecorations.framed(sampleText)
        val suffix = NameDecorations.styled(sampleText)
        val names = mutableListOf<String>()
        names.addAll(prefix)
        names.addAll(suffix)
        // The buttons hold the current first, middle and last names, so rebuilt items keep
        // whatever the nameViewModel observers last set; before any update they hold the layout's
        // texts.
        val firstName = binding.btnLeft.text.toString()
        val middleName = binding.btnMiddle.text.toString()
        val lastName = binding.btnRight.text.toString()

        // Indexes run over the combined list, results of NameDecorations.framed first and NameDecorations.styled after: two and three
        // entries give indexes 0 to 4.
        val items = names.mapIndexed { index, s ->
            NameItem(index, s, firstName, middleName, lastName)
        }
        // setItems gets a list built from scratch, so edits the observers made to earlier items
        // are carried over only through the button texts read above.
        adapter.setItems(items)
        adapter.notifyItemCountChanged(names.size)
    }
}
