package download

import okhttp3.Call
import okhttp3.Response
import java.io.IOException

/** What a [FileDownloader] reports: on its worker thread, or at once for a url it can't request. */
interface DownloadListener {
    /** call is null when the url could not be made into a request. */
    fun onFailure(call: Call?, e: IOException)

    /** progress is the whole percent written so far (100 once the file is complete). */
    fun onProgress(call: Call, response: Response, bytesRead: Long, totalBytes: Long, progress: Long)
}
