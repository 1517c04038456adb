/*
 * Runs a Bluetooth LE credential exchange for a DigitalKey by driving a state machine through a
 * fixed sequence: enable indications, write the IDD and AT tag, receive a random, write it back
 * encrypted, then reach PROCESS_OK. The machine is built and given one handler per state in init.
 * start registers SecureReceiver and fires the first event. The receiver turns GATT broadcasts
 * into events on the shared session. The session's device-name slot carries the received random
 * from the receiver to SignedRandomWriteCallback, and abortWithError reports a failure only while
 * the session is not IDLE.
 */
package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * Owns the state machine, the shared session and the receiver for one exchange; start must run
 * before any broadcast can advance the session.
 */
internal class SecureStackCoordinator(context: Context, bleService: JustinBleService, private val processCallback: DigitalKeyListener, processStatus: ConnectionFlags) : ProtocolSession(context, bleService, processStatus)
{
    /** A generated logger instance based in this class name */
    private val logger = LoggerFactory.createLogger(SecureStackCoordinator::class.java)

    /** The state machine driving the process */
    private var stateMachine: StateMachine? = null

    /** The shared context. It is reconfigured every time the process is started */
    private val session = CredentialError()

    /**
     * stateMachine is still null when init runs, so the graph is built once per instance, and the
     * handlers are bound right after it.
     */
    init
    {
        if (stateMachine == null)
        {
            // Per the nesting: IDLE leads to ENABLE_INDICATION on enableIndication, then
            // WRITE_IDD_AND_AT on writeIddAndAt, then WRITE_SIGNED_RANDOM on writeIddAndAtAck,
            // then PROCESS_OK on writeRandomSignedAck. From WRITE_IDD_AND_AT, unexpectedResponse
            // or disconnect returns to IDLE, and disconnect does the same from IDLE,
            // ENABLE_INDICATION and PROCESS_OK.
            stateMachine = StateMachineBuilder
                    .from(ProtocolState.IDLE)
                    .subState(
                            StateMachineBuilder
                                    .on(ProtocolEvent.enableIndication)
                                    .goTo(ProtocolState.ENABLE_INDICATION)
                                    .linkTo(
                                            StateMachineBuilder
                                                    .on(ProtocolEvent.writeIddAndAt)
                                                    .goTo(ProtocolState.WRITE_IDD_AND_AT)
                                                    .linkTo(
                                                            StateMachineBuilder
                                                                    .on(ProtocolEvent.writeIddAndAtAck)
                                                                    .goTo(ProtocolState.WRITE_SIGNED_RANDOM)
                                                                    .linkTo(
                                                                            StateMachineBuilder
                                                                                    .on(ProtocolEvent.writeRandomSignedAck)
                                                                                    .goTo(ProtocolState.PROCESS_OK)
                                                                                    .linkTo(
                                                                                            StateMachineBuilder.on(ProtocolEvent.disconnect).goTo(ProtocolState.IDLE)
                                                                                    ),
                                                                    StateMachineBuilder.on(ProtocolEvent.unexpectedResponse).goTo(ProtocolState.IDLE),
                                                                    StateMachineBuilder.on(ProtocolEvent.disconnect).goTo(ProtocolState.IDLE)
                                                    ),
                                            StateMachineBuilder.on(ProtocolEvent.disconnect).goTo(ProtocolState.IDLE)
                                    ),
                            StateMachineBuilder.on(ProtocolEvent.disconnect).goTo(ProtocolState.IDLE)
                    )
                    ).also { it.stateHandler = DefaultStateHandler() }
        }

        // Each handler is bound to the state it serves and receives the shared session as its
        // argument.
        stateMachine?.apply {
            onEvent(ProtocolState.ENABLE_INDICATION, EnableIndicationCallback(this@SecureStackCoordinator))
            onEvent(ProtocolState.WRITE_IDD_AND_AT, IddAndAtWriteCallback(this@SecureStackCoordinator))
            onEvent(ProtocolState.READ_RANDOM_NONCE, EventHandler(1))
            onEvent(ProtocolState.WRITE_SIGNED_RANDOM, SignedRandomWriteCallback(this@SecureStackCoordinator))
            onEvent(ProtocolState.PROCESS_OK, ProcessResultHandler(this@SecureStackCoordinator, 0))
            // Binds a second ProcessResultHandler, with argument 1 rather than the 0 used for
            // PROCESS_OK, to the disconnect event itself rather than to a state.
            machine.onEvent(HandlerRegistry.EventType.EVENT_TRIGGER, null, ProtocolEvent.disconnect, ProcessResultHandler(this@SecureStackCoordinator, 1))
        }
    }

