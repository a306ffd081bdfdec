/*
 * Runs two screens from one layout: the text repeater and, when the instance is a
 * DirectChatActivity, a form that takes a phone number and a country. onCreate chooses the visible
 * group, wires the buttons to their listeners, and shows the calling prefix and flag for
 * regionCode. The country picker opens from the flag or the code, and its result comes back
 * through RepeaterHandler, which sets the region through countryCode. applyPhoneNumber and
 * handleClick are entry points for those helpers.
 */
package com.tools.auto.recover.deleted.messages.features.repeater

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.banner.BaseActivity
import app.clean.ui.MultiClickListener
import app.dordator.listeners.SnackbarOrClearClickListener
import app.repeater.RepeaterMenuClickListener
import app.repeater.RepeaterViewModel
import app.repeater.WhatsAppSendListener
import app.repeater2.RepeaterHandler
import app.ui.ClickDispatcher
import binding.RepeaterBinding
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.direct.CountryPickerActivity
import com.tools.auto.recover.deleted.messages.features.direct.DirectChatActivity
import image.ImageLoader
import java.util.Locale

/** Text repeater; as DirectChatActivity the same screen shows the direct-chat form instead. */
open class RepeaterActivity : BaseActivity() {
    lateinit var binding: RepeaterBinding

    @JvmField
    val viewModel = viewModels<RepeaterViewModel>()

    /** Region of numbers typed without "+"; the country picker's result (countryCode) sets it. */
    @JvmField
    var regionCode: String = Locale.getDefault().country

    /**
     * Another name for regionCode; reads and writes go straight to that field.
     */
    var countryCode: String
        get() = regionCode
        set(value) {
            regionCode = value
        }

    @JvmField
    val countryPicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RepeaterHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RepeaterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The subclass check selects the mode, so DirectChatActivity needs no layout of its own.
        val direct = this is DirectChatActivity
        binding.repeaterGroup.visibility = if (direct) View.GONE else View.VISIBLE
        binding.directGroup.visibility = if (direct) View.VISIBLE else View.GONE
        binding.btnGenerate.setOnClickListener(MultiClickListener(1, this))
        binding.btnClear.setOnClickListener(SnackbarOrClearClickListener(1, this))
        binding.btnCopy.setOnClickListener(ClickDispatcher(3, this))
        binding.btnClearPhone.setOnClickListener(RepeaterMenuClickListener(this, 0))
        binding.btnSend.setOnClickListener(WhatsAppSendListener(this, 0))
        val pickCountry = View.OnClickListener { countryPicker.launch(Intent(this, CountryPickerActivity::class.java)) }
        binding.flag.setOnClickListener(pickCountry)
        binding.code.setOnClickListener(pickCountry)
        // libphonenumber maps a region to its calling code, e.g. "DE" to 49, and returns 0 for a
        // region it does not know.
        val prefix = PhoneNumberUtil.getInstance().getCountryCodeForRegion(regionCode)
        binding.code.text = getString(R.string.number_prefix, prefix.toString())
        // The asset name is the region in lower case, e.g. "de.webp" for DE.
        ImageLoader.get().load("file:///android_asset/flags/${regionCode.lowercase(Locale.US)}.webp").into(binding.flag)
    }

    /** The stored number (RepeaterViewModel.phoneNumber) goes into the number field. */
    fun applyPhoneNumber(phone: String) {
        binding.phoneInput.setText(phone)
    }

    /** Copies the repeated text. */
    fun handleClick() {
        val result = binding.tvResult.text.toString()
        // An empty result is not copied.
        if (result.isNotEmpty()) copyText(result)
    }
}
