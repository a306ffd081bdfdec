package app.ui.media

import com.tools.auto.recover.deleted.messages.R
import com.tools.auto.recover.deleted.messages.features.rdm.help.RdmHelpActivity

/** How recovering deleted media works ("how it works" on the media tab). */
class RdmFAQActivity : RdmHelpActivity(R.string.rdm_media_faq_title, R.string.rdm_media_faq_content)
