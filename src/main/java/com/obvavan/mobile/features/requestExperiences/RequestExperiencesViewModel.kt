/*
 * Loads a reservation and its property, exposes chat availability, and decides whether the
 * selected experience can be added to the cart. loadReservationAndProperty fetches the reservation
 * first, then the property and property content using the reservation's own property code, and
 * finally checks cart eligibility against selectedData, so selectedData must be assigned before
 * that load finishes. loadProperty only fetches the property and chat flag. Loaded values are kept
 * in mutable fields, and later calls skip loading once they exist.
 */
package com.obvavan.mobile.features.requestExperiences

import androidx.lifecycle.MutableLiveData

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SeamlessArrivalCategoryId
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetPropertyContentUseCase
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.features.reservationInfo.domain.GetDetailedReservationFromBFFUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

class RequestExperiencesViewModel(
    private val reservationUseCase: GetDetailedReservationFromBFFUseCase,
    private val domainPropertyUseCase: GetDomainPropertyUseCase,
    private val propertyContentUseCase: GetPropertyContentUseCase
) : BaseBindingViewModel() {

    var reservation: DomainReservation? = null
    var property: DomainProperty? = null
    var pendingResNo: String? = null
    val canAddToCart = MutableLiveData(false)
    /**
     * Starts with every field null, so updateCanAddToCart returns early until a product is
     * selected.
     */
    var selectedData = RequestExperiencesSelectedData(null, null, null, null, null)
    val chatAvailable = MutableLiveData<Boolean>()
    var pendingMessage: String = ""

    private val reservationType: ReservationType
        get() {
        // Every reservation fetch uses HOTEL as its type.
        return   ReservationType.HOTEL
    }

    /**
     * Empty string when property or its chatCode is null.
     */
    val chatCode: String
        get() = property?.chatCode.orEmpty()

    fun loadProperty(propertyCode: String) {
        // An already loaded property is reused and no fetch starts.
        property?.let { return }

        launch {
            try {
                property = domainPropertyUseCase.executeSuspend(propertyCode)
                chatAvailable.value = property?.isChatAvailable.unboxOrFalse()
            } catch (e: Exception) {
                // loading failures are ignored
            }
        }
    }

    fun loadReservationAndProperty(resNo: String, propertyCode: String) {
        // Returns only when both values are loaded; a reservation without a property reloads both.
        reservation?.let {
            if (property != null) return
        }

        launch {
            try {
                reservation = reservationUseCase.execute(resNo, propertyCode, reservationType)
                // Uses the fetched reservation's property code rather than the parameter, passing
                // an empty string if it is null.
                property = domainPropertyUseCase.executeSuspend(reservation?.propertyCode.orEmpty())
                chatAvailable.value = property?.isChatAvailable.unboxOrFalse()
                // A null reservation property code ends the coroutine here, so canAddToCart keeps
                // its previous value.
                val propertyContent = propertyContentUseCase.execute(propertyCode = reservation?.propertyCode ?: return@launch)
                updateCanAddToCart(propertyContent)

            } catch (e: Exception) {
                // loading failures are ignored
            }
        }
    }

    private fun updateCanAddToCart(propertyContent: PropertyContent) {
        // With no product or category selected, canAddToCart is left unchanged.
        val selectedProduct = selectedData.selectedProduct ?: return
        val categoryId = selectedProduct.categoryId ?: return
        // Spa, Experiences and Dining each need their own cart flag, SHC enabled, a visible
        // product and at least one option. For example, Spa with every flag true but empty options
        // gives false. Any other category gives false.
        canAddToCart.value = when(categoryId) {
            SeamlessArrivalCategoryId.Spa -> {
                propertyContent.getSpaExperiencesCartEnabled() &&
                propertyContent.isSHCEnabled() &&
                selectedProduct.hidden.not() &&
                selectedData.selectedProduct?.options?.isNotEmpty() == true
            }
            SeamlessArrivalCategoryId.Experiences -> {
                propertyContent.getExperiencesCartEnabled() &&
                propertyContent.isSHCEnabled() &&
                selectedProduct.hidden.not() &&
                selectedData.selectedProduct?.options?.isNotEmpty() == true
            }
            SeamlessArrivalCategoryId.Dining -> {
                propertyContent.getDiningExperiencesCartEnabled() &&
                propertyContent.isSHCEnabled() &&
                selectedProduct.hidden.not() &&
                selectedData.selectedProduct?.options?.isNotEmpty() == true
            }
            else -> false
        }
    }
}
