/*
 * Forwards stream results into the view model's inputSubject, wrapping each value by kind: 0 as
 * loaded messages, 1 as the survey-loaded flag, 2 as a load error, and any other kind as the
 * survey-open parameters map.
 */
package com.obvavan.mobile.features.chat.presentation

import com.obvavan.mobile.features.chat.presentation.model.ChatMessagesLoadErrorInput
import com.obvavan.mobile.features.chat.presentation.model.ChatMessagesLoadedInput
import com.obvavan.mobile.features.chat.presentation.model.OnOpenSurveyInput
import com.obvavan.mobile.features.chat.presentation.model.SurveyLoadedInput
import com.obvavan.mobile.features.chat.presentation.model.UiChatMessage

internal class ChatFsInputForwarder(
    private val model: ChatFsViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { when (kind) {
            // The casts rely on the caller pairing kind with the value type; a mismatch throws
            // ClassCastException, and the generic element types are not checked.
            0 -> { val list = p1 as List<UiChatMessage>; model.inputSubject.onNext(ChatMessagesLoadedInput(list)) }
            1 -> { val bool = p1 as Boolean; model.inputSubject.onNext(SurveyLoadedInput(bool)) }
            2 -> { val e = p1 as Throwable; model.inputSubject.onNext(ChatMessagesLoadErrorInput(e)) }
            else -> {
        val map = p1 as Map<String, String>
        model.inputSubject.onNext(OnOpenSurveyInput(map)) }
        } }
}
