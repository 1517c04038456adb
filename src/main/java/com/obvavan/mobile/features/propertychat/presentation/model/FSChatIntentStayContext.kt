package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState

/**
 * Where the guest is relative to a stay, which picks the department a chat goes to.
 */
enum class FSChatIntentStayContext {
    IN_STAY,
    PRE_STAY_OR_POST_STAY,
    OUT_OF_HOTEL,
}

/** In stay from the stay itself to check-out; before arrival or after departure otherwise. */
fun ReservationState.stayContextOf(): FSChatIntentStayContext = when (this) {
    ReservationState.DURING_STAY, ReservationState.CHECK_OUT_OPEN -> FSChatIntentStayContext.IN_STAY
    ReservationState.DEFAULT -> FSChatIntentStayContext.OUT_OF_HOTEL
    else -> FSChatIntentStayContext.PRE_STAY_OR_POST_STAY
}

fun ReservationState.toFSChatIntentStayContext(): FSChatIntentStayContext = stayContextOf()
