package com.obvavan.mobile.features.chatNewConversations.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.ViewModelActionData
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.chatNewConversations.presentation.model.NewConversationsUiModel
import io.reactivex.Observable

/**
 * Only binds FsViewModel to NewConversationsUiModel. Input handling and state come from the
 * injected base parts.
 */
internal class ChatNewConversationsFsViewModel(
    uiModel: NewConversationsUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer,
) : FsViewModel<NewConversationsUiModel>(uiModel, logger, schedulersProvider, modelTransformer) {

    /** The plain view model actions (load, elite check). */
    val events: Observable<Any> get() = actions.filter { it !is ViewModelActionData<*> }

    /** The data actions, each paired with the model that raised it (filter). */
    val filterEvents: Observable<Any> get() = actions.filter { it is ViewModelActionData<*> }

    /** Holds the subscriptions that the Koin definition makes, cleared with the view model. */
    val compositeDisposable get() = disposables

    /** Whether the screen is between onResume and onPause. */
    var isFragmentVisible = false
}
