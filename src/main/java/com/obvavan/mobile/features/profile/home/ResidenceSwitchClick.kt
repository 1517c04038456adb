/*
 * A stateless click action that marks a residence-switch tap.
 */
package com.obvavan.mobile.features.profile.home

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object ResidenceSwitchClick : ClickAction
