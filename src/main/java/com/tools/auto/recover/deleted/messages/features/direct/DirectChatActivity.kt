package com.tools.auto.recover.deleted.messages.features.direct

import com.tools.auto.recover.deleted.messages.features.repeater.RepeaterActivity

/** The direct-chat form lives in RepeaterActivity's screen, which shows it for this subclass. */
class DirectChatActivity : RepeaterActivity()
