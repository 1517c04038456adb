/*
 * Maps a phone type to its display label from TextRepository's "profile" texts; Other maps to an
 * empty string.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserPhoneType

class PhoneTypeMapper(val textRepository: TextRepository) {
    /**
     * This when is an exhaustive expression, so any new phone type needs a branch here.
     */
    fun toLabel(type: DomainUserPhoneType) = when (type) {
        DomainUserPhoneType.H -> textRepository.getText("profile", "home")
        DomainUserPhoneType.M -> textRepository.getText("profile", "mobile")
        DomainUserPhoneType.B -> textRepository.getText("profile", "business")
        DomainUserPhoneType.Other -> ""
    }
}
