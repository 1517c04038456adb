package com.obvavan.mobile.features.chat.domain

import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.chatNewConversations.domain.ChatConversationsFunction
import com.obvavan.mobile.features.chatNewConversations.domain.ConversationSearchFunction
import com.obvavan.mobile.features.chatNewConversations.domain.PropertyFilterFunction
import com.obvavan.mobile.features.chatNewConversations.presentation.ConversationErrorLogger
import com.obvavan.mobile.features.chatNewConversations.presentation.ViewModelResultEmitter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import unnamed.SingleSourceLambda

// Adapts a Kotlin function to the RxJava function interfaces; kind selects the wrapped function.
class ChatRxAdapter(
    private val kind: Int,
    private val delegate: Function1<*, *>
) : Function<Any, Any?>, Consumer<Any?>, Predicate<Any> {
    /**
     * Kinds 15, 19, 24 and 26 need a ViewModelResultEmitter delegate, and every other kind needs a
     * ConversationErrorLogger. A mismatched delegate throws ClassCastException.
     */
    override fun accept(p0: Any?) {
        when (kind) {
            15 -> (delegate as ViewModelResultEmitter).invoke(p0)
            19 -> (delegate as ViewModelResultEmitter).invoke(p0)
            24 -> (delegate as ViewModelResultEmitter).invoke(p0)
            26 -> (delegate as ViewModelResultEmitter).invoke(p0)
            else -> (delegate as ConversationErrorLogger).invoke(p0)
        }
    }

    /**
     * For every kind the delegate must be a HomeLambdaDispatcher whose result is a Boolean, or the
     * cast throws.
     */
    override fun test(p0: Any) = when (kind) {
        0 -> (delegate as HomeLambdaDispatcher).invoke(p0) as Boolean
        else -> (delegate as HomeLambdaDispatcher).invoke(p0) as Boolean
    }

    /**
     * The delegate's type must match its kind, or the cast throws. Any kind not listed, including
     * 0, is treated as a SingleSourceLambda.
     */
    override fun apply(p0: Any): Any? = when (kind) {
        1 -> (delegate as ChatMessagesMapper).invoke(p0)
        2 -> (delegate as PropertyFilterFunction).invoke(p0)
        3 -> (delegate as SwitchLambda).invoke(p0)
        4-> (delegate as PropertyFilterFunction).invoke(p0)
        5 -> (delegate as SingleSourceLambda).invoke(p0)
        6 -> (delegate as ConversationSearchFunction).invoke(p0)
        7 -> (delegate as HomeLambdaDispatcher).invoke(p0)
        8 -> (delegate as ConversationSearchFunction).invoke(p0)
        9 -> (delegate as ConversationSearchFunction).invoke(p0)
        10 -> (delegate as FlowLambdaDispatcher).invoke(p0)
        11 -> (delegate as ChatConversationsFunction).invoke(p0)
        12 -> (delegate as ChatConversationsFunction).invoke(p0)
        17 -> (delegate as HomeLambdaDispatcher).invoke(p0)
        20 -> (delegate as HomeLambdaDispatcher).invoke(p0)
        22 -> (delegate as SingleSourceLambda).invoke(p0)
        else -> (delegate as SingleSourceLambda).invoke(p0)
    }

}
