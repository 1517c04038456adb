/*
 * Runs one step of the connection flow per handler instance, chosen by stepId, and reads its
 * shared state from the owning TrackingRecord. Step 0 ends the process with the stored exception,
 * and step 1 raises writeAppProtocol. Step 2 writes the app protocol value, and step 3 starts a
 * read of a second characteristic. Any other id checks the received version, fetches a digital key
 * and starts a version-specific ProtocolSession. Every step but 0 and 1 needs exactly one
 * discovered GATT service, and failures raise disconnect through tryProcess, in most cases after
 * setting a JustinException code on the message.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothGattCharacteristic
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import java.util.UUID

class StepHandler(
    private val owner: TrackingRecord,
    private val stepId: Int,
) : MessageHandler {
    override fun handle(s: Message2) {
        val logger = owner.log
        val bleService = owner.bleService
        val errorEvent = ProtocolEvent.disconnect
        // The cast is unchecked, so a Message2 that is not a JustinPayloadError throws
        // ClassCastException here, before any step runs.
        val msg = s as JustinPayloadError
        // Each handler instance runs one step of the connection flow
        when (stepId) {
            0 -> {
                val exception = (owner.payloadError as JustinErrorBase).justinException
                if (exception != null) {
                    // Code 406 is fatal only when a session exists and its active flag is true; a
                    // null session counts as not fatal. Code 409 is always fatal, and every other
                    // code is not. The digital key goes to finishWithError only for a fatal error.
                    val isFatal = when (exception.code) {
                        406 -> {
                            !(owner.session?.active != true)
                        }

                        409 -> true
                        else -> false
                    }
                    owner.finishWithError(
                        (owner.payloadError as JustinErrorBase).justinException!!,
                        true,
                        if (isFatal) owner.digitalKey else null
                    )
                } else {
                    // With no stored exception the process fails with code 400.
                    BaseConnection.fail(owner, JustinException(400), 4)
                }
            }

            1 -> {
                logger.logInfo("onServicesDiscovered")
                msg.process(ProtocolEvent.writeAppProtocol)
            }

            2 -> {
                val justinService = bleService.getGattServices()
                // A null list or any service count other than one raises disconnect here without
                // setting an exception code, unlike steps 3 and later, which set 409.
                if (justinService == null || justinService.size != 1) {
                    msg.tryProcess(errorEvent)
                } else {
                    val appProtocolCharacteristic: BluetoothGattCharacteristic =
                        justinService[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
                    val appProtocol: MutableList<Byte> = mutableListOf()
                    // The written value is a single TLV with tag 0 and a one-byte value of 1,
                    // passed through BerTlv.encodeTlvs.
                    appProtocol.add(1)
                    appProtocolCharacteristic.setValue(
                        BerTlv.encodeTlvs(
                            listOf(
                                Tlv(0L, appProtocol.toByteArray())
                            )
                        )
                    )

                    // A false return means the write was not started. On success this step only
                    // logs and raises no event.
                    if (!bleService.writeCharacteristic(appProtocolCharacteristic)) {
                        logger.logWarning("Write failed, calling disconnect")
                        msg.tryProcess(errorEvent)
                    } else {
                        logger.logInfo("SBAPS successfully activated: JustIN Mobile")
                    }
                }
            }

            3 -> {
                val justinService = bleService.getGattServices()
                // A missing or extra service sets code 409 on the message before disconnect. As in
                // step 2, a false read return raises disconnect, and success only logs.
                if (justinService == null || justinService.size != 1) {
                    (msg as JustinErrorBase).justinException = JustinException(409)
                    msg.tryProcess(errorEvent)
                } else {
                    val writeCharacteristic: BluetoothGattCharacteristic =
                        justinService[0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
                    if (!bleService.readCharacteristic(writeCharacteristic)) {
                        logger.logWarning("Read failed, calling disconnect")
                        msg.tryProcess(errorEvent)
                    } else {
                        logger.logInfo("Version info successfully read")
                    }
                }
            }

            else -> {
                // Any stepId outside 0 to 3 lands here. It validates the version in
                // owner.payloadError and picks the protocol session.
                val justinService = bleService.getGattServices()
                val processCallback = owner.connectionSettings
                val receivedData = owner.payloadError
                if (justinService == null || justinService.size != 1) {
                    (msg as JustinErrorBase).justinException = JustinException(409)
                    msg.tryProcess(errorEvent)
                    return
                }

                logger.logInfo("Handle protocol version. Device version: " + receivedData.payload?.version)
                // onVersionReceived runs before the version is checked, so it is called even when
                // validation fails below.
                owner.onVersionReceived()

                val receivedVersion = receivedData.payload?.version

                // A null or empty version gives code 412.
                if (receivedVersion == null || receivedVersion.isEmpty()) {
                    logger.logWarning("Error managing received version")
                    (msg as JustinErrorBase).justinException = JustinException(412)
                    logger.logWarning((msg as JustinErrorBase).justinException?.message ?: "null")

                    msg.tryProcess(errorEvent)
                    return
                }
                var validVersion = false
                // This is a case-insensitive match against VERSIONS: "0200" matches, while "0300"
                // does not and falls through to code 412 below. Because VERSIONS hold only digits,
                // this check agrees with the exact match in ProtocolFactory.create.
                for (version in ProtocolFactory.VERSIONS) {
                    if (version.equals(receivedVersion, ignoreCase = true)) {
                        validVersion = true
                        break
                    }
                }

                if (validVersion) {
                    logger.logInfo("Finished Bluetooth Low Energy initialization")
                    val payload = receivedData.payload
                    // installationId and unitId come from the payload's identifiers, and either
                    // one is passed as null when missing.
                    val digitalKey: DigitalKey? = if (payload != null) {
                        processCallback.retrieveDigitalKey(
                            DigitalKeyRetrieveParams(
                                payload.identifiers?.installationId,
                                payload.identifiers?.unitId
                            )
                        )
                    } else {
                        null
                    }
                    owner.digitalKey = digitalKey
                    // owner.digitalKey has already been overwritten, even with null; a null key
                    // gives code 402.
                    if (digitalKey == null) {
                        logger.logWarning("Got null digital key")
                        (msg as JustinErrorBase).justinException =
                            JustinException(402)
                        msg.tryProcess(errorEvent)
                    } else {
                        // owner.session is replaced here, and step 0 reads its active flag when
                        // handling code 406.
                        owner.session = ProtocolFactory.create(
                            receivedData.payload!!.version,
                            owner.context,
                            owner.bleService,
                            processCallback,
                            owner.processStatus
                        )
                        val protocolSession = owner.session
                        if (protocolSession != null) {
                            protocolSession.start(digitalKey)
                        } else {
                            // A null session raises disconnect with no exception code set.
                            msg.tryProcess(errorEvent)
                        }
                    }
                    // The valid-version branch always returns here, so the 412 handling below runs
                    // only for a version not in VERSIONS.
                    return
                }
                logger.logWarning("Error managing received version")
                (msg as JustinErrorBase).justinException =
                    JustinException(412)
                logger.logWarning((msg as JustinErrorBase).justinException?.message ?: "null")

                msg.tryProcess(errorEvent)
            }
        }
    }


}
