/*
 * Serves two unrelated callbacks from one object: a list item click that opens the tapped file,
 * and a picker result that applies a chosen country code and dialing prefix to a screen. The
 * constructor argument is cast to a different type in each method. Each instance is therefore only
 * usable for the callback that matches the object it was built with.
 */
package app.repeater2

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.clean.ui.CleanFragment
import com.chad.library.adapter.base.listener.OnItemClickListener
import image.ImageLoader
import logging.Logger
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.FileDetail
import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity
import java.util.Locale

// Shared callback; the type of the wrapped target depends on which interface method is invoked.
class RepeaterHandler(private val viewModel: Any) :
    OnItemClickListener, ActivityResultCallback<ActivityResult> {

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Throws ClassCastException unless the handler was built with a CleanFragment; a null mime
        // type is passed on as an empty string.
        val viewModel = this.viewModel as CleanFragment
        val item = adapter.getItem(position) as FileDetail
        viewModel.openFile(item.uri, item.mimeType.orEmpty())
    }

    override fun onActivityResult(result: ActivityResult) {
        val viewModel = this.viewModel as RepeaterActivity
        Logger.log("choose folder result = " + result.resultCode + " uri = " + (result.data?.data))

        // A missing result intent ends handling before the result code is checked, even for
        // RESULT_OK.
        val activityResult = result.data ?: return
        if (result.resultCode == Activity.RESULT_OK) {
            activityResult.getStringExtra("key_country_code")?.let { countryName ->
                viewModel.countryCode = countryName
                // An empty code shows the default flag; otherwise the code is lowercased into an
                // asset name, so "US" loads flags/us.webp.
                ImageLoader.get().load(
                    if (TextUtils.isEmpty(countryName)) "file:///android_asset/flags/default_flag.webp"
                    else "file:///android_asset/flags/".plus(countryName.lowercase(Locale.US))
                        .plus(".webp")
                ).into(viewModel.binding.flag)
            }

            // The dialing code is shown through the number_prefix string resource rather than as
            // raw text.
            activityResult.getStringExtra("key_code")?.let { codePhone ->
                viewModel.binding.code.text =
                    viewModel.getString(R.string.number_prefix, codePhone)
            }

        }
    }
}
