/*
 * Wraps the platform's default X509 trust manager and forwards each client check, server check and
 * accepted-issuer query to it, so trust decisions follow the system certificate store.
 */
package ir.valvilix.app

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

// کلاس مدیریت گواهی‌های امنیتی؛ بررسی را به مدیر اعتماد پیش‌فرض سیستم می‌سپارد
class DefaultTrustManager : X509TrustManager {
    /**
     * Built at construction: init with a null KeyStore loads the system store, and first() throws
     * if no X509 manager is returned, which fails construction.
     */
    private val systemTrustManager: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers
        .filterIsInstance<X509TrustManager>()
        .first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        systemTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        systemTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return systemTrustManager.acceptedIssuers
    }
}
