/*
 * Supplies the broadcast actions the protocol listens for and builds the ProtocolSession that
 * matches a device version string. StepHandler first checks the received version against VERSIONS
 * and then calls create, which maps each listed version to a coordinator class. VERSIONS and the
 * branches of create must hold the same strings. Otherwise a version that passes the check yields
 * a null session, and StepHandler then raises disconnect.
 */
package com.oblevex.justinmobile.obscured

import android.content.Context
import android.content.IntentFilter
import com.oblevex.justinmobile.sdk.ble.JustinBleService
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

internal object ProtocolFactory {

    val logger: ProtocolLogger = LoggerFactory.getLogger(ProtocolFactory::class.java)

    /**
     * Registers six GATT-related actions; a receiver using this filter gets only broadcasts whose
     * action equals one of these exact strings.
     */
    fun createIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction("com.oblevex.bluetooth.ACTION_GATT_CONNECTED")
        filter.addAction("com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED")
        filter.addAction("com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED")
        filter.addAction("com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR")
        filter.addAction("com.oblevex.bluetooth.ACTION_DATA_AVAILABLE")
        filter.addAction("com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED")

        return filter
    }

    val VERSIONS = arrayOf("0100", "0200")

    fun create(
        version: String,
        context: Context,
        justinBleService: JustinBleService,
        processCallback: ConnectionSettings,
        justinProcessStatus: ConnectionFlags
    ): ProtocolSession? {
        return when (version) {
            "0100" -> {
                logger.logInfo("Salto Bluetooth version 0100")
                SecureStackCoordinator(context, justinBleService, processCallback, justinProcessStatus)
            }

            "0200" -> {
                logger.logInfo("Salto Bluetooth version 0200")
                StackCoordinator(context, justinBleService, processCallback, justinProcessStatus)
            }

            else -> null
        }
    }
}
