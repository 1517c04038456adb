package com.obvavan.mobile.features.propertychat.presentation

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.DefaultModelTransformer
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.domain.usecase.GetDomainUserUseCase
import com.obvavan.mobile.features.propertychat.domain.GetChatPropertyDataInputModel
import com.obvavan.mobile.features.propertychat.domain.LoadPropertyChatDataUseCase
import com.obvavan.mobile.features.propertychat.presentation.model.CheckIfUserIsSignedIn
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
    logger, schedulersProvider, modelTransformer = DefaultModelTransformer(logger)
) {

    init {
        // Both chains are kept in disposable. Each sends its results through a handler whose kind
        // selects the input pushed back into inputs.
        disposable.addAll(
            checkLoggedInAction
            .filter { it is CheckIfUserIsSignedIn }
            .flatMapSingle { getDomainUserUseCase.invoke() }
            .subscribe(PreConversationResultHandler(this, 2)),

            getPropertyContentAction
            .filter { it is GetPropertyContentAction }
            .map {
                // This cast cannot throw, since the filter above only lets
                // GetPropertyContentAction through.
                it as GetPropertyContentAction
                GetChatPropertyDataInputModel(it.preventNavigateWhenAuthError, it.propertyCode)
            }
            .flatMapSingle {
                // flatMapSingle starts a load for each action without waiting for earlier ones, so
                // results reach the handler in completion order.
                loadPropertyChatDataUseCase.invoke(it)
            }
            .subscribe(PreConversationResultHandler(this, 1))
        )
    }

}
