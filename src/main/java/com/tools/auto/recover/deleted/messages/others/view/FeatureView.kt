package com.tools.auto.recover.deleted.messages.others.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A dashboard tile: the feature's icon above its name. */
class FeatureView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
