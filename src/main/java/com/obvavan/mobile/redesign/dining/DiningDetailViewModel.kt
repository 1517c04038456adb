/*
 * Builds the dining detail page state for one restaurant at a property. The state starts as the
 * mapped form of the restaurant passed in. A coroutine launched at construction then loads the
 * property and fresh property content, and replaces the state once. reservationType is assigned at
 * the end of that coroutine, so it reads HOTEL until the load completes.
 */
package com.obvavan.mobile.redesign.dining

import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetPropertyContentUseCase
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

class DiningDetailViewModel(
    val propertyCode: String,
    val restaurant: Restaurant,
    mapper: DiningDetailPageMapper,
    getDomainPropertyUseCase: GetDomainPropertyUseCase,
    getPropertyContentUseCase: GetPropertyContentUseCase,
) : BaseBindingViewModel() {
    /**
     * Seeded from the passed restaurant so the page has content before the async load finishes.
     */
    private val mutableUiState = MutableStateFlow(mapper.toUiContent(restaurant))
    val uiState: MutableStateFlow<UiDiningDetailPageContent> = mutableUiState

    /**
     * Only a YACHT property type switches this away from HOTEL.
     */
    var reservationType = ReservationType.HOTEL

    init {
        launch {
            val property = getDomainPropertyUseCase.execute(propertyCode).await()
            // A phone number is looked up only when the property does not offer chat.
            val phone = if (property.isChatAvailable) {
                ""
            } else {
                getDomainPropertyUseCase.execute(propertyCode).await().phoneNumber
            }

            // Failures while loading fresh content fall back to the restaurant passed in
            val updatedRestaurant = try {
                val content = getPropertyContentUseCase.execute(propertyCode)

                // Null when the content has no dining section or no restaurant with a matching
                // identifier; the elvis below then falls back to the given restaurant.
                content.dining?.restaurants
                    ?.firstOrNull { it.identifier == restaurant.identifier }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation is not swallowed by the Throwable catch
                // below.
                throw e
            } catch (e: Throwable) {
                null
            } ?: restaurant

            val ui = mapper.toUiContent(updatedRestaurant)

            // The chat flag and phone come from the property, and every other field comes from the
            // freshly mapped restaurant.
            mutableUiState.value = UiDiningDetailPageContent(
                isChatAvailable = property.isChatAvailable,
                hasNotification = ui.hasNotification,
                canMakeReservation = ui.canMakeReservation,
                restaurantId = ui.restaurantId,
                bookNowCta = ui.bookNowCta,
                chatToBookCta = ui.chatToBookCta,
                callToBookCta = ui.callToBookCta,
                phoneNumber = phone,
                items = ui.items,
            )

            reservationType = if (property.propertyType == PropertyType.YACHT) ReservationType.YACHT else ReservationType.HOTEL
        }
    }
}
