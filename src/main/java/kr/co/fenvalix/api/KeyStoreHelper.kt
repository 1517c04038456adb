/*
 * Keeps an RSA key pair in the Android keystore under one alias and gives out its public half as
 * Base64 text. initialize calls generateKeyPair only when the alias is missing. getInstance2 then
 * builds one cached helper whose pair is read from that keystore entry, and getPublicKey2 encodes
 * that pair's public key. Because the cached instance is never rebuilt, initialize has to run
 * before the first getInstance2 call.
 */
package kr.co.fenvalix.api

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import kr.co.fenvalix.doorlock.Logger2 as L

class KeyStoreHelper {
    /**
     * Set only inside getInstance2; if loading fails there it stays unset, and reading it throws.
     */
    private lateinit var mKeyPair: KeyPair

    fun getPublicKey2(): String {
        // NO_WRAP yields the encoded public key as a single Base64 line with no line breaks.
        val publicKey: String = Base64.encodeToString(
            mKeyPair.public.encoded, Base64.NO_WRAP
        )
        L.log(L.LogLevel2.S, "KeyStoreHelper.getPublicKey = $publicKey")
        return publicKey
    }

    companion object {
        const val KEYSTORE_TAG = "ImGATE"
        private var instance: KeyStoreHelper? = null

        @JvmStatic
        fun getInstance2(): KeyStoreHelper {
            // The helper is cached even when loading the key fails, so later calls return it
            // without retrying.
            if (instance == null) {
                val helper = KeyStoreHelper()
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The AndroidKeyStore has to be loaded with null before its entries can be
                    // read.
                    keyStore.load(null)
                    // Reads the entry that generateKeyPair stored under KEYSTORE_TAG; the public
                    // key comes from the entry's certificate.
                    val privateKeyEntry = keyStore.getEntry(
                        KEYSTORE_TAG, null
                    ) as KeyStore.PrivateKeyEntry
                    helper.mKeyPair = KeyPair(
                        privateKeyEntry.certificate.publicKey,
                        privateKeyEntry.privateKey
                    )
                    val input = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                } catch (e: IOException) {
                    L.logError(L.LogLevel2.S, "KeyStoreHelper : ", e)
                } catch (e: GeneralSecurityException) {
                    L.logError(L.LogLevel2.S, "KeyStoreHelper : ", e)
                }
                instance = helper
            }
            return instance!!
        }

        fun initialize() {
            L.logDebug(L.LogLevel2.S, "KeyStoreHelper.initialize")
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                // Checking the alias first keeps an existing pair, so repeated initialize calls
                // don't replace it.
                if (!keyStore.containsAlias(KEYSTORE_TAG)) {
                    generateKeyPair()
                }
            } catch (e: IOException) {
                // Failures are only logged, and initialize returns normally whether or not a pair
                // exists.
                L.logError(L.LogLevel2.S, "KeyStoreHelper.initialize : ", e)
            } catch (e: GeneralSecurityException) {
                L.logError(L.LogLevel2.S, "KeyStoreHelper.initialize : ", e)
            }
        }

        @Throws(
            InvalidAlgorithmParameterException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun generateKeyPair() {
            L.logDebug(L.LogLevel2.S, "generateKeyPair : alias = $KEYSTORE_TAG")
            val start = GregorianCalendar()
            val end = GregorianCalendar()
            // The key's validity runs from now until the same moment 100 years later.
            end.add(Calendar.YEAR, 100)
            // The pair may only encrypt and decrypt, using SHA-256 digests, PKCS#1 padding and a
            // 2048-bit RSA key.
            val spec = KeyGenParameterSpec.Builder(
                KEYSTORE_TAG,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setKeyValidityStart(start.time)
                .setKeyValidityEnd(end.time)
                .setKeySize(2048)
            spec.build()
            val kpGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
            kpGenerator.initialize(spec.build())
            // The AndroidKeyStore provider keeps the generated pair under KEYSTORE_TAG, which is
            // where getInstance2 reads it.
            val kp = kpGenerator.generateKeyPair()
        }
    }
}
