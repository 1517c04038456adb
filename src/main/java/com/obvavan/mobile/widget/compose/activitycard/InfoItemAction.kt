/*
 * Actions an info row can trigger; None is the sole case and the default.
 */
package com.obvavan.mobile.widget.compose.activitycard

sealed class InfoItemAction {
    object None : InfoItemAction()
}
