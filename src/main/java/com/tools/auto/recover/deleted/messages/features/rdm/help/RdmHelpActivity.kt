/*
 * Shows one help page of the deleted-messages feature, a title and a text given as string
 * resources. Subclasses set both through the constructor, as TutorialActivity does, because the
 * system creates activities with no arguments and so cannot choose the page itself.
 */
package com.tools.auto.recover.deleted.messages.features.rdm.help

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tools.auto.recover.deleted.messages.R

/** A help page of the deleted-messages feature: a title and a text, with a back button. */
open class RdmHelpActivity(private val titleRes: Int, private val textRes: Int) : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rdm_help)
        findViewById<TextView>(R.id.tv_title).setText(titleRes)
        findViewById<TextView>(R.id.tv_content).setText(textRes)
        findViewById<android.view.View>(R.id.btn_back).setOnClickListener { finish() }
    }
}
