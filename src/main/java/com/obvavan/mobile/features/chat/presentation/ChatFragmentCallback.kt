/*
 * Acts as the fragment's observer for the view model's output, rendering each model and then
 * replaying its pending actions. For rendering, the model's messages go to the adapter and four
 * views are shown or hidden from the loading flag and the message count. The model's action stack
 * is then drained through a fresh instance built for actions. In that role, an embedded-chat
 * action resolves the property's department from fetchedEmbeddedChats, which ChatDepartmentMerger
 * fills, to open PreConversationActivity, and a survey action is passed on to the fragment's
 * executeActivityActions.
 */
package com.obvavan.mobile.features.chat.presentation

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.databinding.FragmentChatBinding
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.chat.presentation.model.ChatUiModel
import com.obvavan.mobile.features.chat.presentation.model.OpenEmbeddedChatActivityAction
import com.obvavan.mobile.features.chat.presentation.model.OpenSurveyActivityAction
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import kotlinx.coroutines.launch

// kind 0 handles activity actions, any other kind renders a ChatUiModel
internal class ChatFragmentCallback(
    private val fragment: ChatFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { when (kind) {
            0 -> {
                        val action = p1 as ActivityAction

                        when (action) {
                            is OpenEmbeddedChatActivityAction -> {
                                val fetchedEmbeddedChats = fragment.viewModel.fetchedEmbeddedChats
                                // Null when the merger stored no department for this property
                                // code.
                                val entryPoint =
                                    fetchedEmbeddedChats[action.uiChatMessage.propertyCode]

                                // Nothing starts when the fragment has no context, for example
                                // when it is not attached.
                                fragment.context?.let {

                                    // The last argument is true when no department was found, so
                                    // the intent carries that flag along with the possibly null
                                    // entry point.
                                    val intent = ChatIntent(
                                        null,
                                        entryPoint,
                                        null,
                                        entryPoint.isNullOrEmpty()
                                    )

                                    fragment.startActivity(
                                        PreConversationActivity.buildIntent(
                                            it,
                                            action.uiChatMessage.propertyCode,
                                            intent,
                                            false,
                                        )
                                    )
                                }
                            }
                            is OpenSurveyActivityAction -> {
                                // Runs in the fragment's lifecycleScope, so the coroutine is
                                // cancelled when that lifecycle is destroyed.
                                fragment.lifecycleScope.launch {
                                    fragment.executeActivityActions(listOf(action))
                                }
                            }
                            else -> {
                            }
                        }
                    }
            else -> {
                    val it = p1 as ChatUiModel
                    fragment.recyclerAdapter.updateItems(it.chatMessages)
                    val binding: FragmentChatBinding = fragment.binding
                    binding.fragmentChatProgress.isVisible = it.isLoading
                    // Example: with isLoading true only the progress shows; with three messages
                    // and not loading the list shows and the empty view is hidden.
                    binding.fragmentChatEmptyView.isVisible =
                        it.chatMessages.isEmpty() && !it.isLoading
                    binding.fragmentChatRecyclerView.isVisible =
                        it.chatMessages.isNotEmpty() && !it.isLoading
                    // Reads the list's visibility just set above, so this line must stay after it;
                    // the survey never shows over the empty view or the progress.
                    binding.surveyCard.root.isVisible = binding.fragmentChatRecyclerView.isVisible && it.canDisplaySurvey

                    // Pending actions run only after the views reflect the new model.
                    it.getActivityActions().drainStack(ChatFragmentCallback(fragment, 0))
                }
}}
}
