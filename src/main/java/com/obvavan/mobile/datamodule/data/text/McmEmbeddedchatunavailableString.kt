/*
 * Provides the title, message and button label for a notice that chat is unavailable. Each is read
 * from the repository under the given node and replaced by its default when the stored text is
 * empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmEmbeddedchatunavailableString(
    private val repository: TextRepository,
    private val node: String,
){
	fun button(defaultValue:String = "OK"): String {
		return repository.getText(node, "button")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun message(defaultValue:String = "Chat is currently unavailable."): String {
		return repository.getText(node, "message")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}

	fun title(defaultValue:String = "Chat"): String {
		return repository.getText(node, "title")
		   .takeIf(String::isNotEmpty)
		   ?: defaultValue
	}
}
