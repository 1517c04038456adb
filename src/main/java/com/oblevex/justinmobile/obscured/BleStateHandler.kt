/*
 * Turns Bluetooth GATT broadcast intents into events on a protocol state machine that runs the
 * handshake once services are discovered. handleIntent reads the action, updates the shared
 * connectionFlags and, depending on the current state of payloadError, fires events such as
 * connectedWithServices, readProtocolInfo or receivedProtocolInfo. buildStateMachine defines the
 * allowed transitions, and addStateTransitions attaches the work done on entering each state, so
 * buildStateMachine must run first. Entering a state starts a step, and later intents move the
 * machine on.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

class BleStateHandler(
    context: Context,
    justinBleService: JustinBleService,
    justinBluetoothDevice: ScanResult2
) : BaseConnection(context, justinBleService, justinBluetoothDevice) {

    private val log: ProtocolLogger = LoggerFactory.createLogger(BleStateHandler::class.java)

    /**
     * Actions not listed here fall through and are ignored.
     */
    override fun handleIntent(intent: Intent) {
        when (intent.action) {

            "com.oblevex.bluetooth.ACTION_GATT_CONNECTED" -> {
                connectionFlags.setConnected(true)
            }

            "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED" -> {
                connectionFlags.setConnected(false)

                // Only a handshake already under way is aborted. The exception is stored before
                // the event fires, so disconnect handling can read it.
                if (payloadError.state != ProtocolState.IDLE) {
                    log.logDebug("ACTION_GATT_DISCONNECTED received")
                    payloadError.justinException = JustinException(406)
                    payloadError.tryProcess(ProtocolEvent.disconnect)
                }
            }

            /* Checking all services are discovered */
            "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED" -> {
                val running = connectionFlags.running
                val connected = connectionFlags.connected

                // Both flags must be set, so a discovery broadcast after a disconnect, or before
                // running is set, is only logged.
                if (running.get() && connected.get()) {
                    log.logDebug("\u04ff Connected with services, elapsed: ${ElapsedTimer.elapsedSecondsText()} sec")
                    log.logDebug("Triggering connectedWithServices when: ${payloadError.state.label}")
                    payloadError.tryProcess(ProtocolEvent.connectedWithServices)
                } else
                    log.logDebug("Triggered connectedWithServices when running: ${running.get()} and connected: ${connected.get()}")
            }

            "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED" -> {
                // A write completion matters only while the app protocol is being written; it
                // advances the machine to reading protocol info.
                if (payloadError.state == ProtocolState.WRITE_APP_PROTOCOL)
                    payloadError.tryProcess(ProtocolEvent.readProtocolInfo)
            }

            "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE" -> {

                val data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                log.logInfo("Received data: " + (data ?: "nulls"))

                // Data is parsed only while waiting for protocol info. Outside that state it is
                // just logged.
                if (payloadError.state == ProtocolState.READ_PROTOCOL_INFO) {
                    val justinEventError: ProtocolEvent = ProtocolEvent.unexpectedResponse

                    // Null data or fewer than 6 characters is rejected before parsing.
                    if (data == null || data.length < 6) {
                        payloadError.tryProcess(justinEventError)
                        return
                    }

                    // A JustinPayload constructor that throws becomes a failed Result here and is
                    // reported as unexpectedResponse.
                    val result: kotlin.Result<JustinPayload> = runCatching {
                        JustinPayload(data, ProtocolVersion.VERSION_BLE_2)
                    }

                    if (result.isFailure) {
                        payloadError.tryProcess(justinEventError)
                    }

                    // The payload is stored even if its version differs, but only version "01"
                    // moves on; for "02" the machine stays in READ_PROTOCOL_INFO.
                    result.getOrNull()?.let {
                        payloadError.setPayload(it)
                        if(it.version.compareTo("01") == 0) payloadError.tryProcess(ProtocolEvent.receivedProtocolInfo)
                    }
                }
            }

        }
    }

    override fun addStateTransitions() {
        // Throws if buildStateMachine has not run yet.
        val machine = stateMachine!!
        machine.onState(ProtocolState.IDLE) { }
        machine.dispatcher.register(
            EventType2.EVENT_TRIGGER,
            null,
            ProtocolEvent.disconnect
        ) { disconnect() }
        machine.dispatcher.register(
            EventType2.STATE_LEAVE,
            ProtocolState.CONNECTING,
            null
        ) { }

        // Entering this state fires writeAppProtocol at once, so the machine passes straight on to
        // WRITE_APP_PROTOCOL.
        machine.onState(ProtocolState.CONNECTED_WITH_SERVICES) {
            payloadError.tryProcess(ProtocolEvent.writeAppProtocol)
        }
        machine.onState(ProtocolState.WRITE_APP_PROTOCOL) { writeAppProtocol() }
        machine.onState(ProtocolState.READ_PROTOCOL_INFO) { readProtocolInfo() }
        machine.onState(ProtocolState.HANDLE_PROTOCOL_VERSION) { handleProtocolVersion() }

    }

    /*
        IDLE -> CONNECTED_WITH_SERVICES -> WRITE_APP_PROTOCOL -> READ_PROTOCOL_INFO -> HANDLE_PROTOCOL_VERSION
        from WRITE_APP_PROTOCOL on, a disconnect goes back to IDLE
     */
    override fun buildStateMachine() {
        // Repeated calls keep the existing machine and its registered handlers.
        if(stateMachine != null) return

        // Each linkTo adds the transitions leaving the state just named. disconnect returns to
        // IDLE from WRITE_APP_PROTOCOL, READ_PROTOCOL_INFO and HANDLE_PROTOCOL_VERSION, but not
        // from CONNECTED_WITH_SERVICES. The SerialExecutor is attached to the built machine.
        stateMachine = StateMachineBuilder.create(ProtocolState.IDLE).buildAccept(
            StateMachineBuilder.onEvent(ProtocolEvent.connectedWithServices).toState(ProtocolState.CONNECTED_WITH_SERVICES).linkTo(
                StateMachineBuilder.onEvent(ProtocolEvent.writeAppProtocol).toState(ProtocolState.WRITE_APP_PROTOCOL).linkTo(
                    StateMachineBuilder.onEvent(ProtocolEvent.readProtocolInfo).toState(
                        ProtocolState.READ_PROTOCOL_INFO
                    ).linkTo(
                        StateMachineBuilder.onEvent(ProtocolEvent.receivedProtocolInfo).toState(
                            ProtocolState.HANDLE_PROTOCOL_VERSION
                        ).linkTo(
                            StateMachineBuilder.onEvent(ProtocolEvent.disconnect).toState(ProtocolState.IDLE)
                        ),
                        StateMachineBuilder.onEvent(ProtocolEvent.disconnect)
                            .toState(ProtocolState.IDLE)
                    ),
                    StateMachineBuilder.onEvent(ProtocolEvent.disconnect).toState(ProtocolState.IDLE)
                )
            )
        ).also { it.executor = SerialExecutor() }
    }
}
