/*
 * Builds TLS pieces for an HTTP client: a trust manager, an SSL socket factory and a hostname
 * verifier. When each private trust manager is constructed, it fetches the platform default X509
 * trust manager. It then forwards every check and issuer query to that manager, so certificate
 * decisions follow the system key store. The hostname verifier routes through verify, which
 * rejects null input before asking the platform's default verifier.
 */
package app.ssl

import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object SslHelper {

    @JvmStatic
    fun verify(hostname: String?, session: SSLSession?): Boolean {
        // A null hostname or session returns false without reaching the default verifier.
        return hostname != null && session != null &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }

    fun createTrustManager(): X509TrustManager {
        return TrustAllManagerA()
    }

    fun createSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // The null key-manager argument means no client certificate is offered.
            sslContext.init(null, arrayOf(TrustAllManagerB()), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Wraps checked failures, such as an unsupported protocol, so callers need not declare
            // them.
            throw RuntimeException(e)
        }
    }

    fun createHostnameVerifier(): HostnameVerifier {
        return HostnameVerifier { hostname, session -> verify(hostname, session) }
    }

    // Platform default X509 trust manager, backed by the system key store
    private fun defaultTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system default trust store.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509 trust manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private class TrustAllManagerA : X509TrustManager {
        private val delegate = defaultTrustManager()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkClientTrusted(chain, authType)
        }
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkServerTrusted(chain, authType)
        }
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }

    private class TrustAllManagerB : X509TrustManager {
        private val delegate = defaultTrustManager()

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkClientTrusted(chain, authType)
        }
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            delegate.checkServerTrusted(chain, authType)
        }
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
