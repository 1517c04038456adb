/*
 * Holds the settings screen's UI state, starting with three empty stacks.
 */
package com.obvavan.mobile.features.languageSettings.presentation

import com.obvavan.core.presentation.UiModel
import java.util.Stack

class SettingsUiModel : UiModel(Stack(), Stack(), Stack())
