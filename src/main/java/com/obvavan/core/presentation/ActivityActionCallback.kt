/*
 * Single-method contract for receiving an ActivityAction from whoever emits it.
 */
package com.obvavan.core.presentation

interface ActivityActionCallback {
    fun onAction(activityAction: ActivityAction)
}
