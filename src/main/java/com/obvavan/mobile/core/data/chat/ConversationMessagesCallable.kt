/*
 * Reads the current Smooch conversation's messages each time it is called, and gives an empty list
 * when there is no conversation, so Observable.defer gets fresh data on every trigger.
 */
package com.obvavan.mobile.core.data.chat

import io.reactivex.Observable
import io.smooch.core.Message
import io.smooch.core.Smooch
import java.util.concurrent.Callable

class ConversationMessagesCallable : Callable<Observable<List<Message>>> {

    override fun call(): Observable<List<Message>> {
        return Observable.just(Smooch.getConversation()?.messages.orEmpty())
    }

}
