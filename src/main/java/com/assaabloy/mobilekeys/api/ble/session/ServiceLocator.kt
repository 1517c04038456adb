/*
 * Holds one ServiceImpl, created on the first getService call and reused after that.
 */
package com.assaabloy.mobilekeys.api.ble.session

internal object ServiceLocator {

    private val service by lazy { ServiceImpl() }

    @JvmStatic
    fun getService(): BleEventHandler = service
}
