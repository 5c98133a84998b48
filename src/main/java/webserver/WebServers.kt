/*
 * Serves the app's bundled assets over HTTP on the loopback address. WebServers.webServer hands
 * out a Builder that collects a port and a per-connection timeout, and build turns them into a
 * WebServer. start binds a ServerSocket and runs an accept loop on a cached thread pool, and each
 * accepted socket goes to answer on that same pool. answer reads the request line, maps the path
 * to an asset through read, and writes status, headers and body through reply, closing the
 * connection after that one answer. shutdown closes the socket and stops the pool, which ends the
 * loop.
 */
package webserver

import android.content.Context
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLConnection
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * The app's local web server, built as webServer(context).port(p).timeout(t, unit).build(): it
 * listens on the loopback address only and answers GET and HEAD requests with the app's bundled
 * assets (/wiki/daoshuri/index.html is assets/wiki/daoshuri/index.html; a folder gives its
 * index.html), anything else with 404.
 */
object WebServers {
    @JvmStatic
    fun webServer(context: Context) = Builder(context.applicationContext ?: context)

    class Builder(private val context: Context) {
        // Used when port is never called; the value is not checked here, only when start binds it.
        private var port = 8080
        // Stored in milliseconds: timeout(30, TimeUnit.SECONDS) makes it 30_000, and without a
        // call it stays 10 seconds.
        private var timeoutMillis = 10_000L

        fun port(port: Int) = apply { this.port = port }

        /** How long one connection may stay silent before it is closed. */
        fun timeout(time: Long, unit: TimeUnit) = apply { timeoutMillis = unit.toMillis(time) }

        // Each call makes a new server that does not listen until start is called.
        fun build() = WebServer(context, port, timeoutMillis)
    }
}

class WebServer(private val context: Context, val port: Int, private val timeoutMillis: Long) {
    /**
     * Volatile because isRunning reads it from any thread without the lock, while start and
     * shutdown write it under the lock.
     */
    @Volatile
    private var socket: ServerSocket? = null
    private var workers: ExecutorService? = null

    /**
     * A null socket makes the comparison null rather than false, so this is true only between a
     * successful start and the next shutdown.
     */
    val isRunning: Boolean
        get() = socket?.isClosed == false

    /** Starts listening; does nothing when it already runs or the port is taken. */
    @Synchronized
    fun start() {
        // A second start while running returns here, so the port is never bound twice and no
        // second accept loop is started.
        if (isRunning) return
        // Created unbound because reuseAddress only takes effect when it is set before bind.
        val server = ServerSocket()
        try {
            server.reuseAddress = true
            // Bound to the loopback address, so only this device can connect.
            server.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
        } catch (e: IOException) {
            // A taken port: the unbound socket is closed and the fields are left unchanged, so
            // isRunning stays false.
            server.close()
            return
        }
        // Published only after bind has succeeded, so isRunning never sees an unbound socket.
        socket = server
        val pool = Executors.newCachedThreadPool()
        workers = pool
        // The accept loop holds one pool thread until the socket closes; accept blocks, throws
        // once shutdown closes the socket, and the loop condition then ends the loop.
        pool.execute {
            while (!server.isClosed) {
                try {
                    val client = server.accept()
                    try {
                        // Each connection gets its own task, so a slow client does not hold up
                        // accept.
                        pool.execute { answer(client) }
                    } catch (e: RejectedExecutionException) {
                        client.close() // accepted while shutdown() ran: it gets no answer
                    }
                } catch (e: IOException) {
                    // closed by shutdown()
                }
            }
        }
    }

    /** Stops listening and ends the open connections. */
    @Synchronized
    fun shutdown() {
        // Closing first makes the blocked accept throw; shutdownNow then refuses new tasks and
        // interrupts running ones. When the server is not running, both fields are null and
        // nothing happens.
        socket?.close()
        socket = null
        workers?.shutdownNow()
        workers = null
    }

