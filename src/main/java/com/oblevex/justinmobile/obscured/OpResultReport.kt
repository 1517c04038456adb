/*
 * Reads a result frame: the first byte is the status code, and the rest is TLV data where tag 1 is
 * the payload and tag 2 the signature. toJustinResult joins the signature and payload into a
 * Base64 JSON audit trail and returns it with the status.
 */
package com.oblevex.justinmobile.obscured

import android.util.Base64
import com.oblevex.justinmobile.sdk.model.JustinResult
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory
import org.json.JSONObject

internal class OpResultReport(rawData: ByteArray) {
    private val logger = LoggerFactory.createLogger(OpResultReport::class.java)

    val statusCode: Byte

    private val rawData: ByteArray

    var payload: ByteArray? = null
        private set

    var signature: ByteArray? = null
        private set

    init {
        // Input shorter than 4 bytes keeps only its status byte (0 when empty) and is not parsed,
        // so payload and signature stay null. For example, [0x05, 0x10] gives status 5 and no
        // audit trail.
        if (rawData.isEmpty()) {
            statusCode = 0x00
            this.rawData = byteArrayOf(statusCode, 0x00)
        } else if (rawData.size < 4) {
            statusCode = rawData[0]
            this.rawData = byteArrayOf(statusCode, 0x00)
        } else {
            this.rawData = rawData
            statusCode = rawData[0]
            parseRawData()
        }
    }

    private fun parseRawData() {
        // The status byte is skipped. If a tag appears more than once, the last value wins.
        val elements = TlvParser.parse(this.rawData.copyOfRange(1, this.rawData.size))
        for (element in elements) {
            if (element.tagNumber == 1L) {
                payload = element.value
            } else if (element.tagNumber == 2L) {
                signature = element.value
            }
        }
    }

    fun toJustinResult(): JustinResult {
        var auditTrail: String? = null
        try {
            // Concatenate signature and payload.
            val signature = this.signature
            val payload = this.payload
            // The audit trail needs both parts, with the signature placed before the payload.
            val auditData = if (signature != null && payload != null) signature.concat(payload) else null

            // AuditTrail as String
            if (auditData != null) {
                val json = JSONObject()
                json.put("data", Base64.encodeToString(auditData, Base64.NO_WRAP))
                json.put("version", "v1")
                // The JSON {"data": ..., "version": "v1"} is itself Base64-encoded, so the data
                // field ends up encoded twice.
                auditTrail = Base64.encodeToString(json.toString().toByteArray(charset("UTF-8")), Base64.NO_WRAP)
            }
        } catch (ignored: Exception) {
            // On any error the audit trail stays null, but the status code is still returned.
            logger.logDebug("Error parsing audit trail information")
        }

        return JustinResult(statusCode, auditTrail)
    }
}
