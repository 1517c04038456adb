/*
 * Carries only the text repository that the save click reads field error messages from.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class PersonalInfoAddressValidator(
    val textRepository: TextRepository,
) {

}
