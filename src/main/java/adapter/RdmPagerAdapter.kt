package adapter

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.media.MediaListFragment
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.chats.ChatListFragment

/** The deleted-messages tabs: chats, then recovered media. */
class RdmPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) ChatListFragment()
        else MediaListFragment().apply { arguments = bundleOf("section_number" to position + 1) }

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.rdm_tab_chats else R.string.rdm_tab_media)
}
