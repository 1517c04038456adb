/*
 * Supplies the three display strings for a maintenance notice under one repository node, each
 * method returning the stored text for its key or its defaultValue when that text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmMaintenanceString(
    private val repository: TextRepository,
    private val node: String
) {
    fun callButtonCTA(defaultValue: String = "Guest Services"): String {
        return repository.getText(node, "callButtonCTA")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * The default contains a newline, so the fallback text comes out as two lines.
     */
    fun description(defaultValue: String = "Our sincere apologies, we're currently undergoing maintenance.\nRequire further assistance? Please call Guest Services or visit our website."): String {
        return repository.getText(node, "description")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun websiteButtonCTA(defaultValue: String = "Visit Our Website"): String {
        return repository.getText(node, "websiteButtonCTA")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
