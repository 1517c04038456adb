package com.obvavan.mobile.features.chat.presentation

import com.obvavan.mobile.features.chat.presentation.model.ChatMessagesLoadErrorInput
import com.obvavan.mobile.features.chat.presentation.model.ChatMessagesLoadedInput
import com.obvavan.mobile.features.chat.presentation.model.OnOpenSurveyInput
import com.obvavan.mobile.features.chat.presentation.model.SurveyLoadedInput

internal class ChatFsInputForwarder(
    private val model: ChatFsViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Each kind wraps p1 in its own input for model.inputs: 0 message list, 1 survey flag, 2 load
     * error, others a survey map.
     */
    override fun invoke(p1: Any?) { when (kind) {
            0 -> { val list = p1 as List<*>; model.inputs.onNext(ChatMessagesLoadedInput(list)) }
            1 -> { val bool = p1 as Boolean; model.inputs.onNext(SurveyLoadedInput(bool)) }
            2 -> { val e = p1 as Throwable; model.inputs.onNext(ChatMessagesLoadErrorInput(e)) }
            else -> {
        val map = p1 as Map<*, *>
        model.inputs.onNext(OnOpenSurveyInput(map)) }
        } }
}
