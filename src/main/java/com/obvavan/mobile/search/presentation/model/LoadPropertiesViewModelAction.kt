/*
 * Stateless marker action queued by LoadPropertiesInput to trigger loading properties.
 */
package com.obvavan.mobile.search.presentation.model

import com.obvavan.core.presentation.ViewModelAction

object LoadPropertiesViewModelAction : ViewModelAction
