package com.obvavan.mobile.features.profile.emailComm

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.recyclerview.CheckBoxButtonSelectAction
import com.obvavan.mobile.features.profile.recyclerview.UiCheckBoxButton

class EmailCommunicationPageMapper(
    private val textRepository: TextRepository
) {

    /**
     * recordTypeName and secondaryText default to empty when not supplied.
     */
    fun createCheckBoxButton(
        id: String,
        content: String,
        enabled: Boolean,
        recordTypeName: String = "",
        secondaryText: String = ""
    ): UiCheckBoxButton {
        // The click action reuses the item id, so toggleCheckboxSelection targets this checkbox.
        return UiCheckBoxButton(
            id = id,
            content = content,
            enabled = enabled,
            recordTypeName = recordTypeName,
            secondaryText = secondaryText,
            clickAction = CheckBoxButtonSelectAction(
                id = id
            )
        )
    }

    companion object
}
