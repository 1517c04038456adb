/*
 * Lists the two kinds of residence event: Residence and HOA.
 */
package com.obvavan.mobile.features.residence.shared

enum class ResiEventType {
    Residence,
    HOA
}