    /**
     * Order matters: the key and flag are set first, then the receiver is registered, and only
     * then is the machine started, so no GATT broadcast from the first step is missed.
     */
    override fun start(digitalKey: DigitalKey)
    {
        // Configure the process
        digitalKey.also { this.digitalKey = it }
        // abortWithError reads this flag to decide whether to hand the key back. The receiver
        // clears it on disconnect and on write-finished.
        active = true

        // Unregister BLE notifications (just in case!)
        unregisterReceiver()

        // Create the receiver only once and reuse it on every start
        if (receiver == null)
        {
            // The receiver holds this coordinator, so reusing it keeps one receiver per instance
            // across restarts.
            receiver = SecureReceiver(this)
        }

        // Register the receiver and start the credentials transfer
        context.registerReceiver(receiver, ProtocolFactory.createIntentFilter(), Context.RECEIVER_NOT_EXPORTED)
        // Clearing the session drops any random and credentials from an earlier run before the
        // machine is restarted from IDLE.
        session.clear()
        session.setState(ProtocolState.IDLE)
        stateMachine?.start(true, session)

        // Moves IDLE to ENABLE_INDICATION, which runs EnableIndicationCallback.
        session.tryProcess(ProtocolEvent.enableIndication)
    }

    override fun onStart()
    {
        // Update the connection callback and reset the process status
        processStatus.setStarted(false)
        // Both status flags are cleared, so any later broadcast reaching a still-registered
        // receiver takes the 407 error path.
        processStatus.setActive(false)

        // Unregister BLE notifications
        unregisterReceiver()

        // Reset the shared context
        session.setState(ProtocolState.IDLE)
    }

    /**
     * Forcefully abort the process and notify the caller with an error.
     */
    fun abortWithError()
    {
        // The IDLE check makes the abort report at most once per run, because the first call sets
        // IDLE and later calls do nothing.
        if (session.getState() !== ProtocolState.IDLE)
        {
            // Reset the session state
            session.setState(ProtocolState.IDLE)

            // Disable the receiver
            unregisterReceiver()

            // For example, after a GATT disconnect the receiver has already cleared active, so 406
            // is reported with a null key.
            processCallback.onError(
                exception = JustinException(406),
                digitalKey = if (active) this@SecureStackCoordinator.digitalKey else null
            )
        }
    }

