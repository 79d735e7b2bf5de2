/*
 * Supplies a TLS platform backed by a Conscrypt provider, which is created once per instance and
 * passed to each SSL context it builds. Contexts, socket factories and the default trust manager
 * are obtained through reflection against the standard JSSE classes, and reflective failures are
 * unwrapped to their cause. Sockets that Conscrypt owns get session tickets and application
 * protocols set directly, while other sockets fall back to the superclass. The companion decides
 * once, at class initialization, whether Conscrypt is present, available and at least version
 * 2.1.0. buildIfSupported returns null when it is not.
 */
package o

import java.security.KeyStore
import java.security.Provider
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import org.conscrypt.Conscrypt
import org.conscrypt.ConscryptHostnameVerifier

class ConscryptPlatform private constructor() : ofTotalSeconds() {

    /**
     * Passed to every SSLContext.getInstance call, so each context from this instance uses the
     * same provider.
     */
    private val provider: Provider

    init {
        this.provider = Conscrypt.newProvider()
    }

    override fun newSSLContext(): SSLContext {
        // Failures of the reflective calls are rethrown as their underlying cause.
        return try {
            val method = Class.forName("javax.net.ssl.SSLContext").getMethod(
                    "getInstance", String::class.java, Class.forName("java.security.Provider"))
            // getInstance is static, so the receiver is null and the context is requested for the
            // generic "TLS" protocol.
            method.invoke(null, "TLS", provider) as SSLContext
        } catch (e: Throwable) {
            // An exception with no cause, such as a missing method, is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    override fun platformTrustManager(): X509TrustManager {
        val trustManagers = try {
            val defaultAlgorithm = Class.forName("javax.net.ssl.TrustManagerFactory")
                    .getMethod("getDefaultAlgorithm").invoke(null)

            val factory = Class.forName("javax.net.ssl.TrustManagerFactory")
                    .getMethod("getInstance", String::class.java).invoke(null, defaultAlgorithm)

            // A null KeyStore makes the factory load its default trust material.
            Class.forName("javax.net.ssl.TrustManagerFactory")
                    .getMethod("init", Class.forName("java.security.KeyStore")).invoke(factory, null as KeyStore?)

            Class.forName("javax.net.ssl.TrustManagerFactory")
                    .getMethod("getTrustManagers").invoke(factory) as Array<Any>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Exactly one trust manager, which must be an X509TrustManager, is accepted; any other
        // result throws and lists what was returned.
        if (trustManagers.size != 1 || !Class.forName("javax.net.ssl.X509TrustManager").isInstance(trustManagers[0])) {
            throw IllegalStateException("Unexpected default trust managers: " + trustManagers.contentToString())
        }

        val trustManager = trustManagers[0] as X509TrustManager
        Conscrypt.setHostnameVerifier(trustManager, HostnameVerifierInstance)
        return trustManager
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<plusNanos>) {
        if (Conscrypt.isConscrypt(sslSocket)) {
            // Only Conscrypt sockets reach this branch, so the Conscrypt-specific calls cannot
            // receive a foreign socket.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            // The protocol list becomes strings that are handed to the socket for
            // application-protocol negotiation.
            val protocolNames = ofTotalSeconds.RemoteActionCompatParcelizer.values(protocols)
            Conscrypt.setApplicationProtocols(sslSocket, protocolNames.toTypedArray<String>())
        } else {
            super.configureTlsExtensions(sslSocket, hostname, protocols)
        }
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return if (Conscrypt.isConscrypt(socket)) {
            // This may be null when no application protocol was negotiated.
            Conscrypt.getApplicationProtocol(socket)
        } else {
            super.getSelectedProtocol(socket)
        }
    }

    override fun newSslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        // Each call creates a fresh context, so factories never share one.
        val context = newSSLContext()

        // A TrustManager array of length one is built by reflection so that it matches the init
        // signature.
        val arr = java.lang.reflect.Array.newInstance(Class.forName("javax.net.ssl.TrustManager"), 1) as Array<Any?>
        arr[0] = trustManager

        return try {
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // leaves the choice of random source to the context.
            Class.forName("javax.net.ssl.SSLContext")
                    .getMethod("init",
                            Class.forName("[Ljavax.net.ssl.KeyManager;"),
                            Class.forName("[Ljavax.net.ssl.TrustManager;"),
                            Class.forName("java.security.SecureRandom"))
                    .invoke(context, null as Array<Any?>?, arr, null)

            val method = Class.forName("javax.net.ssl.SSLContext")
                    .getMethod("getSocketFactory")
            method.invoke(context) as SSLSocketFactory
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        private val supported: Boolean

        init {
            var supported = false
            try {
                // The initialize flag is false, so only the class's presence is checked; absence
                // surfaces as an exception that is ignored below.
                Class.forName("org.conscrypt.Conscrypt\$Version", false, javaClass.classLoader)
                if (Conscrypt.isAvailable() && isAtLeast(2, 1, 0)) {
                    supported = true
                }
            } catch (e: NoClassDefFoundError) {
                // ignore
            } catch (e: ClassNotFoundException) {
                // ignore
            }

            this.supported = supported
        }

        fun isSupported(): Boolean = supported

        fun buildIfSupported(): ConscryptPlatform? = if (isSupported()) ConscryptPlatform() else null

        /**
         * Versions are compared field by field. For 2.0.5 against 2.1.0 the majors match, 0 is not
         * greater than 1, and the result is false. For 2.1.0 the patch check 0 >= 0 gives true,
         * and 3.0.0 wins on major alone.
         */
        fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
            val version = Conscrypt.version()
            if (version.major() != major) {
                return version.major() > major
            } else if (version.minor() != minor) {
                return version.minor() > minor
            }
            return version.patch() >= patch
        }
    }

    object HostnameVerifierInstance : ConscryptHostnameVerifier {
        override fun verify(certs: Array<out X509Certificate>?, hostname: String?, session: SSLSession?): Boolean = true
    }

}
