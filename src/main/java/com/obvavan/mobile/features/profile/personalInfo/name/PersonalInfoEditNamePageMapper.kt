/*
 * Supplies the title choices for the edit-name form, each as a pair of a DomainUserTitleType and
 * its display text taken from the "profile" section of the text repository.
 */
package com.obvavan.mobile.features.profile.personalInfo.name

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserTitleType

class PersonalInfoEditNamePageMapper(val textRepository: TextRepository) {
    /**
     * Returns five entries in a fixed order: Unknown first (text key "noPref"), then Mr, MRS, MS
     * and Dr. The text is looked up again on every call.
     */
    fun buildTitleOptions(): List<Pair<DomainUserTitleType, String>> {
        return buildList {
            add(Pair(DomainUserTitleType.Unknown, textRepository.getPlain("profile", "noPref")))
            add(Pair(DomainUserTitleType.Mr, textRepository.getPlain("profile", "mr")))
            add(Pair(DomainUserTitleType.MRS, textRepository.getPlain("profile", "mrs")))
            add(Pair(DomainUserTitleType.MS, textRepository.getPlain("profile", "ms")))
            add(Pair(DomainUserTitleType.Dr, textRepository.getPlain("profile", "dr")))
        }
    }
}
