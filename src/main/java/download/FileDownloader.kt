package download

import net.api.HttpClient
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Downloads a URL into a file on the app's HTTP client, in the background. */
class FileDownloader {

    /**
     * Writes the body of url into target (its folder made if missing), reporting each new whole
     * percent from 1 to 100 (only 100 when the size is unknown); a missing or malformed url, a
     * failed request, an HTTP error or a failed write is reported as a failure and leaves no file.
     */
    fun download(url: String?, target: File, listener: DownloadListener) {
        val request = try {
            Request.Builder().url(url ?: "").build()
        } catch (e: IllegalArgumentException) {
            // A missing or malformed url: no request, so no call, and the failure comes at once.
            return listener.onFailure(null, IOException(e))
        }
        HttpClient.getClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = listener.onFailure(call, e)

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    try {
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        val body = response.body ?: throw IOException("no body")
                        val total = body.contentLength()
                        target.parentFile?.mkdirs()
                        var read = 0L
                        var reported = 0L
                        body.byteStream().use { input ->
                            target.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    read += n
                                    val percent = if (total > 0) read * 100 / total else 0
                                    if (percent > reported && percent < 100) {
                                        reported = percent
                                        listener.onProgress(call, response, read, total, percent)
                                    }
                                }
                            }
                        }
                        listener.onProgress(call, response, read, if (total > 0) total else read, 100)
                    } catch (e: IOException) {
                        target.delete()
                        listener.onFailure(call, e)
                    }
                }
            }
        })
    }
}
