/*
 * Builds the spa service screen state from a SpaService when the view model is created, turns each
 * treatment into a display row with duration and price text, and exposes that state read-only
 * through uiState. A coroutine started in init loads the property by its code, then updates the
 * chat flag and sets reservationType from the property type. Until that coroutine finishes,
 * isChatAvailable is false and reservationType is HOTEL.
 */
package com.obvavan.mobile.fragments.spa.service

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaService
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpaServiceViewModel(
    private val propertyCode: String,
    spaService: SpaService,
    val textRepository: TextRepository,
    getDomainPropertyUseCase: GetDomainPropertyUseCase
) :
    BaseBindingViewModel() {

    /**
     * footerMessage is taken only from the first treatment's footnote, and null treatments give an
     * empty item list.
     */
    private val _uiState = MutableStateFlow<UiSpaServiceModel>(
        UiSpaServiceModel(
            title = spaService.name.orEmpty(),
            headerImageUrl = spaService.imageUrl.orEmpty(),
            footerMessage = spaService.treatments?.firstOrNull()?.footnote.orEmpty(),
            isChatAvailable = false,
            hasNotification = false,
            items = spaService.treatments?.map {
                UiSpaTreatmentModel(
                    id = it.identifier.orEmpty(),
                    title = it.name.orEmpty(),
                    description = it.description.orEmpty(),
                    duration = if (it.hasVariants) {
                        // A multi-variant treatment shows the cheapest variant's text and a
                        // single-variant one shows its first variant's text. A treatment without
                        // variants gets an empty duration.
                        if (it.hasMultiVariants) {
                            it.getCheapestVariant()?.text.orEmpty()
                        } else {
                            it.variants?.firstOrNull()?.text.orEmpty()
                        }
                    } else ""
                    ,
                    price = if (it.hasVariants) {
                        if (it.hasMultiVariants) {
                            val startingPrice = it.getCheapestVariant()?.priceWithCurrency.orEmpty()
                            // The cheapest price replaces the {price} placeholder in the fstSpa
                            // fromPrice text.
                            textRepository.getText(
                                "fstSpa",
                                "fromPrice", "{price}", startingPrice
                            )
                        } else {
                            it.getCheapestVariant()?.priceWithCurrency.orEmpty()
                        }
                    } else ""
                    ,
                    hasMultipleOptions = it.hasMultiVariants
                )
            }.orEmpty()
        )
    )
    val uiState = _uiState.asStateFlow()

    var reservationType = ReservationType.HOTEL

    init {
        launch {
            val property = getDomainPropertyUseCase.executeSuspend(propertyCode)

            // copy keeps every other field of the state built in the constructor.
            _uiState.value = _uiState.value.copy(
                isChatAvailable = property.isChatAvailable,
            )

            // Only YACHT maps to a yacht reservation, and every other property type falls back to
            // HOTEL.
            reservationType = if (property.propertyType == PropertyType.YACHT) {
                ReservationType.YACHT
            } else {
                ReservationType.HOTEL
            }
        }
    }
}
