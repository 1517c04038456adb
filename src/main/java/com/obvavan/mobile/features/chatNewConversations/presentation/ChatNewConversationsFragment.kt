/*
 * Builds the screen for starting a new chat: a list of conversation candidates, a search box and
 * an elite chat entry. Every user input becomes an input object pushed into
 * viewModel.inputSubject, and the fragment never filters or loads data itself. The view model's
 * answers come back through uiModelLiveData, and each emission redraws visibility, list contents
 * and the progress bar, then runs queued activity actions. initViews wires the listeners and the
 * observer first and requests the data last; onResume and onPause keep the view model's visibility
 * flag in step.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation

import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.databinding.FragmentChatNewConversationsBinding
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.chatNewConversations.domain.UiChatNewConversations
import com.obvavan.mobile.features.chatNewConversations.presentation.model.LoadDataInput
import com.obvavan.mobile.features.chatNewConversations.presentation.model.NewConversationsUiModel
import com.obvavan.mobile.features.chatNewConversations.presentation.model.OnEliteChatClickInput
import com.obvavan.mobile.features.chatNewConversations.presentation.model.OnItemClickInput
import com.obvavan.mobile.features.chatNewConversations.presentation.model.OnQueryInput
import com.obvavan.mobile.features.chatNewConversations.presentation.recyclerview.ChatNewConversationAdapter
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show
import com.obvavan.style.extensions.toVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ChatNewConversationsFragment :
    ViewBindingFragment<FragmentChatNewConversationsBinding>(FragmentChatNewConversationsBinding::inflate) {

    /**
     * Koin-provided adapter; initViews gives it a click listener before attaching it to the list.
     */
    private val adapter by inject<ChatNewConversationAdapter>()
    private val textRepository by inject<TextRepository>()
    private val analyticsManager by inject<AnalyticsManager>()

    private val viewModel: ChatNewConversationsFsViewModel by viewModel()

    companion object {
        private const val SCREEN_NAME = "chat_new_conversation"
    }

    @Suppress("LongMethod")
    override fun initViews() {
        // Reservation and property clicks both become the same OnItemClickInput with the item's
        // propertyCode. The cast assumes the clicked item matches its click action's type. Any
        // other click action falls through the when and is ignored.
        adapter.clickListener = object : OnItemActionListener {
            override fun onItemAction(item: ClickedRecyclerItem) {
                when (item.clickAction) {
                    is UiChatNewConversations.ReservationClick ->
                        viewModel.inputSubject.onNext(
                            OnItemClickInput(
                                (item.recyclerItem as UiChatNewConversations.ReservationChat).propertyCode,
                            ),
                        )
                    is UiChatNewConversations.PropertyClick ->
                        viewModel.inputSubject.onNext(
                            OnItemClickInput(
                                (item.recyclerItem as UiChatNewConversations.PropertyChat).propertyCode,
                            ),
                        )
                }
            }
        }

        binding.newConversationsRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.newConversationsRecyclerView.adapter = adapter

        binding.newConversationsSearchInput.apply {
            queryHint = textRepository.getText("chatNewConversation", "searchHint")
            setIconifiedByDefault(false)

            // Submit returns false, leaving the search view's own handling in place. Every text
            // change, including clearing the box to an empty string, sends an OnQueryInput, so
            // filtering follows each keystroke.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String) = false
                override fun onQueryTextChange(newText: String): Boolean {
                    viewModel.inputSubject.onNext(OnQueryInput(newText))
                    return false
                }
            })
        }

        // Restyles the search view's inner text field; if the field or the context is missing, the
        // font is simply not set.
        context?.let { ctx ->
            binding.newConversationsSearchInput
                .findViewById<TextView>(R.id.search_src_text)?.typeface =
                    ResourcesCompat.getFont(ctx, R.font.helvetica_neue_light)
        }

        binding.newConversationsTopNavBar.run {
            // Back goes through the activity's back dispatcher, so registered back callbacks still
            // run.
            setBackClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
            setTitle(textRepository.getText("chatNewConversation", "title"), false, null)
        }

        binding.newConversationsNoResult.setTextProcessed(textRepository.getText("chatNewConversation", "noResults"))
        binding.newConversationsEliteService.setTextProcessed(textRepository.getText("chat", "eliteTitle"))
        binding.newConversationEliteContainer.setOnClickListener {
            viewModel.inputSubject.onNext(OnEliteChatClickInput)
        }

        // Resizes the activity window when the keyboard opens; this changes the whole activity's
        // window, not only this fragment.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each model is
        // applied in full rather than as a diff.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) { uiModel: NewConversationsUiModel ->
            if (uiModel.showNoResult) {
                binding.newConversationsNoResult.show()
                binding.newConversationsRecyclerView.hide()
            } else {
                binding.newConversationsNoResult.hide()
                binding.newConversationsRecyclerView.show()
            }

            adapter.submitItems(uiModel.filteredItems)

            binding.newConversationEliteContainer.visibility = uiModel.isEliteChatAvailable.toVisibility()

            binding.newConversationsProgress.visibility = uiModel.isLoading.toVisibility()

            // Only OpenChatActivityAction is acted on here; any other action type handed over is
            // passed by.
            uiModel.getActivityActions().drainStack { action ->
                if (action is UiChatNewConversations.OpenChatActivityAction) {
                    // Skips navigation when the fragment has no context. The intent opens the
                    // pre-conversation screen for the tapped property code with the flag set to
                    // false.
                    context?.let { ctx ->
                        ctx.startActivity(
                            PreConversationActivity.buildIntentForProperty(
                                requireContext(),
                                action.propertyCode,
                                false,
                            ),
                        )
                    }
                }
            }
        }
        // Sent after the observer and listeners are in place, so loading starts only once the
        // screen can show its state and take input.
        viewModel.inputSubject.onNext(LoadDataInput)
    }

    override fun onResume() {
        super.onResume()
        // The flag is true only between onResume and onPause. The screen is tracked on every
        // resume, so coming back to it counts again.
        viewModel.isFragmentVisible = true
        analyticsManager.trackScreen(SCREEN_NAME)
    }

    override fun onPause() {
        super.onPause()
        viewModel.isFragmentVisible = false
    }
}
