/*
 * Gathers everything the home bottom sheet needs in one suspend call: the user, owned properties,
 * menu settings, reservations and remote settings. The results are passed on unshaped, as a
 * HomeBottomSheetUiContent, for HomeBottomSheetUiMapper to turn into the sheet's model.
 */
package com.obvavan.mobile.redesign.bottomSheet.domain

import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainReservationsByPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetOwnedPropertiesUseCase
import com.obvavan.mobile.features.burger.domain.GetBurgerMenuUseCase
import com.obvavan.mobile.redesign.bottomSheet.model.HomeBottomSheetUiContent
import kotlinx.coroutines.rx2.await

class GetHomeBottomSheetContent(
    val getOwnedPropertiesUseCase: GetOwnedPropertiesUseCase,
    val getDomainUserUseCase: GetDomainUserUseCase,
    val getMenuUseCase: GetBurgerMenuUseCase,
    val getDomainReservationsUseCase: GetDomainReservationsByPropertyUseCase,
    val settingsRepository: SettingsRepository,
) {
    /**
     * Runs the five lookups one after another in this order, not concurrently. An exception from
     * any of them propagates, and no content is returned.
     */
    suspend fun execute(): HomeBottomSheetUiContent {
        val domainUser = getDomainUserUseCase.getUser()
        val ownedProperties = getOwnedPropertiesUseCase.getOwnedProperties()
        val uiModel = getMenuUseCase.getUiMenuSettings()
        val reservations = getDomainReservationsUseCase.getDomainReservations()
        // The settings are an RxJava 2 source. The coroutines rx2 await suspends until that source
        // yields its value, and rethrows any error it reports.
        val settings = settingsRepository.settings.await()

        return HomeBottomSheetUiContent(
            domainUser = domainUser,
            ownedPropertyWrapper = ownedProperties,
            uiMenu = uiModel,
            reservations = reservations,
            settings = settings
        )
    }
}
