package com.tools.auto.recover.deleted.messages.features.rdm.help

import com.tools.auto.recover.deleted.messages.R

/** FAQ of the deleted-messages screen (help button of its fragment form). */
class DeletedFaqActivity : RdmHelpActivity(R.string.rdm_faq_title, R.string.rdm_faq_content) {
}
