/*
 * Wraps one untyped Kotlin function so the same object can serve as an RxJava Function, Consumer
 * or Predicate, letting it go into map or flatMap, subscribe, or filter. The kind is fixed at
 * construction and decides which type the delegate is cast to and which of its methods is called.
 * For some kinds, apply also casts the input. All three methods read the same kind and delegate,
 * so an instance only works for the method its kind was chosen for.
 */
package com.obvavan.mobile.features.chat.domain

import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.chatNewConversations.domain.ChatConversationsFunction
import com.obvavan.mobile.features.chatNewConversations.domain.ConversationSearchFunction
import com.obvavan.mobile.features.chatNewConversations.domain.PropertyFilterFunction
import com.obvavan.mobile.features.chatNewConversations.presentation.ConversationErrorLogger
import com.obvavan.mobile.features.chatNewConversations.presentation.ViewModelResultEmitter
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.features.chatNewConversations.presentation.model.NewConversationsUiModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// Adapts a Kotlin function to the RxJava function interfaces; kind selects the wrapped function.
class ChatRxAdapter(
    private val kind: Int,
    private val delegate: Function1<*, *>
) : Function<Any, Any?>, Consumer<Any?>, Predicate<Any> {
    /**
     * Kinds 14, 18, 23 and 29 need a ViewModelResultEmitter delegate, and every other kind needs a
     * ConversationErrorLogger. A mismatched delegate throws ClassCastException.
     */
    override fun accept(p0: Any?) {
        // Kinds 14, 18, 23 and 29 run the same call, and their separate branches only keep each
        // kind value distinct.
        when (kind) {
            14 -> (delegate as ViewModelResultEmitter).invoke(p0)
            18 -> (delegate as ViewModelResultEmitter).invoke(p0)
            23 -> (delegate as ViewModelResultEmitter).invoke(p0)
            29 -> (delegate as ViewModelResultEmitter).invoke(p0)
            else -> (delegate as ConversationErrorLogger).invoke(p0)
        }
    }

    /**
     * Both branches are the same call: any kind casts the delegate to HomeLambdaDispatcher, and a
     * result that is not a Boolean makes the cast throw.
     */
    override fun test(p0: Any) = when (kind) {
        0 -> (delegate as HomeLambdaDispatcher).invoke(p0) as Boolean
        else -> (delegate as HomeLambdaDispatcher).invoke(p0) as Boolean
    }

    /**
     * The delegate's type must match its kind, or the cast throws. Any kind not listed, including
     * 0, is treated as a function returning a SingleSource.
     */
    override fun apply(p0: Any): Any? = when (kind) {
        1 -> (delegate as ChatMessagesMapper).invoke(p0)
        // The list casts for kinds 2, 4 and 11 do not check the element type, so a wrong element
        // type only fails when the called function reads it.
        2 -> (delegate as PropertyFilterFunction).propertiesFilter(p0 as List<DomainProperty>)
        3 -> (delegate as SwitchLambda).invoke(p0)
        4-> (delegate as PropertyFilterFunction).yachtsFilter(p0 as List<DomainProperty>)
        5 -> (delegate as (Any?) -> Any?).invoke(p0)
        // Kinds 6, 8, 9 and 12 all pass a NewConversationsUiModel to ConversationSearchFunction,
        // and any other input type throws.
        6 -> (delegate as ConversationSearchFunction).invoke(p0 as NewConversationsUiModel)
        7 -> (delegate as HomeLambdaDispatcher).invoke(p0)
        8 -> (delegate as ConversationSearchFunction).invoke(p0 as NewConversationsUiModel)
        9 -> (delegate as ConversationSearchFunction).invoke(p0 as NewConversationsUiModel)
        10 -> (delegate as FlowLambdaDispatcher).invoke(p0)
        11 -> (delegate as ChatConversationsFunction).toLoadedProperties(p0 as List<DomainProperty>)
        12 -> (delegate as ConversationSearchFunction).invoke(p0 as NewConversationsUiModel)
        17 -> (delegate as HomeLambdaDispatcher).invoke(p0)
        20 -> (delegate as HomeLambdaDispatcher).invoke(p0)
        22 -> (delegate as (Any?) -> Any?).invoke(p0)
        else -> (delegate as (Any?) -> Any?).invoke(p0)
    }

}
