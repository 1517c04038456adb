/*
 * Builds one checkbox row for the email-preference list, with a select action keyed by the same id
 * so that a tap can be matched back to its row.
 */
package com.obvavan.mobile.features.profile.emailComm

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.recyclerview.CheckBoxButtonSelectAction
import com.obvavan.mobile.features.profile.recyclerview.UiCheckBoxButton

class EmailCommunicationPageMapper(
    internal val textRepository: TextRepository
) {

    /**
     * recordTypeName and mailingType default to empty when not supplied.
     */
    fun createCheckBoxButton(
        id: String,
        content: String,
        enabled: Boolean,
        recordTypeName: String = "",
        mailingType: String = ""
    ): UiCheckBoxButton {
        // The action repeats the row id because the fragment's listener passes action.id straight
        // to toggleCheckboxSelection.
        return UiCheckBoxButton(
            id = id,
            content = content,
            isEnabled = enabled,
            recordTypeName = recordTypeName,
            mailingType = mailingType,
            clickAction = CheckBoxButtonSelectAction(
                id = id
            )
        )
    }

    companion object
}
