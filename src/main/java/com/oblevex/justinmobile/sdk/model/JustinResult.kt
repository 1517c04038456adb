/*
 * Holds an integer operation result and optional audit trail text; toString also shows the
 * result's group from OpResult.
 */
package com.oblevex.justinmobile.sdk.model

import com.oblevex.justinmobile.sdk.common.OpResult

data class JustinResult(
    val opResult: Int,
    val auditTrailEvents: String?
) {

    override fun toString(): String {
        val group = OpResult.groupOf(opResult)
        return "JustinResult(opResult=$opResult, group=$group, auditTrailEvents=$auditTrailEvents)"
    }

}
