package com.module.livinindex.listener

/** Told the index name of the detail page's selected day. */
interface XwLifeTitleChangeListener {
    fun lifeTitle(name: String?)
}
