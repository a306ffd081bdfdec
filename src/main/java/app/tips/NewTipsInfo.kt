package app.tips

import androidx.annotation.StringRes

/** A feature tip on the cleaning-success screen; [key] names the feature it opens. */
class NewTipsInfo(val key: String, @StringRes val titleRes: Int, @StringRes val descRes: Int)
