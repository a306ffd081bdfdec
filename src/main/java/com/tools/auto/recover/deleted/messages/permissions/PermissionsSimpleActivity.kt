package com.tools.auto.recover.deleted.messages.permissions

import androidx.appcompat.app.AppCompatActivity

/** Placeholder (rdm branch) so RdmItemClickListener compiles; the owning area's screen replaces it. */
class PermissionsSimpleActivity : AppCompatActivity()
