package binding

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** The views of fragment_home that the fragment keeps. */
class FragmentHomeBinding(
    val root: ConstraintLayout,
    val bannerContainer: FrameLayout,
    val btnMenu: AppCompatImageView,
    val btnRecoverHelp: AppCompatImageView,
    val btnSelectBack: AppCompatImageView,
    val btnSelectDelete: AppCompatImageView,
    val selectLayout: ConstraintLayout,
    val tabs: TabLayout,
    val tvSelectCount: AppCompatTextView,
    val viewPager: ViewPager
)
