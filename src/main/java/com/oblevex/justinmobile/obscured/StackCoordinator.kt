package com.oblevex.justinmobile.obscured

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import java.util.UUID

/**
 * Passes each hex packet received through JustinStackLayer and writes its answer back. The final
 * result is read from the key's operation-result tag.
 */
internal class StackCoordinator(context: Context, bleService: JustinBleService, private val processCallback: DigitalKeyListener, processStatus: ConnectionFlags) : ProtocolSession(context, bleService, processStatus)
{
    /**
     * This is recreated by every start() and cleared by finish(). A packet that arrives while it
     * is null ends the run.
     */
    private var stack: JustinStackLayer? = null

    /** A generated logger instance based in this class name */
    private val logger = LoggerFactory.createLogger(StackCoordinator::class.java)

    /**
     * The receiver is registered before indications are requested, so the first packet is not
     * missed.
     */
    override fun start(digitalKey: DigitalKey)
    {
        this.digitalKey = digitalKey
        active = true

        // Create the new stack
        stack = JustinStackLayer(this, this)

        // Unregister BLE notifications
        unregisterReceiver()

        // Create the receiver only once and reuse it on every start
        if (receiver == null)
        {
            receiver = StackReceiver(this)
        }

        // Register the receiver and start the credentials transfer
        context.registerReceiver(receiver, ProtocolFactory.createIntentFilter(), Context.RECEIVER_NOT_EXPORTED)

        // Get the correct characteristic
        val gattServices = bleService.services()
        if (gattServices == null || gattServices.isEmpty())
        {
            return
        }
        // Indications arrive on this characteristic. The receiver writes its answers to the …0003
        // characteristic.
        val characteristic = gattServices!![0].getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"))
        // Set the descriptor on which this characteristic will notify a value
        bleService.registerIndication(characteristic)
    }

    override fun onStart()
    {
        // Update the connection callback and reset the process status
        val wasActive = processStatus.active.get()
        processStatus.setStarted(false)
        processStatus.setActive(false)

        // Unregister BLE notifications
        unregisterReceiver()

        if (wasActive)
        {
            finish()
        }
    }

    /**
     * Finishes the process and notifies the final result.
     */
    fun finish()
    {
        // Reset both Justin and Bluetooth Low Energy involved variables
        stack = null
        unregisterReceiver()

        // Return the final result through the callback
        val trans = OpResultReport(digitalKey?.putTag(TagId(TagConstants.operationResult))!!.value)
        val group = OpResult.groupOf(trans.toJustinResult().group)

        // ACCEPTED and REJECTED are both completed operations and go to onSuccess. Every other
        // group is mapped to an exception.
        if (group === OpResult.Group.ACCEPTED || group === OpResult.Group.REJECTED)
        {
            processCallback.onSuccess(trans)
        }
        else
        {
            processCallback.onError(
                exception = ErrorMapper.toException(trans.toJustinResult().group),
                digitalKey = null
            )
        }

        // The flags are cleared last, so broadcasts after the result only trigger the 407 path.
        processStatus.setActive(false)
        processStatus.setStarted(false)
    }

    /**
     * Process the broadcast receiver events.
     */
    private class StackReceiver(private val process: StackCoordinator) : BroadcastReceiver()
    {
        override fun onReceive(context: Context, intent: Intent)
        {
            // Does not attempt any change if the process has already been canceled
            if (!process.processStatus.active.get())
            {
                process.processCallback.onError(
                    exception = JustinException(407),
                    digitalKey = null
                )
                return
            }

            when (intent.action)
            {
                "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED"       ->
                {
                    process.logger.logDebug("ACTION_GATT_DISCONNECTED received")
                    // A disconnect ends the run and reports whatever result the key holds.
                    process.finish()
                }
                "com.oblevex.bluetooth.ACTION_GATT_CONNECTED"          ->
                {
                    process.logger.logDebug("ACTION_GATT_CONNECTED received")
                    process.processStatus.setActive(true)
                }
                "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR"   ->
                {
                    process.logger.logDebug("Descriptor write received")
                }
                "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE"          ->
                {
                    val data = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA")
                        ?: throw CursorUtils("StackCoordinator error: Received null data!")

                    process.logger.logDebug("Data received")
                    process.logger.logInfo("ACTION_DATA_AVAILABLE: " + data)

                    // Process the data through the stack
                    val bleService = process.bleService
                    try
                    {
                        // Get the stack (it must be initialized)
                        val stack = process.stack ?: throw CursorUtils("StackCoordinator error: NO stack initialized")
                        // The stack's answer is written as it stands, with no command byte added.
                        val result = stack.processPacket(
                            // Decode the HEX string if possible
                            if (data.isValidHex()) data.decodeHex() else throw CursorUtils("StackCoordinator error: Received non-hex data!")
                        )

                        val gattServices = bleService.services()
                        // Exactly one GATT service is expected. Anything else ends the run through
                        // the generic catch.
                        if (gattServices?.size == 1)
                        {
                            // Retrieve the correct service
                            val characteristic = gattServices[0].getCharacteristic(UUID.fromString("B6E60003-E2E3-BC82-4C72-929D0D29CA17"))
                            characteristic.value = result

                            // Send the answer
                            if (!bleService.writeCharacteristic(characteristic))
                            {
                                throw CursorUtils("StackCoordinator error: Couldn't write Bluetooth Low Energy characteristic")
                            }
                        }
                        else
                        {
                            throw Exception("Gatt service not found")
                        }
                    }
                    catch (e: CursorUtils)
                    {
                        // Any stack error finishes the process
                        process.logger.logWarning("Unrecoverable stack error: " + e.localizedMessage!!)
                        // Stack errors and BLE errors both end in finish(). They differ only in
                        // the log line.
                        process.finish()
                    }
                    catch (e: Exception)
                    {
                        process.logger.logDebug("Unknown Bluetooth Low Energy error")
                        process.finish()
                    }
                }
                "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED"     ->
                {
                    process.logger.logDebug("Data correctly written")
                    // After this, later broadcasts still pass the active check, which reads
                    // processStatus and not this field.
                    process.active = false
                }
            }
        }
    }
}
