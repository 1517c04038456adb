/*
 * Holds a TextRepository and a helper that reports whether any preference interest carries a given
 * master code.
 */
package com.obvavan.mobile.features.profile.stayPreferences

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest

class ProfileStayPreferencesPageMapper(
    internal val textRepository: TextRepository
) {
    companion object {
        /**
         * An empty list gives false; code "A" with one interest whose masterCode is "A" gives
         * true.
         */
        fun hasMasterCode(code: String, prefInterests: List<DomainPrefInterest>): Boolean = prefInterests.any { item -> item.masterCode == code }
    }
}
