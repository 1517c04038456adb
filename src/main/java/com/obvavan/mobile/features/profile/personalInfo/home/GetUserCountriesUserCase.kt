/*
 * Holds a UserRepository in a public property and declares no other members.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository

class GetUserCountriesUserCase(val userRepo: UserRepository)
