/*
 * Turns an email type into its display label, looking up texts in the profile group of the text
 * repository.
 */
package com.obvavan.mobile.features.profile.personalInfo.email

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmailType

class EmailTypeMapper(val textRepository: TextRepository) {
    fun getLabel(type: DomainUserEmailType): String = when (type) {
        DomainUserEmailType.HO -> textRepository.getText("profile", "personal")
        DomainUserEmailType.BU -> textRepository.getText("profile", "business")
        DomainUserEmailType.TP -> textRepository.getText("profile", "other")
        // Unknown maps to an empty label, which fills the placeholder slot in type pickers.
        DomainUserEmailType.Unknown -> ""
    }
}
