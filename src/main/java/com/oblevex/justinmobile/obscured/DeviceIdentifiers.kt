/*
 * Parses the identifier block of the protocol info into hex strings, choosing the layout from
 * ProtocolInfoVersion. HEX is a raw 8-byte installation id; VERSION_1 uses TLV tags 1 and 2, and
 * VERSION_1_ALT uses tags 0 and 1, for the installation and unit ids. Both fields start null and
 * stay null when a tag is absent or for EXPORT. Any failure, including null bytes, surfaces from
 * the constructor as IllegalArgumentException.
 */
package com.oblevex.justinmobile.obscured

/**
 * A class responsible for parsing and providing access to device identifiers received from the GATT protocol info.
 * It supports various protocol versions and formats.
 */
internal class DeviceIdentifiers(
    bytes: ByteArray?,
    version: ProtocolInfoVersion
) {
    var installationId: String? = null
        private set
    var unitId: String? = null
        private set

    init {
        // runCatching collects every failure; onFailure rethrows an IllegalArgumentException as is
        // and wraps anything else, such as the null pointer from bytes!! or a parser error, as its
        // cause.
        runCatching {
            when (version) {
                ProtocolInfoVersion.HEX -> {
                    // The size is checked before conversion, so 8 bytes give a 16-character hex
                    // string and 7 bytes throw.
                    if (bytes!!.size != 8) throw IllegalArgumentException("Invalid installationId size, got ${bytes.size} bytes")
                    this.installationId = bytes.toHexString()
                }
                ProtocolInfoVersion.VERSION_1 -> {
                    val tlvList = TlvParser.parse(bytes!!)

                    val tlvInstallationId = tlvList.firstOrNull { it.tagNumber == 1L }?.value
                    // A missing tag passes the check and leaves the field null; when a tag
                    // repeats, only the first is used.
                    require(tlvInstallationId?.let { it.size == 8 } ?: true) { "Invalid installationId size, got ${tlvInstallationId?.size} bytes" }
                    installationId = tlvInstallationId?.toHexString()

                    val tlvUnitId = tlvList.firstOrNull { it.tagNumber == 2L }?.value
                    require(tlvUnitId?.let { it.size == 4 } ?: true) { "Invalid unitId size, got ${tlvUnitId?.size} bytes" }
                    unitId = tlvUnitId?.toHexString()
                }
                ProtocolInfoVersion.VERSION_1_ALT -> {
                    val tlvList = TlvParser.parse(bytes!!)

                    val tlvInstallationId = tlvList.firstOrNull { it.tagNumber == 0L }?.value
                    require(tlvInstallationId?.let { it.size == 8 } ?: true) { "Invalid installationId size, got ${tlvInstallationId?.size} bytes" }
                    installationId = tlvInstallationId?.toHexString()

                    val tlvUnitId = tlvList.firstOrNull { it.tagNumber == 1L }?.value
                    require(tlvUnitId?.let { it.size == 4 } ?: true) { "Invalid unitId size, got ${tlvUnitId?.size} bytes" }
                    unitId = tlvUnitId?.toHexString()
                }
                // Nothing to parse for this format
                ProtocolInfoVersion.EXPORT -> Unit
            }
        }.onFailure {
            // Every parsing failure is reported as an IllegalArgumentException
            throw it as? IllegalArgumentException ?: IllegalArgumentException(it)
        }
    }
}
