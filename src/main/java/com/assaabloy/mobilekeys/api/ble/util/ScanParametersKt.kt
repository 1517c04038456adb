/*
 * Extension properties list BleConfig's lock service UUIDs and map each service UUID to its
 * characteristic UUID.
 */
package com.assaabloy.mobilekeys.api.ble.util

import com.assaabloy.mobilekeys.api.ble.codec.BleConfig
import java.util.UUID

val BleConfig.allServiceUuids: List<UUID>
    get() = lockServiceCodeUuids().values.asSequence().map { it.serviceUuid }.toList()

/**
 * A repeated service UUID keeps only its last characteristic, because toMap overwrites earlier
 * keys.
 */
val BleConfig.allUuidPairs: Map<UUID, UUID>
    get() = lockServiceCodeUuids().values.asSequence()
        .map { Pair(it.serviceUuid, it.characteristicUuid) }.toMap()
