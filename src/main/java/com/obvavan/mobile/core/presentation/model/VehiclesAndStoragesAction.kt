/*
 * A single click action instance with no fields or behavior.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object VehiclesAndStoragesAction : ClickAction
