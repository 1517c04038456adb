/*
 * Keeps the SSP session keys, a 16-byte IV and a state machine that starts in READY, moves to
 * AUTH_STEP_1 on OpenSessStep1, and goes on to IN_SESSION on OpenSessCompleted or back to READY on
 * OpenSessError. The state machine runs its events on a SerialExecutor and has SspMessage
 * registered as its message handler. Static helpers compute a 16-bit CRC and block-align data.
 * encrypt uses sessionKey under AES/CBC with no further padding, so sessionKey must be set and
 * input padded before it is called.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.security.SecureRandom

class SspProtocol(val justinManager: JustinProtocol) {
    var sessionKey: ByteArray? = null
    var macKey: ByteArray? = null
    var ivKey: ByteArray? = null
    val logger = LoggerFactory.createLogger(SspProtocol::class.java)
    /**
     * The same IV array is passed to every encrypt call.
     */
    val iv = ByteArray(16)

    val random = SecureRandom()
    val stateMachine: StateMachine?
    val handler: SspMessage

    init {
        val builder = StateMachineBuilder.create(SspState.READY)
        val stepTransition: Transition =
            StateMachineBuilder.onEvent(SspStep.OpenSessStep1).forState(SspState.AUTH_STEP_1)
        val errorTransition: Transition =
            StateMachineBuilder.onEvent(SspStep.OpenSessError).forState(SspState.READY)
        // OpenSessError is marked terminal and returns the machine to READY.
        errorTransition.markTerminal()
        val trigger: StateMachineBuilder.Trigger2 = StateMachineBuilder.onEvent(SspStep.OpenSessCompleted)
        stepTransition.linkTo(errorTransition, Transition(trigger.event, SspState.IN_SESSION, true))
        val machine = builder.build(stepTransition)
        val serialExecutor = SerialExecutor()
        machine.executor = serialExecutor
        stateMachine = machine
        handler = SspMessage()
        stateMachine!!.addMessageHandler(false, handler)
        iv.reverse()
    }

    inner class SspMessage : Message2()

    enum class SspState : State2 {
        READY, AUTH_STEP_1, IN_SESSION;

        override fun stateName(): String {
            return toString()
        }
    }

    enum class SspStep : Event2 {
        OpenSessStep1, OpenSessCompleted, OpenSessError
    }

    companion object {
        /**
         * Obtain CRC from the bytes given
         *
         * @param bytesFromCrc bytes to extract CRC
         * @return bytes of the CRC
         */
        @JvmStatic
        fun crc16(bytesFromCrc: ByteArray): ByteArray {
            // Processes each byte one nibble at a time, low nibble first, starting from 0x6363.
            // The arithmetic shift of a negative byte is masked by 0x0F, so the high nibble stays
            // correct, and crc stays within 16 bits. The result is low byte first, so empty input
            // gives [0x63, 0x63].
            var crc = 0x6363
            for (byteFromCrc in bytesFromCrc) {
                val b = byteFromCrc.toInt()
                var q = (b xor crc) and 0x0F
                crc = crc shr 4
                crc = crc xor (q * 0x1081)
                q = ((b shr 4) xor crc) and 0x0F
                crc = crc shr 4
                crc = crc xor (q * 0x1081)
            }
            return byteArrayOf((crc and 0xFF).toByte(), (((crc and 0xFFFF) shr 8) and 0xFF).toByte())
        }

        /**
         * Pad bytes
         *
         * @param unpad "Clean" data
         * @return Bytes padded
         */
        @JvmStatic
        @Throws(CloneNotSupportedException::class)
        fun pad(unpad: ByteArray?): ByteArray {
            // Appends 0x80 and zeros up to the next multiple of 16; for example 5 bytes become 16
            // (data, 0x80, ten zeros). Input that is already aligned gets a whole extra block
            // starting with 0x80, so 16 bytes become 32. Null input throws through the !!.
            return if (unpad!!.size % 16 != 0) {
                val pad = ByteArray(16 - (unpad.size % 16) + unpad.size)
                pad.reverse()
                System.arraycopy(unpad, 0, pad, 0, unpad.size)
                pad[unpad.size] = 0x80.toByte()
                pad
            } else {
                val p = ByteArray(16)
                p.reverse()
                p[0] = 0x80.toByte()
                unpad.concat(p)
            }
        }
    }

    fun encrypt(byteArray: ByteArray?): ByteArray {

        // Any failure, including null input or a missing sessionKey, becomes an SspException with
        // a fixed message, and the original cause is not attached.
        return try {
            CipherUtils.AesCbcCipher.encrypt(
                byteArray!!,
                sessionKey,
                iv,
                CipherUtils.CipherPadding.NoPadding
            )
        } catch (e: java.lang.Exception) {
            throw SspException("SSP Error - encrypt error")
        }
    }
}
