/*
 * Helpers shared by the text-tool tests for starting screens, following intents and reading
 * results. Intents are taken from the application's queue, so starts made by any activity are
 * seen. Each one is consumed once it is read. RecyclerView rows are read or clicked only after a
 * fixed measure and layout pass has bound them. Clipboard, toast and share text are read from
 * their platform sources.
 */
package texttools

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tools.auto.recover.deleted.messages.main.DashboardActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Helpers shared by the text-tool tests. */
object T {
    /**
     * A getter, so it returns the current test's application each time rather than one kept from
     * an earlier test.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * setup runs create, start and resume, so the screen is ready for clicks. When an intent is
     * given, it is passed to the activity so its extras are read.
     */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()

    /** Opens a tool the way a user does: its tile on the dashboard, then the screen it starts. */
    fun <A : Activity> fromDashboard(tile: Int, cls: Class<A>): A {
        // Clicks the tile on a fresh dashboard, then idles so that any start posted to the looper
        // is queued.
        start(DashboardActivity::class.java).findViewById<View>(tile).performClick()
        idle()
        // Pops started intents in order until one names cls and starts that screen with it.
        // Earlier intents are dropped. If the queue runs out with no match, first throws.
        return start(cls, generateSequence { next() }.first { it.component?.className == cls.name })
    }

    /**
     * Returns the first item of the current primary clip. The !! throws if nothing has been copied
     * yet.
     */
    fun clip(): String = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    fun next(): Intent? = shadowOf(app as android.app.Application).nextStartedActivity

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Runs the tasks already due on the main looper without moving its clock forward.
     */
    fun idle() = ShadowLooper.idleMainLooper()

    /** The row at position, laid out, and a click on its child view id. */
    fun row(rv: RecyclerView, position: Int): View {
        // Measures exactly 1080 by 4000 pixels so rows get bound. A row below that height has no
        // holder, and the !! below throws, which is why callers scroll far rows into view first.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickChild(rv: RecyclerView, position: Int, id: Int) {
        row(rv, position).findViewById<View>(id).performClick()
    }

    fun text(rv: RecyclerView, position: Int, id: Int): String = row(rv, position).findViewById<TextView>(id).text.toString()

    /** The text a share chooser (or a plain ACTION_SEND) carries. */
    fun sent(intent: Intent): String {
        // Unwraps a chooser to the intent it wraps. Either way, the intent must carry EXTRA_TEXT
        // or the !! throws.
        val inner = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else intent
        return inner.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}
