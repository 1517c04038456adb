/*
 * Starts the pre-conversation chat screen using the fragment's property code at the time of the
 * click and the chat intent fixed when the listener was built.
 */
package com.obvavan.mobile.fragments.spa

import android.view.View
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

class ChatButtonClickListener(
    private val fragment: SpaTreatmentFragment,
    private val chatIntent: ChatIntent,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity
        // A fragment that is detached has no activity, so the click is ignored.
        if (activity == null) return
        activity.startActivity(
            PreConversationActivity.buildIntent(
                activity,
                fragment.propertyCode,
                chatIntent,
                true
            )
        )
    }
}
