/*
 * Holds a text repository for profile content and declares no methods of its own.
 */
package com.obvavan.mobile.features.profile.residenceInformation

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class ProfilePersonalInformationContentMapper(
    internal val textRepository: TextRepository
) {}
