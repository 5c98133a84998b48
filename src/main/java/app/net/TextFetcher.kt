/*
 * Opens an HttpURLConnection and returns the whole response body as text, reading it in 1024-byte
 * chunks into a growing buffer. A malformed URL or an I/O error is printed and turned into an
 * empty string. Callers therefore cannot tell a failure from an empty body.
 */
package app.net

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object TextFetcher {
    fun fetch(path: String?): String {
        try {
            val url = URL(path)
            val connection = url.openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = connection.inputStream
            val buffer = ByteArray(1024)
            var len: Int
            val output = ByteArrayOutputStream()
            // read returns -1 at end of stream. Only len bytes are copied each time, because a
            // read may fill the buffer only partly.
            while ((inputStream.read(buffer).also { len = it }) != -1) {
                output.write(buffer, 0, len)
            }
            inputStream.close()
            // Decodes the bytes with the platform default charset.
            return output.toString()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    }
}
