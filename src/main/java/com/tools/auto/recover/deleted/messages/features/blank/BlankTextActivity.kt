/*
 * Loads two saved flags into checkboxes and wires its buttons to listener classes that call back
 * into its public methods. The text comes from the count field on demand and is copied, sent or
 * shared through copyText, openInWa and shareText.
 */
package com.tools.auto.recover.deleted.messages.features.blank

import android.os.Bundle
import app.banner.BaseActivity
import binding.BlankTextBinding
import listeners.ActionClickListener
import listeners.DualTgClickListener
import listeners.FaqClickListener
import listeners.SelectionClickListener
import listeners.SendClickListener
import prefs.AppPreferences

/** Builds a text of invisible characters and sends it to WhatsApp or shares it. */
class BlankTextActivity : BaseActivity() {
    lateinit var binding: BlankTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BlankTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val prefs = AppPreferences.getInstance()
        // Preferences are only read here; new line defaults to off and sending in the chat app
        // defaults to on.
        binding.newLineCheck.isChecked = prefs.getBoolean("key_blank_new_line", false)
        binding.sendInWaCheck.isChecked = prefs.getBoolean("key_blank_send_in_wa", true)
        binding.btnBack.setOnClickListener(ActionClickListener(0, this))
        binding.btnCopy.setOnClickListener(DualTgClickListener(0, this))
        binding.sendInWaCheck.setOnClickListener(FaqClickListener(0, this))
        binding.newLineCheck.setOnClickListener(SelectionClickListener(0, this))
        binding.btnSend.setOnClickListener(SendClickListener(0, this))
    }

    /** count blanks (at most MAX_COUNT), each followed by a line break when new line is checked. */
    fun buildText(): String {
        // Non-numeric or empty input becomes 0, which gives an empty string. For example, "5" with
        // new line checked gives five blank-plus-newline units, ten characters in all.
        val count = binding.countInput.text.toString().trim().toIntOrNull() ?: 0
        val unit = if (binding.newLineCheck.isChecked) BLANK + "\n" else BLANK
        // coerceIn clamps the count, so -3 becomes 0 and 20000 becomes MAX_COUNT; with line breaks
        // the result is at most 20000 characters.
        return unit.repeat(count.coerceIn(0, MAX_COUNT))
    }

    fun handleText(text: String) {
        copyText(text)
    }

    fun onActionClick() {
        finish()
    }

    fun sendInWhatsApp(text: String) {
        openInWa(text)
    }

    fun sendWithoutWhatsApp(text: String) {
        shareText(text)
    }

    companion object {
        const val MAX_COUNT = 10000

        /** Hangul filler: shows as an empty character in chats. */
        const val BLANK = "\u3164"
    }
}
