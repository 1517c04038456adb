/*
 * Acts as an Rx Action that starts a Smooch conversation with itself as the callback. When the SDK
 * answers, it copies the user's first name, last name and email, plus the given metadata map, onto
 * Smooch's current user.
 */
package com.obvavan.mobile.core.data.chat

import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import io.reactivex.functions.Action
import io.smooch.core.Smooch
import io.smooch.core.SmoochCallback
import io.smooch.core.User

class SmoochLoginAction(private val user: DomainUser,
                        private val properties: Map<String, Any?>) : Action, SmoochCallback {

    override fun run() {
        Smooch.startConversation(this);
    }

    override fun run(response: SmoochCallback.Response) {
        User.getCurrentUser().firstName = user.firstName
        User.getCurrentUser().lastName = user.lastName
        User.getCurrentUser().email = user.email
        User.getCurrentUser().addMetadata(properties)
    }

}
