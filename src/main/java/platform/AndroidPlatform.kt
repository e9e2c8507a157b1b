/*
 * An OkHttp Platform for Android 10 and later that hands TLS setup to the first socket adapter
 * matching a given SSLSocket. The file-level suppression lets it use OkHttp's internal classes.
 * The adapter list is built once per instance and keeps only supported adapters. createIfSupported
 * returns an instance only when running on Android at API level 29 or higher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package platform

import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.Android10SocketAdapter
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter
import okhttp3.internal.platform.android.ConscryptSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.tls.CertificateChainCleaner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

internal class AndroidPlatform : Platform() {

    /**
     * Order matters, because lookups take the first match: the Android 10 adapter, then Conscrypt,
     * the Play provider and BouncyCastle. A null from buildIfSupported is dropped by
     * listOfNotNull.
     */
    private val socketAdapters = listOfNotNull(
        Android10SocketAdapter.buildIfSupported(),
        DeferredSocketAdapter(ConscryptSocketAdapter.factory),
        DeferredSocketAdapter(AndroidSocketAdapter.playProviderFactory),
        DeferredSocketAdapter(BouncyCastleSocketAdapter.factory)
    ).filter { it.isSupported() }

    /**
     * Falls back to the base Platform cleaner when the Android one cannot be built for this trust
     * manager.
     */
    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner =
        AndroidCertificateChainCleaner.buildIfSupported(trustManager) ?: super.buildCertificateChainCleaner(trustManager)

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // If no adapter matches the socket, no extensions are set, and getSelectedProtocol
        // likewise returns null.
        socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
        socketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)


    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        /**
         * Evaluated once, when the companion object is initialized.
         */
        private val supportsAlpn = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        fun isSupported() = supportsAlpn

        fun createIfSupported(): Platform? = if (isSupported()) AndroidPlatform() else null
    }

}
