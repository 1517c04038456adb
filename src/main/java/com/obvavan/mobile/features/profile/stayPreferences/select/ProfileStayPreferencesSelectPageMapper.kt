/*
 * Keeps a text repository for this page. Its companion reports whether any preference interest in
 * a list has a given master code.
 */
package com.obvavan.mobile.features.profile.stayPreferences.select

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest

internal class ProfileStayPreferencesSelectPageMapper(internal val textRepository: TextRepository) {




    companion object {
        fun containsMasterCode(masterCode: String, list: List<DomainPrefInterest>): Boolean {
            // An empty list gives false, and duplicate codes still give true.
            return list.firstOrNull { it.masterCode == masterCode } != null
        }
    }

}
