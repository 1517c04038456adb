package com.obvavan.mobile.features.propertychat.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.propertychat.domain.GetChatPropertyDataInputModel
import com.obvavan.mobile.features.propertychat.domain.LoadPropertyChatDataUseCase
import com.obvavan.mobile.features.propertychat.presentation.model.ChatPropertyData
import com.obvavan.mobile.features.propertychat.presentation.model.CheckIfUserIsSignedIn
import com.obvavan.mobile.features.propertychat.presentation.model.OnChatChannelDialogCancelClickedInput
import com.obvavan.mobile.features.propertychat.presentation.model.OnChatChannelSelectedInput
import com.obvavan.mobile.features.propertychat.presentation.model.UiChatChannel
import com.obvavan.mobile.features.propertychat.presentation.model.GetPropertyContentAction
import com.obvavan.mobile.features.propertychat.presentation.model.PreConversationUiModel

class PreConversationActivityViewModel(
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    loadPropertyChatDataUseCase : LoadPropertyChatDataUseCase,
    getDomainUserUseCase: GetDomainUserUseCase,
    val analyticsManager: AnalyticsManager
) : FsViewModel<PreConversationUiModel>(
    PreConversationUiModel("", false, false, null, null, null),
    logger, schedulersProvider, modelTransformer = DefaultModelTransformer<PreConversationUiModel>(logger)
) {

    init {
        // Both chains are kept in disposables. Each sends its results through a handler whose kind
        // selects the input pushed back into the input subject.
        disposables.addAll(
            inputSubject
            .filter { it is CheckIfUserIsSignedIn }
            // A user who isn't signed in makes the lookup fail; the handler then gets no user.
            .flatMapSingle { getDomainUserUseCase.execute().map<Any> { it }.onErrorReturnItem(Unit) }
            .subscribe { PreConversationResultHandler(this, 2).invoke(it) },

            actions
            .filter { it is GetPropertyContentAction }
            .map {
                // This cast cannot throw, since the filter above only lets
                // GetPropertyContentAction through.
                it as GetPropertyContentAction
                GetChatPropertyDataInputModel(it.preventNavigateWhenAuthError, it.propertyCode)
            }
            .flatMapSingle {
                // flatMapSingle starts a load for each action without waiting for earlier ones, so
                // results reach the handler in completion order. A failed load reports the failure.
                loadPropertyChatDataUseCase.invoke(it).map<Any> { data -> data }.onErrorReturnItem(Unit)
            }
            .subscribe { PreConversationResultHandler(this, if (it is ChatPropertyData) 1 else 0).invoke(it) }
        )
    }

    /** A channel was picked in the selector: opens it. */
    fun onChannelOptionClicked(channel: UiChatChannel) {
        inputSubject.onNext(OnChatChannelSelectedInput(channel))
    }

    fun onChatChannelDialogCancelClicked(input: OnChatChannelDialogCancelClickedInput) {
        inputSubject.onNext(input)
    }

}
