package com.assaabloy.mobilekeys.api.ble.session

import android.content.Context
import com.assaabloy.mobilekeys.api.ble.NetworkTriggerHelper
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader

/**
 * Decides how an opening is carried out. It returns true when the caller should open over BLE.
 * Otherwise it returns false after running either the connect action for a network opening or the
 * optional fallback.
 */
object OpeningRouter
{
    // Keeping static function for Java
    @JvmStatic
    fun shouldUseBle(
        ctx: Context?,
        trigger: OpeningTrigger,
        openid: OpeningType,
        reader: Reader,
        use: ConnectAction,
        fallback: FallbackAction?
    ): Boolean
    {

        if (trigger.connectionMode == OpeningTrigger.ConnectionMode.BLE_ONLY) return true

        // A null context counts as having network, so the availability check is skipped.
        val hasNetwork = ctx == null || NetworkTriggerHelper.isNetworkAvailable(ctx)

        if (!reader.isNetworkSupported() || !hasNetwork)
        {
            if (trigger.connectionMode != OpeningTrigger.ConnectionMode.NETWORK_ONLY) return true
            fallback?.run()
            return false
        }

        val condition = trigger.networkCondition

        if (condition == null || condition.shoudlUseNetwork(reader))
        {
            // The flag lets a failed network opening retry over BLE, but never in NETWORK_ONLY
            // mode.
            use.run(reader, openid, (trigger.failedNetworkShouldFallbackToBle()
                    && trigger.connectionMode != OpeningTrigger.ConnectionMode.NETWORK_ONLY))
            return false
        }

        if (trigger.connectionMode != OpeningTrigger.ConnectionMode.NETWORK_ONLY) return true

        fallback?.run()

        return false

    }
}
