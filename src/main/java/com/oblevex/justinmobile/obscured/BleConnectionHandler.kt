/*
 * Drives a BLE session with a lock through a small state machine fed by broadcast intents.
 * onReceive turns GATT intents into events: a services-discovered intent, when the connection
 * flags show running and connected, moves IDLE to CONNECTED_WITH_SERVICES, whose entry handler
 * posts readProtocolInfo. ReadProtocolInfoStep then reads one characteristic, and the 6-character
 * reply arriving as data moves the machine to HANDLE_PROTOCOL_VERSION. HandleProtocolVersionStep
 * checks the version, fetches the digital key and hands it to a protocol-specific key handler.
 * Failures store a JustinException on the state object and fire disconnect, which returns to IDLE,
 * where ConnectionStepHandler reports the error. buildStateMachine has to run before
 * registerTransitions, which dereferences stateMachine with !!.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothGattService
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * Class designed to manage the connection between the app and a Justin lock, its internal state and
 * its underlying Bluetooth service that is in charge of communicating with the Justin lock.
 */
internal class BleConnectionHandler(context: Context,
                                    justinBleService: JustinBleService,
                                    justinBluetoothDevice: JustinBluetoothDevice) :
    BaseConnection(context, justinBleService, justinBluetoothDevice) {

    val log = LoggerFactory.createLogger(BleConnectionHandler::class.java)

    override fun onReceive(intent: Intent) {
        val action = intent.action
        // Actions not matched by any branch below are logged here and otherwise ignored.
        log.logInfo("Action: $action State: ${state.getCurrentState()}")
        when (action) {
            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {
                val data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                log.logInfo("Received data: $data ${BleConnectionHandler::class.java.name}")
                // Data is only acted on while waiting for the protocol info reply; in any other
                // state it is logged and dropped.
                if (state.getCurrentState() === ProtocolState.READ_PROTOCOL_INFO) {
                    val unexpectedResponse = JustinPayloadEvent.unexpectedResponse
                    // The reply must be exactly 6 characters; null or any other length fires
                    // unexpectedResponse without touching the stored payload.
                    if (data == null || data.length != 6) {
                        state.triggerEvent(unexpectedResponse)
                        return
                    }
                    // A reply that fails to parse also fires unexpectedResponse, and the null
                    // result then skips the rest, so the event fires only once.
                    val justinPayload = try {
                        JustinPayload(data, PayloadVersion.VERSION_BLE_1)
                    } catch (e: Throwable) {
                        state.triggerEvent(unexpectedResponse)
                        null
                    }
                    if (justinPayload != null) {
                        state.setPayload(justinPayload)
                        // The payload is stored whatever its command, but only command "01"
                        // advances to HANDLE_PROTOCOL_VERSION; any other command leaves the
                        // machine in READ_PROTOCOL_INFO. compareTo returning 0 is the same as
                        // string equality here.
                        if (justinPayload.command.compareTo("01") == 0) {
                            state.triggerEvent(JustinPayloadEvent.receivedProtocolInfo)
                        }
                    }
                } else {
                    log.logDebug("New data and not in READ_PROTOCOL_INFO")
                }
            }
            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                // Only the flag is set; the flow moves on when the services-discovered intent
                // arrives and checks this flag.
                connectionFlags.setConnected(true)
            }
            "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED" -> {
                // Both flags must be true; for example, services discovered after a GATT
                // disconnect cleared connected are only logged and fire no event.
                if (connectionFlags.running.get() && connectionFlags.connected.get()) {
                    log.logInfo("Triggering connectedWithServices when: ${state.getCurrentState().getLabel()}")
                    state.triggerEvent(JustinPayloadEvent.connectedWithServices)
                } else {
                    log.logDebug(
                        "Triggered connectedWithServices when running: %s and connected: %s".format(
                        connectionFlags.running.get(),
                            connectionFlags.connected.get()
                    )
                    )
                }
            }
            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                // The flag is cleared in every state, but an error is raised only while a session
                // is under way; a disconnect while already IDLE stays silent.
                connectionFlags.setConnected(false)
                if (state.getCurrentState() !== ProtocolState.IDLE) {
                    log.logDebug("ACTION_GATT_DISCONNECTED received")
                    (state as JustinErrorBase).justinException = JustinException(406)
                    // The code set just before lets ConnectionStepHandler decide whether to hand
                    // the digital key back, based on keyHandler.keySent.
                    state.triggerEvent(JustinPayloadEvent.disconnect)
                }
            }
        }
    }

    /**
     * Entry handler for READ_PROTOCOL_INFO: it starts a characteristic read whose answer comes
     * back later as an ACTION_DATA_AVAILABLE intent handled in onReceive.
     */
    class ReadProtocolInfoStep(val owner: BleConnectionHandler) : MessageHandler<JustinPayloadError> {

        override fun handle(message: JustinPayloadError) {
            owner.log.logDebug("READ_PROTOCOL_INFO")
            val finalResultId = owner.justinBleService.getGattServices()
            var result = false
            // Exactly one GATT service is expected; null, none or several set code 409 and end in
            // disconnect.
            if (finalResultId != null && finalResultId.size == 1) {
                val writeReceiveChar = (finalResultId[0] as BluetoothGattService).getCharacteristic(
                    UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
                // When the read cannot be started, no code is set here, so the disconnect handler
                // uses whatever exception the state already holds, or reports 400.
                result = owner.justinBleService.readCharacteristic(writeReceiveChar)
                if (result) {
                    owner.log.logDebug("VERSION INFO SUCCESSFULLY READ")
                }
            } else {
                owner.log.logDebug("NO_SERVICES_FOUND_ERROR")
                (message as JustinErrorBase).justinException = JustinException(409)
            }
            if (!result) {
                // We send an event to notify the connection has gone wrong.
                message.triggerEvent(JustinPayloadEvent.disconnect)
            }
        }
    }

    /**
     * Entry handler for HANDLE_PROTOCOL_VERSION: each failing check stores a code, fires
     * disconnect and returns, so later steps never run.
     */
    class HandleProtocolVersionStep(val owner: BleConnectionHandler) : MessageHandler<JustinPayloadError> {

        override fun handle(message: JustinPayloadError) {
            val settings = owner.settings
            owner.log.logDebug("HANDLE_PROTOCOL_VERSION")
            val state = owner.state
            owner.log.logInfo("Device version: ${state.getPayload()?.version}")
            owner.onProtocolVersionReceived()
            val receivedVersion = state.getPayload()?.version
            // The version must be non-empty and match one of ProtocolFactory.PROTOCOL_VERSIONS,
            // ignoring case; otherwise code 412 is set.
            if (receivedVersion.isNullOrEmpty() || !ProtocolFactory.PROTOCOL_VERSIONS.any { it.equals(state.getPayload()!!.version, true) }) {
                owner.log.logDebug("Error managing received version")
                val error = JustinException(412)
                (message as JustinErrorBase).justinException = error
                owner.log.logDebug(error.message!!)
                message.triggerEvent(JustinPayloadEvent.disconnect)
                return
            }
            // The key lookup uses installationId and unitId from the payload's deviceInfo; either
            // may be null and is passed on as is.
            owner.digitalKey = state.getPayload()?.let {
                settings.retrieveDigitalKey(DigitalKeyRetrieveParams(it.deviceInfo?.installationId, it.deviceInfo?.unitId))
            }
            if (owner.digitalKey == null) {
                owner.log.logDebug("Got null digital key")
                (message as JustinErrorBase).justinException = JustinException(402)
                message.triggerEvent(JustinPayloadEvent.disconnect)
                return
            }
            // The handler is chosen by the version that was just validated; if the factory returns
            // null, disconnect fires with no code set here.
            owner.keyHandler = ProtocolFactory.create(state.getPayload()?.version!!, owner.context, owner.justinBleService, settings, owner.connectionFlags)

            if (owner.keyHandler == null) {
                message.triggerEvent(JustinPayloadEvent.disconnect)
                return
            }
            // From here on the key handler runs the exchange; this step changes nothing else on
            // the state.
            owner.keyHandler!!.start(owner.digitalKey!!)
        }
    }

    /**
     * Registers the specific transitions and their logic for a BLE implementation.
     */
    override fun registerTransitions() { //Bluetooth & Gatt Connection Status
        val transitionBuilder = stateMachine!!
        transitionBuilder.onEnter(ProtocolState.IDLE, EventHandler(0))
        // The disconnect handler is registered for the event rather than for a state, while the
        // steps below run on entering their states.
        transitionBuilder.handlers.add(HandlerRegistry.Type.EVENT_TRIGGER, null, JustinPayloadEvent.disconnect, ConnectionStepHandler(this, 0))
        //Bluetooth Connection Status
        transitionBuilder.handlers.add(HandlerRegistry.Type.STATE_LEAVE, ProtocolState.CONNECTING, null, EventHandler(0))
        // Entering CONNECTED_WITH_SERVICES posts readProtocolInfo, and the next two entry handlers
        // start the read and the version handling.
        transitionBuilder.onEnter(ProtocolState.CONNECTED_WITH_SERVICES, ConnectionStepHandler(this, 1))
        transitionBuilder.onEnter(ProtocolState.READ_PROTOCOL_INFO, ReadProtocolInfoStep(this))
        transitionBuilder.onEnter(ProtocolState.HANDLE_PROTOCOL_VERSION, HandleProtocolVersionStep(this))
    }

    /**
     * Builds the state machine for a BLE implementation.
     */
    override fun buildStateMachine() {
        // Returns early when the machine is already built, so repeated calls keep the same machine
        // and its current state.
        if (stateMachine != null) {
            return
        }
        //Bluetooth Connection Status
        val stateBuilder = StateMachineBuilder.create(ProtocolState.IDLE)
        // Each onEvent(...).goTo(...) is one transition; linkTo attaches the transitions allowed
        // out of its target state, as the From comments mark.
        val initialToConnectedState = StateMachineBuilder.onEvent(JustinPayloadEvent.connectedWithServices)
                .goTo(ProtocolState.CONNECTED_WITH_SERVICES)
        val connectedToReadProtocolInfo = StateMachineBuilder.onEvent(JustinPayloadEvent.readProtocolInfo)
                .goTo(ProtocolState.READ_PROTOCOL_INFO)
        val readProtocolInfoToHandleVersion = StateMachineBuilder.onEvent(JustinPayloadEvent.receivedProtocolInfo)
                .goTo(ProtocolState.HANDLE_PROTOCOL_VERSION)

        // From HANDLE_PROTOCOL_VERSION
        val validListener = StateMachineBuilder.onEvent(JustinPayloadEvent.disconnect).goTo(ProtocolState.IDLE)
        // HANDLE_PROTOCOL_VERSION accepts only disconnect, which returns to IDLE.
        readProtocolInfoToHandleVersion.linkTo(validListener)

        // From READ_PROTOCOL_INFO
        val connectedWithServiceToDisconnect = StateMachineBuilder.onEvent(JustinPayloadEvent.disconnect).goTo(ProtocolState.IDLE)
        // READ_PROTOCOL_INFO moves on with receivedProtocolInfo or falls back to IDLE on
        // disconnect.
        connectedToReadProtocolInfo.linkTo(readProtocolInfoToHandleVersion, connectedWithServiceToDisconnect)

        // From CONNECTED
        val idleToDisconnect = StateMachineBuilder.onEvent(JustinPayloadEvent.disconnect).goTo(ProtocolState.IDLE)
        // CONNECTED_WITH_SERVICES continues with readProtocolInfo or ends in IDLE on disconnect.
        initialToConnectedState.linkTo(connectedToReadProtocolInfo,
                                       idleToDisconnect)

        // Build the state machine
        val machine = stateBuilder.build(initialToConnectedState)
        machine.dispatcher = DefaultDispatcher()
        // The machine is assigned only after its dispatcher is set.
        stateMachine = machine
    }
}
