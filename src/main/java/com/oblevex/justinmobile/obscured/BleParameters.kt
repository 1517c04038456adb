/*
 * Parses a hex-encoded string of BLE advertisement parameters into a two-character header, a
 * device code with its byte order reversed, and an optional identifier built from whatever
 * follows. The protocol version decides the length check and which IdentifierFormat the identifier
 * is decoded with. Any failure while decoding inside the try block is reported as
 * IllegalArgumentException, so callers have one exception type to catch.
 */
package com.oblevex.justinmobile.obscured

class BleParameters(data: String, bleVersion: ProtocolVersion) {
    /**
     * @return deviceCode if present
     */
    var deviceCode = ""
        private set

    /**
     * @return identifier if present
     */
    var identifier: DeviceIdentifiers? = null
        private set

    /**
     * @return header
     */
    val header: String

    init {
        // Lengths are in string characters: VERSION_BLE_1 needs exactly 6 (header plus device
        // code, so no identifier), while VERSION_BLE_2 needs at least 6 and treats the rest as the
        // identifier.
        if (bleVersion == ProtocolVersion.VERSION_BLE_1 && data.length != BLE_PARAMETERS_LENGTH) {
            throw IllegalArgumentException(
                "Invalid BLE parameters size, expected 6 bytes and got ${data.length}"
            )
        } else if (bleVersion == ProtocolVersion.VERSION_BLE_2 && data.length < BLE_PARAMETERS_LENGTH) {
            throw IllegalArgumentException(
                "Invalid BLE parameters size, expected 6 or more bytes and got ${data.length}"
            )
        }
        header = data.substring(0, HEADER_LENGTH)
        val deviceCodeHex = data.substring(
            HEADER_LENGTH,
            HEADER_LENGTH + DEVICE_CODE_LENGTH
        )
        val identifierStr =
            data.substring(HEADER_LENGTH + DEVICE_CODE_LENGTH)
        try {
            // Reverse the byte order of the device code
            val deviceCodeBytes = hexToBytes(deviceCodeHex)
            // Swaps elements from both ends toward the middle; for example "1234" decodes to bytes
            // 12 34 and becomes 34 12 before re-encoding. An odd middle byte stays in place.
            for (i in 0 until deviceCodeBytes.size / 2) {
                val temp = deviceCodeBytes[i]
                deviceCodeBytes[i] = deviceCodeBytes[deviceCodeBytes.size - 1 - i]
                deviceCodeBytes[deviceCodeBytes.size - 1 - i] = temp
            }
            deviceCode = toHexString(deviceCodeBytes)
            // The identifier is built only when characters remain after the first six; otherwise
            // it stays null.
            if (identifierStr.length > 0) {
                val durationBytes =
                    if (identifierStr.length == 0) byteArrayOf(0) else identifierStr.decodeHex()
                val format = if (bleVersion == ProtocolVersion.VERSION_BLE_1) {
                    IdentifierFormat.VERSION_BLE_1
                } else {
                    IdentifierFormat.VERSION_BLE_2
                }
                identifier = DeviceIdentifiers(durationBytes, format)
            }
        } catch (e: Throwable) {
            // An IllegalArgumentException is rethrown unchanged so its message survives; any other
            // Throwable is wrapped to keep the same exception type.
            if (e is IllegalArgumentException) {
                throw e
            }
            throw IllegalArgumentException(e)
        }
    }

    companion object {
        /**
         * All three lengths count hex characters of the input string, not decoded bytes.
         */
        private const val HEADER_LENGTH = 2
        private const val DEVICE_CODE_LENGTH = 4
        private const val BLE_PARAMETERS_LENGTH = HEADER_LENGTH + DEVICE_CODE_LENGTH
    }
}
