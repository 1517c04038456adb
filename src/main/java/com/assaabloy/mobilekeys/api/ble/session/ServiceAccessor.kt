/*
 * Each time this function object is invoked, it returns the shared BleEventHandler from
 * ServiceLocator.
 */
package com.assaabloy.mobilekeys.api.ble.session

internal object ServiceAccessor : () -> BleEventHandler {
    override fun invoke(): BleEventHandler = ServiceLocator.getService()
}
