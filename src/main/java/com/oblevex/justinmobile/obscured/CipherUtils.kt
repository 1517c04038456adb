/*
 * Wraps javax.crypto AES in CBC mode behind two static helpers whose transformation string is
 * built from the enum names, for example "AES/CBC/NoPadding". Decrypt always uses NoPadding, while
 * encrypt takes the padding from the caller. Checked security exceptions from lookup, init or
 * doFinal are rethrown as IllegalStateException. ALL_FF is a shared, mutable 16-byte array with
 * every byte set to -1.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class CipherUtils {
    enum class CipherAlgorithm {
        AES
    }

    enum class CipherMode {
        CBC
    }

    enum class CipherPadding {
        NoPadding
    }

    abstract class AesCbcCipher {
        companion object {
            @JvmStatic
            fun decrypt(
                input: ByteArray,
                key: ByteArray?,
                iv: ByteArray
            ): ByteArray {
                try {
                    // A null or empty key makes SecretKeySpec throw IllegalArgumentException,
                    // which is not a GeneralSecurityException and passes through uncaught.
                    val secretKey = SecretKeySpec(
                        key,
                        CipherAlgorithm.AES.name
                    )
                    val instance = Cipher.getInstance(
                        String.format(
                            "%1\$s/%2\$s/%3\$s",
                            CipherAlgorithm.AES,
                            CipherMode.CBC,
                            CipherPadding.NoPadding
                        )
                    )
                    // AES/CBC needs a 16-byte IV; any other length makes init fail with an
                    // exception that is wrapped below.
                    instance.init(
                        Cipher.DECRYPT_MODE,
                        secretKey,
                        IvParameterSpec(iv)
                    )
                    // With NoPadding the input length must be a multiple of 16, otherwise doFinal
                    // throws IllegalBlockSizeException.
                    return instance.doFinal(input)
                } catch (e: GeneralSecurityException) {
                    LoggerFactory.createLogger(CipherUtils::class.java)
                    throw IllegalStateException(e)
                }
            }

            @JvmStatic
            fun encrypt(
                input: ByteArray,
                key: ByteArray?,
                iv: ByteArray,
                padding: CipherPadding
            ): ByteArray {
                try {
                    val secretKeySpec =
                        SecretKeySpec(key, CipherAlgorithm.AES.name)
                    val instance = Cipher.getInstance(
                        String.format(
                            "%1\$s/%2\$s/%3\$s",
                            CipherAlgorithm.AES,
                            CipherMode.CBC,
                            padding
                        )
                    )
                    // Mode 1 is Cipher.ENCRYPT_MODE.
                    instance.init(
                        1,
                        secretKeySpec,
                        IvParameterSpec(iv)
                    )
                    // With NoPadding the caller must supply block-aligned input, for example data
                    // already passed through SspProtocol.pad.
                    return instance.doFinal(input)
                } catch (e: GeneralSecurityException) {
                    LoggerFactory.createLogger(CipherUtils::class.java)
                    throw IllegalStateException(e)
                }
            }
        }
    }

    companion object {
        @JvmField
        val ALL_FF = byteArrayOf(
            -1, -1, -1, -1, -1, -1,
            -1, -1, -1, -1,
            -1, -1, -1, -1, -1, -1
        )
    }
}
