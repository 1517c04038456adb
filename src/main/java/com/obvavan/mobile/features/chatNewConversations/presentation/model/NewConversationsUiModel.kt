/*
 * Holds the whole state of the new-conversations screen, and each Input in this package reduces it
 * into a new copy. Loaded data sits in reservations, properties and myResidences. allItems keeps
 * the full list, while filteredItems and showNoResult follow the current searchQuery. The three
 * stacks go to UiModel, and because a data class copy is shallow, every copy shares the same stack
 * instances, so actions pushed on a copy also appear on the original.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Error
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import java.util.Stack

data class NewConversationsUiModel(
    val isLoading: Boolean,
    val isEliteChatAvailable: Boolean,
    val showNoResult: Boolean,
    val reservations: List<DomainReservation>,
    val properties: List<DomainProperty>,
    val myResidences: List<DomainPropertyOwned>,
    val allItems: List<RecyclerItem>,
    val filteredItems: List<RecyclerItem>,
    val searchQuery: String,
    val errorStack: Stack<Error>,
    val viewModelActionStack: Stack<ViewModelAction>,
    val activityActionStack: Stack<ActivityAction>
) : UiModel(errorStack, viewModelActionStack, activityActionStack)
