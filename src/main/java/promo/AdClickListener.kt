/*
 * Opens the bean's package in the store through ActivityNavigator.openStorePage. The view's
 * context must be an Activity, or the cast throws ClassCastException.
 */
package promo

import android.app.Activity
import android.view.View
import com.free.tools.audience.bean.ContentAdsBean
import navigation.ActivityNavigator

/** The promotion dialog's enter button: the promoted app's store page. */
class AdClickListener(private val kind: Int, private val bean: ContentAdsBean) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityNavigator.openStorePage(view.context as Activity, bean.packageName)
    }
}
