package com.assaabloy.mobilekeys.api.internal.endpoint

import com.assaabloy.mobilekeys.api.internal.storage2.DataProtection

/**
 * Pairs a byte array with a protection type and hands both back unchanged through the
 * DataProtection accessors.
 */
open class ProtectedData(private val data: ByteArray, private val protection: DataProtection.ProtectionType) :
    DataProtection {
    override fun protectionType(): DataProtection.ProtectionType = protection
    override fun data(): ByteArray = data
}
