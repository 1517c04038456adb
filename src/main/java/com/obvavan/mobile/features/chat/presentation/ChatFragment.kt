/*
 * Shows the chat inbox. In initViews it attaches the injected adapter to the list, fills the
 * titles, button and survey card with texts looked up by section and key, and wires the click and
 * rating listeners. It then observes the view model's UI model, passing each value to render, and
 * asks for the survey once. Each onResume asks for the messages again and tracks the screen.
 * executeActivityActions opens the chat survey for each OpenSurveyActivityAction it is given.
 */
package com.obvavan.mobile.features.chat.presentation

import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.core.presentation.recyclerview.BaseRecyclerAdapter
import com.obvavan.mobile.databinding.FragmentChatBinding
import com.obvavan.mobile.datamodule.domain.survey.model.SurveyType
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.chat.presentation.model.ChatUiModel
import com.obvavan.mobile.features.chat.presentation.model.LoadChatMessagesInput
import com.obvavan.mobile.features.chat.presentation.model.LoadSurveyInput
import com.obvavan.mobile.features.chat.presentation.model.OpenSurveyActivityAction
import com.obvavan.mobile.features.survey.domain.SurveyManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Presentation layer chat UI.
 */
class ChatFragment : ViewBindingFragment<FragmentChatBinding>(FragmentChatBinding::inflate),
    AndroidScopeComponent {

    /**
     * The fragment's own Koin scope; the lazy inject delegates below resolve from it on first
     * access.
     */
    override val scope: Scope by fragmentScope()
    val viewModel: ChatFsViewModel by inject()
    /**
     * The named qualifier picks the chat adapter binding over any other BaseRecyclerAdapter
     * binding.
     */
    val recyclerAdapter: BaseRecyclerAdapter by inject(named("BASE_RECYCLER_ADAPTER_CHAT"))
    val navigation: Navigation by inject()
    private val textRepository: TextRepository by inject()
    private val analyticsManager: AnalyticsManager by inject()
    private val surveyManager : SurveyManager by inject()

    override fun initViews() {
        binding.fragmentChatRecyclerView.adapter = recyclerAdapter
        binding.fragmentChatTitle.setTextProcessed(textRepository.getText("chatInbox", "title"))
        // Adds two line breaks after every period and question mark, so "No chats. Start one?"
        // becomes "No chats.\n\n Start one?\n\n".
        binding.fragmentChatEmptyTitle.setTextProcessed(
            textRepository.getText("chatInbox", "noMessages").replace(".", ".\n\n")
                .replace("?", "?\n\n")
        )
        binding.fragmentChatNewConversationsButton.text =
            textRepository.getText("chatInbox", "newConversationCTA")
        binding.fragmentChatNewConversations.contentDescription =
            textRepository.getText("chatInbox", "newConversationCTA")
        binding.surveyCard.description.text = textRepository.getText("survey", "rateChat")

        // Both open the new-conversation screen.
        binding.fragmentChatNewConversations.setOnClickListener(ChatClickListener(this, 0))
        binding.fragmentChatNewConversationsButton.setOnClickListener(ChatClickListener(this, 1))
        // Only hides the card; the view model is not told.
        binding.surveyCard.closeButton.setOnClickListener {
            binding.surveyCard.root.isGone = true
        }
        binding.surveyCard.ratingBar.setOnRatingSelectedCallback {
            SwitchLambda(24, binding, this).invoke(it)
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so render
        // never touches a released binding.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, ::render)
        viewModel.inputSubject.onNext(LoadSurveyInput)
    }

    override fun onResume() {
        super.onResume()
        // Unlike the survey request, a fresh message load is sent every time the fragment returns
        // to the foreground.
        viewModel.inputSubject.onNext(LoadChatMessagesInput())
        analyticsManager.trackScreen("chat_inbox")
    }

    private fun render(uiModel: ChatUiModel) {
        ChatFragmentCallback(this, 1).invoke(uiModel)
    }

    /**
     * Only OpenSurveyActivityAction is handled; any other action falls through the when with no
     * effect.
     */
    fun executeActivityActions(actions: List<ActivityAction>) {
        actions.forEach { action ->
            when (action) {
                is OpenSurveyActivityAction -> {
                    // The survey is shown from a coroutine tied to the fragment's lifecycle;
                    // requireContext throws if the fragment is detached when it runs.
                    lifecycleScope.launch {
                        surveyManager.showSurvey(
                            requireContext(),
                            SurveyType.CHAT,
                            action.embeddedData
                        )
                    }
                }
            }
        }
    }

    companion object

}
