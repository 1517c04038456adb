/*
 * Send progress for a basket and for an order: not sent, sending, sent or failed.
 */
package com.obvavan.inroomdining.presentation

enum class SendState {
    NOT_SENT,
    SENDING_BASKET,
    BASKET_SENT,
    BASKET_FAILED,
    SENDING_ORDER,
    ORDER_SENT,
    ORDER_FAILED
}
