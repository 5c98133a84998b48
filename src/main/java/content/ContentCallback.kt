package content

/** The text [api.ApiRequests.loadContent] fetched, on the main thread. */
interface ContentCallback {
    /**
     * This is called on the main thread, so it may update views directly.
     */
    fun showContent(content: String)
}
