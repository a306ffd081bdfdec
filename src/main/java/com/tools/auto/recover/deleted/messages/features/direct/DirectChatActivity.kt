package com.tools.auto.recover.deleted.messages.features.direct

import androidx.appcompat.app.AppCompatActivity

/** Placeholder (rdm branch) so RdmItemClickListener compiles; the owning area's screen replaces it. */
class DirectChatActivity : AppCompatActivity()
