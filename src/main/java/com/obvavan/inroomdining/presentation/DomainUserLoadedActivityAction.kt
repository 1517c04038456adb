/*
 * Activity action that carries one DomainUser, with value equality from the data class.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser

data class DomainUserLoadedActivityAction(val domainUser: DomainUser) : ActivityAction
