package lib.news.feed.listener

/** Told when a single news feed asks its page to reload (true) or not. */
fun interface SingleNewsRequestListener {
    fun onResult(isRefresh: Boolean)
}
