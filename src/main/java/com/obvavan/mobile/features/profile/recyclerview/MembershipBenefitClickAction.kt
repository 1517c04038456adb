/*
 * Click action for a membership benefit tap, carrying the related DomainMemberDetail card.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail

data class MembershipBenefitClickAction(val card: DomainMemberDetail) : ClickAction
