/*
 * Plain Dialog that takes its content from dialog_loading when first created and can be cancelled
 * with back.
 */
package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.tools.auto.recover.deleted.messages.R

/** The notice shown over the dashboard while the app gets ready. */
class LoadingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        setCancelable(true)
    }
}
