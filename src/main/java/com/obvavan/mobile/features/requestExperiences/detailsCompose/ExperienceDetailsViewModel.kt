package com.obvavan.mobile.features.requestExperiences.detailsCompose

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainPropertyUseCase
import com.obvavan.mobile.features.requestExperiences.details.TrackEnhancementRecommendationUseCase
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the compose experience details page; Koin builds it with the property code as its
 * parameter. The page comes from the selected product, chat and phone from the property.
 */
class ExperienceDetailsViewModel(
    val propertyCode: String,
    private val mapper: ExperienceDetailsPageMapper,
    getDomainPropertyUseCase: GetDomainPropertyUseCase,
    private val analyticsManager: AnalyticsManager,
    private val trackEnhancementRecommendationUseCase: TrackEnhancementRecommendationUseCase,
) : BaseBindingViewModel() {

    val pageState = MutableStateFlow(UiExperienceDetailsPage())

    init {
        launch {
            val property = getDomainPropertyUseCase.executeSuspend(propertyCode)
            // With chat the page offers chat to book, so the phone number is only kept without it.
            updatePageState {
                copy(
                    isChatAvailable = property.isChatAvailable,
                    phoneNumber = if (property.isChatAvailable) "" else property.phoneNumber,
                )
            }
        }
    }

    fun updatePageState(update: UiExperienceDetailsPage.() -> UiExperienceDetailsPage) {
        pageState.value = pageState.value.update()
    }

    fun processData(product: SACategoryProduct) {
        updatePageState { mapper.map(this, product) }
    }

    /** Tracks the details page of the product, with its recommendation data. */
    fun trackContent(product: SACategoryProduct?, pendingResNo: String, pendingMessage: String, confirmationNumber: String) {
        product ?: return
        val data = HashMap<String, Any?>()
        data["confirmation_number"] = confirmationNumber.ifEmpty { pendingResNo }
        trackEnhancementRecommendationUseCase.trackRecommendation(
            data, product, null, "", product.detailPageUrl, "experience details"
        )
        analyticsManager.trackScreenWithData(product.name, propertyCode, data)
    }
}
