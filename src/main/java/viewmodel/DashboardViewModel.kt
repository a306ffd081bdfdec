package viewmodel

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/** The user's dial plan: the device's country with its calling code and trunk prefix. */
data class DialPlan(val code: String, val countryCode: String, val areaCode: String)

class DashboardViewModel(application: Application) : AndroidViewModel(application) {
    val dialPlan = MutableLiveData<DialPlan>()

    init {
        val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val region = listOf(telephony?.simCountryIso, telephony?.networkCountryIso, Locale.getDefault().country)
            .firstOrNull { !it.isNullOrEmpty() }?.uppercase(Locale.US)
        if (region != null) {
            val util = PhoneNumberUtil.getInstance()
            val callingCode = util.getCountryCodeForRegion(region)
            if (callingCode != 0) {
                dialPlan.value = DialPlan("+$callingCode", region, util.getNddPrefixForRegion(region, true) ?: "")
            }
        }
    }
}
