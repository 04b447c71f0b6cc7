package com.component.modifycity.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The settings tab's followed-city list. Its rows show their delete and set-default buttons in edit mode,
 * so no row menu is ever left open for closeMenuNow to close.
 */
class XwSlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    fun closeMenuNow() {
    }
}
