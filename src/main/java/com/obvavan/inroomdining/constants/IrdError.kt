/*
 * Failure categories, from connection and setup through cart, checkout and order-history steps.
 */
package com.obvavan.inroomdining.constants

enum class IrdError {
    CONNECTION,
    INITIALIZATION,
    ENCRYPTION,
    CONTENT,
    APP_TOKEN,
    ORDER_HISTORY,
    CHECKOUT,
    SUBMIT_CART,
    ADD_TO_CART
}
