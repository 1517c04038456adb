package com.obvavan.mobile.features.chat.domain

import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.domain.chatRepository.model.ChatMessage
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The kind selects the input type: 0 takes a message list, 1 a ChatMessage, and any other value a
 * Property. Any other input type throws ClassCastException.
 */
class ChatMessagesMapper(
    private val mapperInterface: GetChatMessagesUseCase,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? = when (kind) {
        // Resolves the property of every message and keeps the filtered result as a list.
        0 -> Observable.fromIterable(p0 as List<*>)
            .flatMapSingle { ChatMessagesMapper(mapperInterface, 1).invoke(it) as Single<*> }
            .filter { HomeLambdaDispatcher(12).invoke(it) as Boolean }
            .toList()
        // Loads the property of a single message.
        1 -> {
            // The same message is read here for its property code and passed into the final map
            // stage.
            val msg = p0 as ChatMessage
            mapperInterface.propertyRepository.getPropertyByChat(msg.propertyCode)
                .map { ChatMessagesMapper(mapperInterface, 2).invoke(it) }
                .map { SwitchLambda(23, mapperInterface, msg).invoke(it) }
        }
        // Replaces the elite property with one carrying the localized elite title.
        else -> {
            val property = p0 as Property
            if (property.mCode == "ELITE") {
                // The replacement sets only the code and name, so every other field of the
                // incoming elite property is lost.
                Property().apply {
                    mCode = "ELITE"
                    mName = mapperInterface.textRepository.getText("chat", "eliteTitle")
                }
            } else property
        }
    }

}
