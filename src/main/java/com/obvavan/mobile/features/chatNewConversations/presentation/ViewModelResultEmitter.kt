/*
 * Turns results from the chat view model's streams into input events pushed onto
 * viewModel.inputSubject, so every outcome reaches the view model through that one subject. The
 * kind value is fixed at construction and picks both the event type and how item is cast.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation

import com.obvavan.mobile.features.chatNewConversations.domain.UiConversationsWrapper
import com.obvavan.mobile.features.chatNewConversations.presentation.model.OnConversationContentLoadInputFailed
import com.obvavan.mobile.features.chatNewConversations.presentation.model.OnConversationContentLoadedInput
import com.obvavan.mobile.features.chatNewConversations.presentation.model.OnFilteredInput
import com.obvavan.mobile.features.chatNewConversations.presentation.model.OnIsEliteChatAvailableLoadedInput

internal class ViewModelResultEmitter(private val viewModel: ChatNewConversationsFsViewModel, private val kind: Int) : (Any?) -> Unit {
    // List is covariant, so a List<Nothing> fits whatever element type OnFilteredInput expects
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        // Kinds 0 and 1 both wrap item as a filtered list. Kind 3 ignores item and emits the
        // failure object. Kind 2 needs a Boolean and every other kind needs a
        // UiConversationsWrapper, otherwise the cast throws ClassCastException.
        when (kind) {
            0 -> viewModel.inputSubject.onNext(OnFilteredInput(item as List<Nothing>))
            1 -> viewModel.inputSubject.onNext(OnFilteredInput(item as List<Nothing>))
            2 -> viewModel.inputSubject.onNext(OnIsEliteChatAvailableLoadedInput(item as Boolean))
            3 -> viewModel.inputSubject.onNext(OnConversationContentLoadInputFailed)
            else -> viewModel.inputSubject.onNext(OnConversationContentLoadedInput(item as UiConversationsWrapper))
        }
    }
}
