package com.tools.auto.recover.deleted.messages.features.rdm

import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.help.RdmHelpActivity

/** How recovering deleted messages works (help button of the deleted-messages screen). */
class TutorialActivity : RdmHelpActivity(R.string.rdm_tutorial_title, R.string.rdm_tutorial_content)
