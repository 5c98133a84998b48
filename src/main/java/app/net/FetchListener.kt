/*
 * Callback that receives the text a FetchTask downloaded.
 */
package app.net

interface FetchListener {
    fun onFetched(s: String?)
}
