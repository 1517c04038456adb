/*
 * Serializable service model in which every field may be null.
 */
package com.obvavan.mobile.kmp.features.bff.model

import kotlinx.serialization.Serializable

@Serializable
data class Service(
    val id: String?,
    val name: String?,
    val icon: String?,
    val isExclusive: Boolean?,
    val requestForm: RequestForm?
) {
    /**
     * Shorter constructor for callers: icon becomes null and isExclusive becomes false.
     */
    constructor(
        id: String?,
        name: String?,
        requestForm: RequestForm?
    ) : this(id, name, null, false, requestForm)
}
