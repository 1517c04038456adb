package com.obvavan.mobile.redesign.myStays.model

/**
 * Where the add-reservation and book-a-stay buttons sit: centred under the empty state, or at the
 * bottom of the list of stays.
 */
enum class ButtonPosition {
    CENTER,
    BOTTOM,
}
