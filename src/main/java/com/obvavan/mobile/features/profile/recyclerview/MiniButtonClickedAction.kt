/*
 * A singleton click action with no data, usable wherever a ClickAction is expected.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object MiniButtonClickedAction : ClickAction
