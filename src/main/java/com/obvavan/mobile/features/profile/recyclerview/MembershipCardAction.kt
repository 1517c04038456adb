/*
 * Click action for a membership card tap, carrying the related DomainMemberDetail card.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMemberDetail

data class MembershipCardAction(val card: DomainMemberDetail) : ClickAction
