/*
 * Builds one row for each region libphonenumber supports, names it in the default locale and sorts
 * the rows with a locale-aware Collator, so accents and case fall where readers expect. A tap
 * returns that row's region and dialling code as an OK result and closes the screen.
 */
package com.tools.auto.recover.deleted.messages.features.direct

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.banner.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.tools.auto.recover.deleted.messages.R
import java.text.Collator
import java.util.Locale

/**
 * The direct-chat form's country picker: the regions libphonenumber knows, by name. A tap answers
 * RepeaterHandler with key_country_code (region) and key_code (dialling code); back answers nothing.
 */
class CountryPickerActivity : BaseActivity() {
    val adapter = CountryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_picker)
        initBaseViews()
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // The lambda reads the adapter's current list at the tapped position, so it always picks
        // from the rows set last.
        adapter.setOnItemClickListener { _, _, position -> choose(adapter.getItem(position)) }
        val phoneUtil = PhoneNumberUtil.getInstance()
        val countries = phoneUtil.supportedRegions.map {
            // A Locale with an empty language and the region code gives that region's name in the
            // user's language; for example, DE shows as Germany for an English reader and maps to
            // code 49.
            Country(it, Locale("", it).displayCountry, phoneUtil.getCountryCodeForRegion(it))
        }
        adapter.setList(countries.sortedWith(compareBy(Collator.getInstance()) { it.name }))
    }

    private fun choose(country: Country) {
        val data = Intent()
        data.putExtra("key_country_code", country.region)
        // The dialling code travels as a string, for example "49", so the receiver must read it
        // with getStringExtra.
        data.putExtra("key_code", country.code.toString())
        setResult(RESULT_OK, data)
        finish()
    }

    class Country(val region: String, val name: String, val code: Int)

    class CountryAdapter : BaseQuickAdapter<Country, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: Country) {
            holder.setText(android.R.id.text1, item.name)
            holder.setText(android.R.id.text2, context.getString(R.string.number_prefix, item.code.toString()))
        }
    }
}
