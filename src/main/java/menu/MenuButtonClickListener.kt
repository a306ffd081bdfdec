/*
 * Starts MenuActivity from the held fragment. requireContext throws IllegalStateException if the
 * fragment is no longer attached when the click arrives.
 */
package menu

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.tools.auto.recover.deleted.messages.settings.MenuActivity

/** The menu button of the dashboard's fragment form: the menu screen. */
class MenuButtonClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.startActivity(Intent(fragment.requireContext(), MenuActivity::class.java))
    }
}
