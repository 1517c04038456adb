/*
 * Handles one frame of a secure session layer. Byte 0 is a header: bit 0x02 marks an AES-CBC
 * encrypted body and bit 0x01 a control frame. processPacket decrypts the body, strips its padding
 * and checks a two-byte CRC. It then either runs a control step (a two-step open handshake with
 * random challenges, a key replacement, or a fixed plain reply) or hands the data to
 * JustinProtocol.processCommand. Replies are built in reverse with CRC, padding and
 * protocol.encrypt. SecureProtocolManager holds the session key, the challenges, the IV and the
 * state machine whose READY, AUTH_STEP_1 and IN_SESSION states gate each control step.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.obscured.ByteFormat.toHexString
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.Arrays
import java.util.Locale

/**
 * Both coordinators go straight to a JustinProtocol, which SecureProtocolManager wraps; all
 * session state is reached through protocol.
 */
open class JustinStackLayer(coordinator: StackCoordinator, output: StackCoordinator) {
    @JvmField
    val protocol: SecureProtocolManager

    init {
        LoggerFactory.createLogger(JustinStackLayer::class.java)
        val justinProtocol = JustinProtocol(coordinator, output)
        protocol = SecureProtocolManager(justinProtocol)
    }

    /**
     * Takes one incoming frame and returns the frame to send back. Every rejection is thrown as
     * SspException, and state changed before the throw is not rolled back.
     */
    fun processPacket(packet: ByteArray): ByteArray {
        var packet = packet
        val justinProtocol = protocol.justinProtocol
        val iv = protocol.iv
        val logger = protocol.logger

        logger.logDebug("SSP layer, treating packet: " + ByteUtils2.bytesToHexString(packet))

        // A frame needs a header plus at least one byte, which is the opcode of a control frame or
        // the body of any other frame.
        if (packet.size < 2) {
            throw SspException("SSP Error - Invalid SSP packet size")
        }
        val isEncrypted = (packet[0].toInt() and 0x02) == 0x02
        var paddedResponse = packet

        if (isEncrypted) {
            // Only the part after the header is ciphertext; the header itself travels in clear.
            val encryptedPayload = Arrays.copyOfRange(packet, 1, packet.size)
            try {
                val decrypted =
                    try {
                        CryptoCipher.AesCbcCipher.decrypt(encryptedPayload, protocol.sessionKey, iv)
                    } catch (e: Exception) {
                        throw SspException("SSP Error - decrypt error")
                    }
                // aux keeps the original frame length, so the header stays at index 0 and any
                // bytes past the decrypted payload stay zero, to be dropped with the padding.
                val aux = ByteArray(packet.size)
                aux[0] = packet[0]
                System.arraycopy(decrypted, 0, aux, 1, decrypted.size)
                paddedResponse = aux
            } catch (e: Exception) {
                throw SspException("SSP Error - Cannot decrypt package")
            }
            // After decryption has used the old IV, the frame's last 16 bytes, its final
            // ciphertext block, are written into iv in place.
            System.arraycopy(packet, packet.size - 16, iv, 0, 16)

            // Remove padding
            var realLength = paddedResponse.size
            // Example: [h, op, d, c1, c2, 0x80, 0, 0] drops the zeros to length 6, then the 0x80
            // marker to length 5.
            while (realLength > 1 && paddedResponse[realLength - 1].compareTo(0x00.toByte()) == 0) {
                realLength--
            }

            // Need to check if last byte to remove was 0x80, if so, remove also this byte
            if (realLength > 1 && paddedResponse[realLength - 1].compareTo(0x80.toByte()) == 0) {
                realLength--
            }
            // Three bytes is the minimum: the header plus the two CRC bytes.
            if (realLength < 3) {
                throw SspException("SSP Error - Invalid SSP packet size")
            }
            paddedResponse = Arrays.copyOf(paddedResponse, realLength)
            // CRC Check - CRC is of the data only, without counting the first byte of the packet
            var receivedCrc = Arrays.copyOfRange(paddedResponse, paddedResponse.size - 2, paddedResponse.size)
            // For [h, op, d, c1, c2] the CRC covers [op, d], so a control frame's opcode is
            // protected.
            val receivedContent = Arrays.copyOfRange(paddedResponse, 1, paddedResponse.size - 2)
            val calculatedCRC = SecureProtocolManager.computeCrc(receivedContent)
            var i = 0
            // Compared byte by byte; the first mismatch logs both CRCs and the content, then
            // rejects the frame.
            while (i < 2) {
                if (receivedCrc[i].compareTo(calculatedCRC[i]) != 0) {
                    logger.logWarning(
                            "SSP layer, incorrect CRC: ReceivedCrc " + receivedCrc.toHexString()
                                    + ", - calculatedCRC: " + calculatedCRC.toHexString() + " - receivedContent: " +
                                    receivedContent.toHexString()
                    )
                    throw SspException("SSP Error - Invalid CRC")
                }
                ++i
            }
            // From here packet is the header plus the plaintext body without CRC, the same shape
            // as an unencrypted frame.
            packet = Arrays.copyOf(paddedResponse, paddedResponse.size - 2)
        }
        // Read from the possibly decrypted frame, whose byte 0 is still the original header.
        val isControl = (packet[0].toInt() and 1) == 1
        val response: ByteArray = if (isControl) {
            // Checked again because a decrypted frame can shrink to a lone header after padding
            // and CRC removal.
            if (packet.size < 2) {
                throw SspException("SSP Error - Invalid SSP packet size")
            }
            val opCode = packet[1]
            if (opCode.compareTo(0x00.toByte()) == 0) {
                //SSPError
                throw SspException("SSP Error - Received SSPError Control packet")
            }
            // Open step 1 runs only from READY and only in clear. The key under tagTwo of the
            // selected digital key becomes the session key for this reply and for decrypting step
            // 2.
            if (opCode.compareTo(0x01.toByte()) == 0) { // Session Open
                if (protocol.machine!!.getState() as SecureProtocolManager.SSPState !== SecureProtocolManager.SSPState.READY) {
                    throw SspException("SSP Error - Inconsistent machine state")
                }
                if (isEncrypted) {
                    throw SspException("SSP Error - SSPOpenSessionStep1 shouldn't have been encrypted")
                }
                val digitalKey = justinProtocol.digitalKey
                        ?: throw SspException("No key selected, cannot provide kN")
                // Get kN
                val tagTwo = TagId(TagConstants.tagTwo)
                if (digitalKey.getTag(tagTwo) == null) {
                    throw SspException("Key wasn't initialized")
                }
                val tagTwoAttributes = digitalKey.getTag(tagTwo)
                protocol.sessionKey = tagTwoAttributes!!.rawData
                // RandomB Generation
                val randomB = ByteArray(16)
                protocol.randomB = randomB
                // Fresh 16-byte challenge; step 2 expects it back rotated right by one byte.
                protocol.random.nextBytes(randomB)

                // LOGGING
                logger.logDebug("SSP layer, Step 1, RandomB: " + randomB.toHexString())

                // Building data to encrypt
                val partialResponse = ByteArray(17)
                // Reply plaintext is opcode 0x01 and the 16 challenge bytes, followed by the CRC
                // of those 17 bytes, giving 19 bytes before padding.
                partialResponse[0] = 0x01.toByte()
                System.arraycopy(randomB, 0, partialResponse, 1, randomB.size)
                //Crc
                val crc = SecureProtocolManager.computeCrc(partialResponse)
                logger.logDebug("SSP layer, Step 1, crc: " + ByteUtils2.bytesToHexString(crc))

                // Set data to encrypt + crc
                val finalResponse = ByteArray(19)
                System.arraycopy(partialResponse, 0, finalResponse, 0, 17)
                System.arraycopy(crc, 0, finalResponse, 17, 2)

                // Encrypt the package
                val paddedFinalResponse = SecureProtocolManager.withPadding(finalResponse)
                // The reply's last ciphertext block then becomes the IV, as decryption does for
                // incoming frames.
                val encryptedData = protocol.encrypt(paddedFinalResponse)

                // Update IV
                System.arraycopy(encryptedData, encryptedData.size - 16, iv, 0, 16)
                logger.logDebug("SSP layer, Step 1, IV is now: " + iv.toHexString())

                // Build the response
                val responsePackage = ByteArray(33)
                // Header 0x03 marks an encrypted control frame; the buffer fits the header plus 32
                // ciphertext bytes, so the copy throws if encrypt returns more.
                responsePackage[0] = 0x03.toByte()
                System.arraycopy(encryptedData, 0, responsePackage, 1, encryptedData.size)
                try {
                    // The transition runs only after the reply is built; if dispatch throws, no
                    // reply is returned, but the session key, challenge and IV have already
                    // changed.
                    protocol.stateMachine!!.dispatch(SecureProtocolManager.SspStep.OpenSessStep1, false, protocol.machine)
                } catch (e: Exception) {
                    throw SspException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                }
                responsePackage
            } else if (opCode.compareTo(0x02.toByte()) == 0) {
                // Open step 2 runs only from AUTH_STEP_1 and must be encrypted, so it was
                // decrypted with the step 1 key.
                if (protocol.machine!!.getState() as SecureProtocolManager.SSPState !== SecureProtocolManager.SSPState.AUTH_STEP_1) {
                    throw SspException("SSP Error - Inconsistent machine state")
                }
                if (!isEncrypted) {
                    throw SspException("SSP Error - SSPOpenSessionStep2 should've been encrypted")
                }
                // At least 34 bytes: header, opcode, RandomA at 2..17 and RandomB' at 18..33.
                if (packet.size < 34) {
                    throw SspException("SSP Error - Invalid SSP packet size")
                }

                // Get RandomA
                val randomA = ByteArray(16)
                // Update protocol RandomA
                protocol.randomA = randomA
                System.arraycopy(packet, 2, randomA, 0, 16)
                logger.logDebug("SSP layer, Step 2, RandomA received")

                // Get RandomB'
                val randomBPrime = ByteArray(16)
                System.arraycopy(packet, 18, randomBPrime, 0, 16)
                logger.logDebug("SSP layer, Step 2, RandomB': " + randomBPrime.toHexString())

                // Compare it with previously sent randomB
                val randomB = protocol.randomB!!
                // For RandomB [b0, b1, ..., b15], the peer must send [b15, b0, ..., b14].
                val rotateRandomB = ByteUtils2.rotateRight(randomB)
                for (i in 0..15) {
                    if (rotateRandomB!![i].compareTo(randomBPrime[i]) != 0) {
                        throw SspException("SSP Error - RandomB' mismatch")
                    }
                }

                // Build RandomA Prime
                val randomAPrime = ByteUtils2.rotateRight(randomA)!!
                logger.logDebug("SSP layer, Step 2, built RandomA'")
                val partialResponse = ByteArray(17)
                partialResponse[0] = 0x02.toByte()
                System.arraycopy(randomAPrime, 0, partialResponse, 1, randomAPrime.size)
                // Compute CRC
                val crc = SecureProtocolManager.computeCrc(partialResponse)
                logger.logDebug("SSP layer, Step 2, crc: " + crc.toHexString())

                // Set data to encrypt + crc
                val finalResponse = ByteArray(19)
                System.arraycopy(partialResponse, 0, finalResponse, 0, 17)
                System.arraycopy(crc, 0, finalResponse, 17, 2)

                // Encrypt the package
                val paddedFinalResponse = SecureProtocolManager.withPadding(finalResponse)
                // Encrypted before the session key is replaced below, so this reply still uses the
                // step 1 key.
                val encryptedData = protocol.encrypt(paddedFinalResponse)

                // Update IV
                System.arraycopy(encryptedData, encryptedData.size - 16, iv, 0, 16)
                logger.logDebug("SSP layer, Step 2, IV is now: " + iv.toHexString())

                // Build the response
                val responsePackage = ByteArray(33)
                responsePackage[0] = 0x03.toByte()
                System.arraycopy(encryptedData, 0, responsePackage, 1, encryptedData.size)
                try {
                    // Dispatch comes before the key is rebuilt, so a failed transition leaves the
                    // step 1 key in place.
                    protocol.stateMachine!!.dispatch(SecureProtocolManager.SspStep.OpenSessCompleted, false, protocol.machine)
                } catch (e: Exception) {
                    throw SspException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                }

                // Generate the session key
                paddedResponse = ByteArray(16)
                protocol.sessionKey = paddedResponse
                // New key is RandomA[0..3], RandomB[0..3], RandomA[12..15] and RandomB[12..15];
                // paddedResponse is only reused as the buffer.
                System.arraycopy(randomA, 0, paddedResponse, 0, 4)
                System.arraycopy(randomB, 0, paddedResponse, 4, 4)
                System.arraycopy(randomA, 12, paddedResponse, 8, 4)
                System.arraycopy(randomB, 12, paddedResponse, 12, 4)
                responsePackage
            } else if (opCode.compareTo(0x03.toByte()) == 0) {
                // SetKeyValue runs only inside an open session and must be encrypted.
                if (protocol.machine!!.getState() as SecureProtocolManager.SSPState !== SecureProtocolManager.SSPState.IN_SESSION) {
                    throw SspException("SSP Error - Inconsistent machine state")
                }
                if (!isEncrypted) {
                    throw SspException("SSP Error - SSPSetKeyValue should've been encrypted")
                }
                // At least 19 bytes, so indices 3..18 hold the 16 new key bytes; byte 2 is not
                // read.
                if (packet.size < 19) {
                    throw SspException("SSP Error - Invalid SSP packet size")
                }

                // SetKeyValue: the new key is copied from the packet into the current key
                System.arraycopy(packet, 3, protocol.sessionKey, 0, 16)
                // The acknowledgement is opcode 0x03 plus its CRC, 3 bytes before padding, and it
                // is encrypted after the key bytes were overwritten.
                val partialResponse = byteArrayOf(0x03)
                val crc = SecureProtocolManager.computeCrc(partialResponse)

                // Set data to encrypt + crc
                val finalResponse = ByteArray(3)
                System.arraycopy(partialResponse, 0, finalResponse, 0, 1)
                System.arraycopy(crc, 0, finalResponse, 1, 2)

                // Encrypt the package
                val paddedFinalResponse = SecureProtocolManager.withPadding(finalResponse)
                val encryptedData = protocol.encrypt(paddedFinalResponse)

                // Update IV
                System.arraycopy(encryptedData, encryptedData.size - 16, iv, 0, 16)
                logger.logDebug("SSP layer, SetKeyValue, IV is now: " + iv.toHexString())

                // Build the response
                val responsePackage = ByteArray(encryptedData.size + 1)
                responsePackage[0] = 0x03.toByte()
                System.arraycopy(encryptedData, 0, responsePackage, 1, encryptedData.size)
                responsePackage
            } else if (opCode.compareTo(0x04.toByte()) == 0) {
                // Opcode 0x04 checks no session state and answers with a fixed plain control frame
                // that has no CRC, padding or encryption.
                if (isEncrypted) {
                    throw SspException("SSP Error - SSPSetKeyValue shouldn't have been encrypted")
                }
                byteArrayOf(0x01, 0x04, 0x01, 0x02)
            } else {
                // Any other opcode is rejected and reported as two uppercase hex digits, for
                // example 0x7F.
                throw SspException("SSP Error - Unknown Control OpCode 0x" + String.format("%02X", opCode.toInt() and 0xFF).uppercase(
                        Locale.ROOT))
            }
        } else {
            // Check if session is open
            if (isEncrypted && protocol.machine!!.getState() !== SecureProtocolManager.SSPState.IN_SESSION) {
                throw SspException("SSP Error - Encrypted data received without a session in progress")
            }
            // Unencrypted data frames pass in any state. The header byte is echoed as the reply
            // header, so the reply keeps the request's encrypted flag.
            val opCode = packet[0]
            packet = Arrays.copyOfRange(packet, 1, packet.size) //Get data without first byte
            val responsePackage: ByteArray
            if (isEncrypted) {    // Same basic procedure as unencrypted packets, but now incorporating the AES stack
                // Run the command
                paddedResponse = justinProtocol.processCommand(true, packet)

                // Set data to encrypt + crc
                val data = ByteArray(paddedResponse.size + 2)
                // Reply body is the command output followed by its CRC, which, as on receipt,
                // leaves out the header byte.
                System.arraycopy(paddedResponse, 0, data, 0, paddedResponse.size)
                //Build the CRC
                val crc = SecureProtocolManager.computeCrc(paddedResponse)
                System.arraycopy(crc, 0, data, paddedResponse.size, 2)

                // Encrypt the package
                val paddedFinalResponse = SecureProtocolManager.withPadding(data)
                // As with control replies, the last ciphertext block becomes the next IV.
                val encryptedData = protocol.encrypt(paddedFinalResponse)

                // Update IV
                System.arraycopy(encryptedData, encryptedData.size - 16, iv, 0, 16)
                logger.logDebug("SSP layer, encrypted data processing, IV is now: " + iv.toHexString())

                // Build the response
                responsePackage = ByteArray(encryptedData.size + 1)
                responsePackage[0] = opCode
                System.arraycopy(encryptedData, 0, responsePackage, 1, encryptedData.size)
            } else {
                // Plain data replies carry no CRC or padding, only the header and the command
                // output.
                paddedResponse = justinProtocol.processCommand(false, packet)
                responsePackage = ByteArray(paddedResponse.size + 1)
                responsePackage[0] = opCode
                System.arraycopy(paddedResponse, 0, responsePackage, 1, paddedResponse.size)
            }
            responsePackage
        }
        // Logs the whole reply in hex, ciphertext included for encrypted frames.
        logger.logDebug("SSP layer, responding packet: " + ByteUtils2.bytesToHexString(response))
        return response
    }

}
