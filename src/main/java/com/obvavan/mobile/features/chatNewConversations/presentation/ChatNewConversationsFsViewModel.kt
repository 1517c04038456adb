package com.obvavan.mobile.features.chatNewConversations.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.FsViewModel
import com.obvavan.core.presentation.ModelTransformer
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.features.chatNewConversations.presentation.model.NewConversationsUiModel

/**
 * Only binds FsViewModel to NewConversationsUiModel. Input handling and state come from the
 * injected base parts.
 */
internal class ChatNewConversationsFsViewModel(
    uiModel: NewConversationsUiModel,
    logger: Logger,
    schedulersProvider: SchedulersProvider,
    modelTransformer: ModelTransformer,
) : FsViewModel<NewConversationsUiModel>(uiModel, logger, schedulersProvider, modelTransformer)
