package com.assaabloy.mobilekeys.api.ble.session

import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator
import com.assaabloy.mobilekeys.api.ble.codec.BaseReaderFactory
import com.assaabloy.mobilekeys.api.ble.codec.BleConfig
import com.assaabloy.mobilekeys.api.ble.codec.ReaderBase
import com.assaabloy.mobilekeys.api.ble.codec2.ReaderOptions
import com.assaabloy.mobilekeys.api.ble.rssi.FilterSettings
import com.assaabloy.mobilekeys.api.ble.rssi.ScanSessionListener
import com.assaabloy.mobilekeys.api.internal.handler.Context2

/**
 * Supplies the base factory with readers of its own type. Each created reader gets a signal filter
 * built for its address, and adaptReader maps such a reader back to the base reader it wraps.
 */
class ReaderFactory(
    config: BleConfig,
    context: Context2,
    listener: ScanSessionListener,
    settings: FilterSettings,
    private val filterCreator: SignalFilterCreator
) :
    BaseReaderFactory(config, context, listener, settings) {

    // Override the abstract method to create a ReaderImpl instance
    override fun createReader(address: String, opts: ReaderOptions): ReaderBase {
        // A new filter is created on every call, and the descriptor is passed on its own as well
        // as inside the full options.
        return ReaderImpl(address, opts.descriptor, opts, filterCreator.createFilter(address))
    }

    // Unwraps a reader made by createReader
    override fun adaptReader(reader: ReaderBase): ReaderBase {
        // Any reader not of this factory's type fails the cast with ClassCastException.
        return (reader as ReaderImpl).getReaderBase()
    }
}
