/*
 * Pairs the user shown on screen with the rows built for it.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

data class PersonalInfoUiModel(
    val user: DomainUser,
    val items: List<Any>
)
