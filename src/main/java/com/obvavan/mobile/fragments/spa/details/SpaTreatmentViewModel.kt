package com.obvavan.mobile.fragments.spa.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.propertyContent.spa.SpaTreatment
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.mainnavigation.domain.GetUnreadMessagesUseCase
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** What the guest did on the spa treatment page. */
sealed interface SpaTreatmentScreenAction {
    data class SelectOption(val index: Int) : SpaTreatmentScreenAction
    data object Back : SpaTreatmentScreenAction
    data object Chat : SpaTreatmentScreenAction
}

/**
 * One spa treatment: its options (durations) with prices, the chosen option and whether the
 * property's chat (to book) is open. Built from the treatment at once; chat availability follows.
 */
class SpaTreatmentViewModel(
    val propertyCode: String,
    val spaTreatment: SpaTreatment,
    private val textRepository: TextRepository,
    isChatAvailableUseCase: IsChatAvailableUseCase,
    getUnreadMessagesUseCase: GetUnreadMessagesUseCase,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val _ui = MutableStateFlow(
        UiSpaTreatmentPageContent(
            name = spaTreatment.name.orEmpty(),
            // A single price sits under the title; several options are listed below the text.
            showPricingAbove = !spaTreatment.hasMultiVariants,
            showPricingBelow = spaTreatment.hasMultiVariants,
            bodyText = spaTreatment.description.orEmpty(),
            selectOptionTitle = textRepository.getText("fstSpa", "chooseDuration"),
            callToActionLabel = textRepository.getText("global", "chatToBook"),
            options = spaTreatment.variants.orEmpty().map {
                UiSpaOption(label = it.text.orEmpty(), price = it.priceWithCurrency)
            },
            disclaimer = spaTreatment.footnote.orEmpty(),
            imageUrl = spaTreatment.imageUrl.orEmpty(),
        )
    )
    val ui: StateFlow<UiSpaTreatmentPageContent> = _ui.asStateFlow()

    /** Unread chat messages since the page opened, shown as a dot on the chat button. */
    val hasUnreadMessages = MutableStateFlow(false)

    /** The page reports the guest's actions here. */
    val actions: (SpaTreatmentScreenAction) -> Unit = ::onAction

    init {
        disposables.add(
            isChatAvailableUseCase.getAvailabilityForProperty(propertyCode)
                .onErrorReturnItem(false)
                .subscribe { available -> _ui.value = _ui.value.copy(isChatAvailable = available) }
        )
        viewModelScope.launch {
            getUnreadMessagesUseCase.observeUnreadMessages()
                .catch { }
                .collect { hasUnreadMessages.value = true }
        }
    }

    private fun onAction(action: SpaTreatmentScreenAction) {
        if (action is SpaTreatmentScreenAction.SelectOption) {
            _ui.value = _ui.value.copy(selectedOption = action.index)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
