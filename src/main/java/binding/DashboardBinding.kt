package binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tools.auto.recover.deleted.messages.others.view.FeatureView

/** The views of fragment_dashboard that the fragment keeps. */
class DashboardBinding(
    val root: ConstraintLayout,
    val btnMenu: AppCompatImageView,
    val btnMenuRate: AppCompatImageView,
    val btnMenuShare: AppCompatImageView,
    val itemFunClean: FeatureView,
    val itemFunDirect: FeatureView,
    val itemFunRepeat: FeatureView,
    val itemFunStatus: FeatureView,
    val itemFunWeb: FeatureView,
    val itemFunWebMs: FeatureView,
    val itemFunWebTg: FeatureView
)
