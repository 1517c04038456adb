/*
 * Request type record that can derive a key, with a fixed list of five built-in types.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class FSResiRequestType(
    val id: String,
    val label: String,
    val category: String = "Services",
    val apiValue: String?,
) {
    /**
     * Appends ":resi" to the id, so "valet" yields "valet:resi".
     */
    fun resiKey(): String = "$id:resi"

    /**
     * Every built-in entry keeps the default category "Services" and a null apiValue.
     */
    companion object {
        // Built-in request types
        val defaultTypes = listOf(
            FSResiRequestType("housekeeping", "Housekeeping", apiValue = null),
            FSResiRequestType("maintenance", "Maintenance", apiValue = null),
            FSResiRequestType("concierge", "Concierge", apiValue = null),
            FSResiRequestType("front_desk", "Front Desk", apiValue = null),
            FSResiRequestType("valet", "Valet", apiValue = null),
        )
    }
}
