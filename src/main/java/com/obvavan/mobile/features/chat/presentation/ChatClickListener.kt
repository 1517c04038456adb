/*
 * Routes clicks on the chat screen by kind: kinds 0 and 1 navigate from the clicked view to new
 * conversations, and any other kind pushes HideSurveyInput into the fragment's view model.
 */
package com.obvavan.mobile.features.chat.presentation

import android.view.View
import com.obvavan.core.presentation.navigation.Navigation.Companion.navigateToAction
import com.obvavan.mobile.core.presentation.navigation.AppBarChatToNewConversations
import com.obvavan.mobile.features.chat.presentation.model.HideSurveyInput

internal class ChatClickListener(
    private val fragment: ChatFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Needs a non-null clicked view, because the !! throws otherwise.
            0 -> fragment.navigation.navigateToAction(view!!, AppBarChatToNewConversations)
            1 -> fragment.navigation.navigateToAction(view!!, AppBarChatToNewConversations)
            else -> fragment.viewModel.inputSubject.onNext(HideSurveyInput)
        }
    }
}
