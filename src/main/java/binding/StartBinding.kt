/*
 * Holds activity_start's views, passed in already found, as @JvmField properties so Java reads
 * them as plain public fields with no getters. There is no inflate or getRoot; rootView is the
 * root.
 */
package binding

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/** The views of activity_start. */
class StartBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val bottomProgressBar: ProgressBar,
    @JvmField val btnDisagree: AppCompatImageView,
    @JvmField val btnForDetails: AppCompatTextView,
    @JvmField val btnPrivacyAgree: AppCompatTextView,
    @JvmField val loadingView: LottieAnimationView,
    @JvmField val policyLayout: ConstraintLayout,
    @JvmField val preparingLayout: ConstraintLayout,
    @JvmField val privacyBottomLayout: FrameLayout
) {
    /** The loading and ready layouts of the Java start code are the preparing and policy layouts. */
    @JvmField val loadingLayout: ConstraintLayout = preparingLayout
    /**
     * Both aliases are set once from the constructor values, so they always point at the same
     * views as preparingLayout and policyLayout.
     */
    @JvmField val readyLayout: ConstraintLayout = policyLayout
}
