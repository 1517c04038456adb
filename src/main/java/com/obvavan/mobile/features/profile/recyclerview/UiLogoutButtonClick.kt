/*
 * A single, data-free ClickAction that stands for a tap on the logout button.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object UiLogoutButtonClick : ClickAction
