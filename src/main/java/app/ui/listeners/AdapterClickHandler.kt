package app.ui.listeners

import android.view.View
import app.clean.ui.MediaCleanTabFragment
import app.util.Logger
import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.clean.bean.CommonFileDetail
import h9.s_2
import app.ui.listeners.m2_2

/**
 * type picks the b() branch. With 0 the receiver is an i9.w_2; any other value only casts o to
 * v7.b_2, which throws on a mismatch and otherwise does nothing.
 */
class AdapterClickHandler(val type: Int, val receiver: Any) :
    s_2.a_2, m5.a_2 {

    override fun b(o: Any?) {
        when (type) {
            0 -> {
                val value = receiver as i9.w_2
                (o as m2_2.c_2).b(value)
            }

            else -> {
                o as v7.b_2
            }
        }
    }

    override fun d(
        adapter: j5.f_2<*, *>,
        view: View,
        position: Int
    ) {
        val fragment: MediaCleanTabFragment =
            receiver as MediaCleanTabFragment

        when (view.id) {
            R.id.btn_item_check -> {
                val item = adapter.u(position) as CommonFileDetail
                // The item is flipped in place and handed back at the same position before
                // updateSelectionState runs, so the recount sees the new value.
                item.isChecked = !item.isChecked
                fragment.listAdapter.A(
                    position,
                    item
                )

                Logger.log(
                    "pos = " + position
                            + ", name = " + item.name
                            + ", checked = " + item.isChecked
                )
                fragment.updateSelectionState()
            }

            else -> {}
        }
    }
}
