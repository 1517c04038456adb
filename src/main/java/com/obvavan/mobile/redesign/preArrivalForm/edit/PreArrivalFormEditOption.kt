/*
 * Declares three plain constants, ArrivalTime, StayReason and Guests, carrying no data.
 */
package com.obvavan.mobile.redesign.preArrivalForm.edit

enum class PreArrivalFormEditOption {
    ArrivalTime, StayReason, Guests
}
