package platform

import adapters.AndroidCertificateChainCleanerFactory
import adapters.BouncyCastle
import adapters.Conscrypt
import adapters.DeferredSocketAdapterFactory
import adapters.OptionalSocketAdapterFactory
import adapters.StandardSocketAdapter
import android.os.Build
import android.security.NetworkSecurityPolicy
import certificates.CertificateChainCleaner
import http.Protocol2
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

internal class AndroidPlatform : Platform() {

    /**
     * Unsupported adapters are dropped once at construction; list order sets priority when several
     * match a socket.
     */
    private val socketAdapters = listOf(
        DeferredSocketAdapterFactory.create(),
        StandardSocketAdapter(Conscrypt.buildIfSupported()),
        StandardSocketAdapter(OptionalSocketAdapterFactory.create()),
        StandardSocketAdapter(BouncyCastle.create())
    ).filter { it.isSupported() }

    /**
     * Falls back to the base cleaner when the Android factory returns null.
     */
    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner =
        AndroidCertificateChainCleanerFactory.build(trustManager) ?: super.buildCertificateChainCleaner(trustManager)

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol2>
    ) {
        // If no adapter matches the socket, TLS extensions are left unconfigured.
        socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTls(sslSocket, hostname, protocols)
    }

    /**
     * Returns null when no adapter matches the socket.
     */
    override fun selectProtocol(sslSocket: SSLSocket): String? =
        socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)


    override fun isCleartextTrafficPermitted2(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Evaluated once at class load; requires Android with SDK 29 or newer.
         */
        private val supportsAlpn = isAndroid() && Build.VERSION.SDK_INT >= 29

        fun isSupported() = supportsAlpn

        fun createIfSupported(): Platform? = if (isSupported()) AndroidPlatform() else null
    }

}
