package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations
import java.util.Stack

/**
 * allItems holds every loaded item and filteredItems the subset for searchQuery. copy() keeps the
 * same stacks, so queued actions carry across states.
 */
data class NewConversationsUiModel(
    val isLoading: Boolean,
    val isEliteChatAvailable: Boolean,
    val showNoResult: Boolean,
    val reservations: List<DisplayItem>,
    val properties: List<DisplayItem>,
    val myResidences: List<DisplayItem>,
    val allItems: List<DisplayItem>,
    val filteredItems: List<DisplayItem>,
    val searchQuery: String,
    override val errors: Stack<ErrorUi>,
    override val viewModelActions: Stack<UiChatNewConversations>,
    override val activityActions: Stack<UiChatNewConversations>
) : UiModel(errors, viewModelActions, activityActions)
