/*
 * Carries the raw results of GetHomeBottomSheetContent to HomeBottomSheetUiMapper. Both lists are
 * untyped here, and the mapper casts them to owned properties and reservations.
 */
package com.obvavan.mobile.redesign.bottomSheet.model

import com.obvavan.mobile.datamodule.data.settingsrepository.RemoteSetting
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.burger.domain.UiMenu

class HomeBottomSheetUiContent(
    val domainUser: DomainUser,
    val ownedPropertyWrapper: List<*>,
    val uiMenu: UiMenu,
    val reservations: List<*>,
    val settings: RemoteSetting
)
