package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.obscured.HexUtils2.hexToBytes

internal object UuidConstants {
    // The UUID as raw bytes, parsed from its canonical string form.
    @JvmField
    val serviceUuidBytes: ByteArray =
        "B6E60001-E2E3-BC82-4C72-929D0D29CA17"
            .replace("-", "")
            .hexToBytes
}
