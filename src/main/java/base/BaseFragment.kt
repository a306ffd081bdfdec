/*
 * Lets fragments run the same permission checks as activities by forwarding to BaseActivity's
 * static checks with the host context; requireContext means these only work while the fragment is
 * attached.
 */
package base

import androidx.fragment.app.Fragment
import app.banner.BaseActivity

/** Base of the app's fragments: the same permission checks as the screens. */
open class BaseFragment : Fragment() {

    fun hasStoragePermission(): Boolean = BaseActivity.hasStoragePermission(requireContext())

    fun hasAllFilesAccess(): Boolean = BaseActivity.hasAllFilesAccess()

    fun hasNotificationAccess(): Boolean = BaseActivity.hasNotificationAccess(requireContext())

    /** The media observer runs only once notification access lets the app see the messages. */
    fun shouldStartObserver(): Boolean = hasNotificationAccess()
}
