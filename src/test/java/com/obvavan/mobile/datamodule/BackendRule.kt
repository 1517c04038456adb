package com.obvavan.mobile.datamodule

import backend.BackendServer
import com.google.gson.Gson
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import org.junit.rules.ExternalResource

/**
 * Test support: the backend stand-in started for the test and the app pointed at it by its own
 * setting (backend.url). [service] makes a Retrofit service through the data module's createRetrofit.
 * The JVM has no Android key store, which the app's encrypted
 * preferences need: a key store keeping an AES key per alias in memory stands in for the device's.
 */
class BackendRule : ExternalResource() {
    lateinit var server: BackendServer

    override fun before() {
        installKeyStore()
        server = BackendServer.startForTests()
        server.mailbox = File.createTempFile("mailbox", ".txt").apply { deleteOnExit() }
        System.setProperty("backend.url", server.url)
    }

    override fun after() {
        System.clearProperty("backend.url")
        runCatching { server.stop() }
    }

    fun <T> service(baseUrl: String, type: Class<T>, gson: Gson = Gson()): T = createRetrofit(baseUrl, gson).create(type)

    private class DeviceKeyStore : Provider(KEY_STORE, "1.0", "in-memory stand-in for the device key store") {
        init {
            putService(object : Service(this, "KeyStore", KEY_STORE, Keys::class.java.name, null, null) {
                override fun newInstance(constructorParameter: Any?): Any = Keys()
            })
        }
    }

    private class Keys : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key =
            keys.getOrPut(alias) { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }
        override fun engineContainsAlias(alias: String) = true
        override fun engineIsKeyEntry(alias: String) = true
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String) = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"

        /** Puts the in-memory key store in place of the device's (the app's encrypted preferences need one). */
        fun installKeyStore() {
            if (Security.getProvider(KEY_STORE) == null) Security.addProvider(DeviceKeyStore())
        }
        private val keys = HashMap<String, Key>()
    }
}
