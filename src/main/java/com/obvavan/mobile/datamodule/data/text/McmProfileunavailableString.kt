/*
 * Provides the title and message for a notice that the profile is unavailable, reading each from
 * the repository under the given node and falling back to its default when the stored text is
 * empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmProfileunavailableString(private val repository: TextRepository, private val node: String) {

    fun message(defaultValue: String = "My Profile is currently unavailable."): String {
        val _value = repository.getText(node, "message")
        return if (_value.length > 0) _value
        else defaultValue
    }

    fun title(defaultValue: String = "My Profile"): String {
        val _value = repository.getText(node, "title")
        return if (_value.length > 0) _value
        else defaultValue
    }
}
