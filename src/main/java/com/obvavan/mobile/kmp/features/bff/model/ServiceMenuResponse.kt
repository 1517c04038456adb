/*
 * Wraps a serializable service menu reply of data, message and status code, all nullable, compared
 * and hashed by value.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
class ServiceMenuResponse(
    val data: ServiceMenuData?,
    val message: String?,
    val statusCode: Int?,
) {
    override fun toString(): String =
        "ServiceMenuResponse(data=$data, message=$message, statusCode=$statusCode)"

    /**
     * Each step multiplies by 31 and adds the next field's hash, with nulls counting as 0; with
     * data and message null and statusCode 200, the result is 200.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + statusCode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceMenuResponse) return false
        return java.util.Objects.equals(data, other.data) &&
            java.util.Objects.equals(message, other.message) &&
            java.util.Objects.equals(statusCode, other.statusCode)
    }
}
