/*
 * Supplies the check-in request screen strings from a TextRepository under a node given at
 * construction, and returns each built-in default when the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

public class McmCheckinrequestString(private val repository: TextRepository,
                                     private val node: String) {
    /**
     * This uses the same lookup as the other accessors, so an empty repository value yields
     * Continue or the caller's argument.
     */
    fun `continue`(defaultValue: String = "Continue"): String { val text = repository.getText(node, "continue"); return if(text.length > 0) text else  defaultValue }
    fun notification(defaultValue: String = "You will receive an email or text message when your room is ready for you"): String { val text = repository.getText(node, "notification"); return if(text.length > 0) text else  defaultValue }
    fun reservationDetails(defaultValue: String = "Confirmation of reservation details:"): String { val text = repository.getText(node, "reservationDetails"); return if(text.length > 0) text else  defaultValue }

}
