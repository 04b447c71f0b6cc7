package com.jalriria.webview.web.coolindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The page-load progress bar above the web view.
 */
class OsCoolIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
