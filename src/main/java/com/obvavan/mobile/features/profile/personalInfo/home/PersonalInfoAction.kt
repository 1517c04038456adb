/*
 * Groups the click actions for the personal info screen, and each nested type implements
 * ClickAction. The classes carry the domain address, email or phone that was clicked. The objects
 * carry no data and only name the action.
 */
package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddress
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserPhone

sealed class PersonalInfoAction {

    class UpdateAddress(val address: DomainUserAddress) : ClickAction

    object AddAddress : ClickAction

    class UpdateEmail(val userEmail: DomainUserEmail) : ClickAction

    class UpdatePhone(val phone: DomainUserPhone) : ClickAction

    object AddPhone : ClickAction

    /**
     * This carries the same email type as UpdateEmail, and the separate class lets a handler tell
     * a primary-email click from an ordinary email click.
     */
    class UpdatePrimaryEmail(val userEmail: DomainUserEmail) : ClickAction

    object AddEmail : ClickAction

    object ViewPhone : ClickAction

    object UpdateName : ClickAction

    object UpdateCountry : ClickAction

    object UpdateInterest : ClickAction

    object UpdatePrefLanguage : ClickAction
}