    /**
     * Enable indication callback.
     */
    private class EnableIndicationCallback(private val process: SecureStackCoordinator) : MessageHandler<CredentialError>
    {
        /**
         * Enables notifications on the indication characteristic. Success only logs here; the
         * receiver advances the session when the descriptor write broadcast arrives.
         */
        override fun handle(o: CredentialError?)
        {
            process.logger.logDebug(String.format("CALLBACK RANDOM NONCE READ: %s", o?.getDeviceName()))

            // Retrieve the GATT services
            val gattServices = process.bleService.services()

            // Exactly one GATT service is expected. With none or several, the session gets a
            // disconnect event.
            if (gattServices == null || gattServices.size != 1)
            {
                process.logger.logDebug("GATT services not found, disconnecting...")
                o?.tryProcess(ProtocolEvent.disconnect)
            }
            else
            {
                // Get the correct characteristic
                val characteristic = gattServices[0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))

                // Set the descriptor on which this characteristic will notify a value
                if (process.bleService.enableNotification(characteristic))
                {
                    process.logger.logDebug("INDICATION SUCCESSFULLY ENABLED")
                }
                else
                {
                    process.logger.logDebug("Impossible to enable indications, disconnecting...")
                    o?.tryProcess(ProtocolEvent.disconnect)
                }
            }
        }
    }

    /**
     * IDD and AT write callback.
     */
    private class IddAndAtWriteCallback(private val process: SecureStackCoordinator) : MessageHandler<CredentialError>
    {
        override fun handle(o: CredentialError?)
        {
            val gattServices = process.bleService.services()

            // Fetch the IDD + AT tag
            val iddAndAtTag = TagId(TagConstants.iddAndAt)
            // Takes the Tlv that putTag returns for the IDD and AT tag. A missing key or Tlv sends
            // the session a disconnect event instead of writing.
            val iddAndAtTlv = process.digitalKey?.putTag(iddAndAtTag)

            if (gattServices != null && gattServices.size == 1 && iddAndAtTlv != null)
            {
                // Get the correct characteristic
                val characteristic = gattServices[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))

                // Send the IDD + AT
                characteristic.value = BytePrefixUtils.prepend(0x02.toByte(), iddAndAtTlv.value)

                // A failed write sends disconnect but still reaches the log line below. If the
                // write succeeds, the reply arrives as ACTION_DATA_AVAILABLE.
                if (!process.bleService.writeCharacteristic(characteristic) && o != null)
                {
                    o.tryProcess(ProtocolEvent.disconnect)
                }

                com.google.crypto.tink.shaded.protobuf.a_2.s("WROTE IDD AND AT: ", o?.getState()?.getLabel(), process.logger)
            }
            else
            {
                if (o != null)
                {
                    o.tryProcess(ProtocolEvent.disconnect)
                }
            }
        }
    }

    /**
     * Signed random write callback.
     */
    private class SignedRandomWriteCallback(private val process: SecureStackCoordinator) : MessageHandler<CredentialError>
    {
        override fun handle(o: CredentialError?)
        {
            process.logger.logDebug("NOTIFICATION WROTE CALLBACK RECEIVED")

            // Get the correct characteristic to write
            val gattServices = process.bleService.services()
            // The device-name slot must already hold the random stored by the receiver. Without
            // it, or without exactly one service, disconnect fires.
            if (gattServices == null || gattServices.size != 1 || o?.getDeviceName() == null)
            {
                o?.tryProcess(ProtocolEvent.disconnect)
            }
            else
            {
                // Get the correct characteristic
                val characteristic = gattServices[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))

                // Fetch the key tag and encrypt the received random with it
                val keyTag = TagId(TagConstants.randomKey)
                val keyTlv = process.digitalKey?.putTag(keyTag)

                // If the key Tlv is missing, nothing is written and no event fires, so the session
                // stays in WRITE_SIGNED_RANDOM.
                if (keyTlv != null)
                {
                    // The random is 32 hex characters, so it decodes to 16 bytes, which is one AES
                    // block. That is why CBC without padding is accepted. The key is the tag value
                    // and the IV is a fixed constant.
                    val signedRandom = AesCbcCipher.encrypt(
                        data = o.getDeviceName()!!.hexToBytes(),
                        key = keyTlv.value,
                        init = CipherUtils.INIT_VECTOR,
                        padding = CipherPadding.NoPadding
                    )

                    // Send the signed RANDOM
                    characteristic.value = BytePrefixUtils.prepend(0x04.toByte(), signedRandom)

                    if (!process.bleService.writeCharacteristic(characteristic))
                    {
                        o.tryProcess(ProtocolEvent.disconnect)
                    }

                    process.logger.logDebug("ENCRYPTED RANDOM WROTE")
                }
            }
        }
    }

    /**
     * Process the broadcast receiver events.
     */
    private class SecureReceiver(private val process: SecureStackCoordinator) : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            // Does not attempt any change if the process has already been canceled
            if (!process.processStatus.active.get())
            {
                // While the shared status is inactive, every broadcast, whatever its action,
                // produces a 407 error and changes nothing else.
                process.processCallback.onError(
                    exception = JustinException(407),
                    digitalKey = null
                )
                return
            }

            // Only the five listed actions are handled; any other action is ignored.
            when (intent.action)
            {
                "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" ->
                {
                    process.logger.logDebug("ACTION_GATT_DISCONNECTED received")

                    // On disconnection, we cancel the whole process
                    process.processStatus.setActive(false)
                    // active is cleared before abortWithError runs, so the abort reports without
                    // the key.
                    process.active = false
                    process.abortWithError()
                }
                "com.oblevex.bluetooth.ACTION_GATT_CONNECTED"          ->
                {
                    // Mark the connection as active
                    process.processStatus.setActive(true)
                }
                "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR"   ->
                {
                    process.logger.logDebug("ACTION_GATT_WROTE_DESCRIPTOR received")
                    // The descriptor write confirms indications, which moves ENABLE_INDICATION to
                    // WRITE_IDD_AND_AT and makes that state's handler send the IDD and AT.
                    process.session.tryProcess(ProtocolEvent.writeIddAndAt)
                }
                "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE"          ->
                {
                    val data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                    process.logger.logInfo("ACTION_DATA_AVAILABLE: " + data + " when " + process.session.getState())

                    // Data is only used in the two states that wait for a reply; in any other
                    // state it is logged and dropped.
                    if (process.session.getState() === ProtocolState.WRITE_IDD_AND_AT)
                    {
                        val values = data
                        // The reply must be "03" plus 32 hex characters, which makes 34. The 32
                        // characters after the prefix are stored as the random, and
                        // writeIddAndAtAck moves the session on to the signed-random write. Any
                        // other reply fires unexpectedResponse, which returns the session to IDLE.
                        if (values != null && values.length == 34 && values.substring(0, 2) == "03")
                        {
                            process.session.setDeviceName(values.substring(2))
                            process.session.tryProcess(ProtocolEvent.writeIddAndAtAck)
                        }
                        else
                        {
                            process.session.tryProcess(ProtocolEvent.unexpectedResponse)
                        }
                    }
                    else if (process.session.getState() === ProtocolState.WRITE_SIGNED_RANDOM)
                    {
                        val random = process.session.getDeviceName()
                        // The random is read and then cleared, so each random is used only once in
                        // building the audit data.
                        process.session.setDeviceName(null)

                        // The reply must start with "05" and be followed by two hex status
                        // characters. If either check fails, or the status is not valid hex, no
                        // event fires.
                        if (data != null && data.isNotEmpty() && data.length >= 4 && data.substring(0, 2) == "05")
                        {
                            val statusSub = data.substring(2, 4)
                            val status = if (statusSub.isValidHex()) statusSub.hexToByte() else null

                            // Example: reply "05" + "00" gives status 0. With no audits, the
                            // credentials are just [0]; otherwise they are the status byte
                            // followed by the encoded audit Tlvs.
                            if (status != null)
                            {
                                // Attempt to parse the audit Tlvs from the command and append them to the
                                // byte array if possible. The operation result Tlv is then built from the
                                // operation response result and these audits
                                var audits: ByteArray? = null
                                val auditsArray = ArrayList<Tlv>()

                                try
                                {
                                    if (data.length >= 6)
                                    {
                                        val dataSub = data.substring(4)
                                        val parsedAudits = TlvParser.parse(dataSub.hexToBytes())

                                        for (tlv in parsedAudits)
                                        {
                                            // Each tag-1 Tlv with a 16-byte value is kept and
                                            // paired with a tag-2 Tlv holding the first 26 hex
                                            // characters of the random, which is 13 bytes. The
                                            // whole list is re-encoded after every match.
                                            if (tlv.tagNumber == 1L)
                                            {
                                                if (random != null && random.length >= 26 && tlv.value.size == 16)
                                                {
                                                    val uniqueIdDataSub = random.substring(0, 26)
                                                    val uniqueIdData = uniqueIdDataSub.hexToBytes()

                                                    val uniqueIdTlv = Tlv(2L, uniqueIdData)

                                                    auditsArray.add(tlv)
                                                    auditsArray.add(uniqueIdTlv)

                                                    audits = BerTlv.encodeTlvs(auditsArray)
                                                }
                                            }
                                        }
                                    }
                                }
                                catch (e: Exception)
                                {
                                    // A parse failure does not stop the report; the status is
                                    // still sent with any audits encoded before the failure.
                                    process.logger.logWarning("Error parsing audits: " + e.localizedMessage)
                                }

                                // Convert the status code to an operation result and store it in our reference variable
                                process.session.setCredentials(
                                    OpResultReport(
                                        if (audits == null) byteArrayOf(status) else BytePrefixUtils.prepend(status, audits)
                                    )
                                )

                                // Trigger the state machine
                                process.session.tryProcess(ProtocolEvent.writeRandomSignedAck)
                            }
                        }
                    }
                }
                "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED"     ->
                {
                    // Clearing active means a later abortWithError would report without the key.
                    process.active = false
                    process.logger.logDebug("ACTION_DATA_WRITE_FINISHED")
                }
            }
        }
    }
}
