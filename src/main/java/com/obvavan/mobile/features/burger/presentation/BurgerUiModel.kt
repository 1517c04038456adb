/*
 * Holds the burger screen state: the loaded menu and whether loading finished, starting empty and
 * unloaded.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.burger.domain.UiMenu
import java.util.Stack

data class BurgerUiModel(
    val uiMenu: UiMenu = UiMenu(),
    val menuLoaded: Boolean = false
) : UiModel(Stack(), Stack(), Stack())
