/*
 * Closed set of trigger values, with the singleton NoData as its only case.
 */
package com.obvavan.core

sealed class Trigger {
    object NoData : Trigger()
}