    /**
     * Answers exactly one request per connection; client.use closes the socket on every path,
     * early returns included.
     */
    private fun answer(client: Socket) {
        client.use {
            try {
                // soTimeout takes an Int and treats 0 as no limit, so the Long is clamped to
                // 1..Int.MAX_VALUE: a timeout of 0 becomes 1 ms, not unlimited.
                client.soTimeout = timeoutMillis.coerceIn(1, Int.MAX_VALUE.toLong()).toInt()
                // ISO-8859-1 maps each byte to one char; percent-escapes in the path are decoded
                // later as UTF-8.
                val reader = BufferedReader(InputStreamReader(client.getInputStream(), Charsets.ISO_8859_1))
                // A client that closes before sending a line gets no reply. "GET /a.html HTTP/1.1"
                // splits into [GET, /a.html, HTTP/1.1].
                val request = reader.readLine()?.split(" ") ?: return
                // Reads up to the blank line that ends the headers, or to end of stream, before
                // replying.
                while (!reader.readLine().isNullOrEmpty()) {
                    // headers are not needed
                }
                val out = client.getOutputStream()
                val method = request[0]
                // A line with no path, or any method but GET or HEAD, gets 405; only a HEAD
                // request gets it without a body.
                if (request.size < 2 || (method != "GET" && method != "HEAD")) {
                    reply(out, 405, "text/plain", "Method Not Allowed".toByteArray(), method != "HEAD")
                    return
                }
                // The query is cut before decoding, so /a.html?x=1 asks for a.html; a bad escape
                // such as %zz makes decode throw and gets 404. Leading slashes are then trimmed,
                // because asset paths are relative.
                var path = try {
                    URLDecoder.decode(request[1].substringBefore('?'), "UTF-8")
                } catch (e: IllegalArgumentException) {
                    reply(out, 404, "text/plain", "Not Found".toByteArray(), method == "GET")
                    return
                }.trimStart('/')
                // The root and any folder path ask for index.html: "" becomes index.html, and
                // wiki/ becomes wiki/index.html.
                if (path.isEmpty() || path.endsWith("/")) path += "index.html"
                // A path with a ".." segment is refused. Otherwise the file itself is tried, then
                // path/index.html, and path is extended only when that second read succeeds, so
                // the type is guessed from index.html: wiki/daoshuri is served as text/html.
                val body = if (path.split('/').contains("..")) null else read(path) ?: read("$path/index.html")?.also { path += "/index.html" }
                if (body == null) {
                    reply(out, 404, "text/plain", "Not Found".toByteArray(), method == "GET")
                } else {
                    // Guessed from the file extension; an unknown extension falls back to
                    // application/octet-stream.
                    val type = URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream"
                    // HEAD gets the same headers, Content-Length included, but no body.
                    reply(out, 200, type, body, method == "GET")
                }
            } catch (e: IOException) {
                // the client went away or stayed silent past the timeout
            }
        }
    }

    /**
     * Reads the whole asset into memory; a missing asset and a failed read both give null, which
     * answer turns into the index.html retry or into 404.
     */
    private fun read(path: String): ByteArray? = try {
        context.assets.open(path).use { it.readBytes() }
    } catch (e: FileNotFoundException) {
        null
    } catch (e: IOException) {
        null
    }

    /**
     * Writes a minimal HTTP/1.1 response and flushes it; Connection: close tells the client the
     * socket ends after this answer.
     */
    private fun reply(out: OutputStream, code: Int, type: String, body: ByteArray, withBody: Boolean) {
        // answer only sends 200, 404 and 405, so these reasons cover every status it writes.
        val reason = when (code) { 200 -> "OK"; 404 -> "Not Found"; else -> "Method Not Allowed" }
        // Content-Length always gives the body size, even when withBody is false, so a HEAD answer
        // has the same headers as a GET.
        val head = "HTTP/1.1 $code $reason\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\nConnection: close\r\n\r\n"
        out.write(head.toByteArray(Charsets.ISO_8859_1))
        if (withBody) out.write(body)
        out.flush()
    }
}
