/*
 * Screen state for the offers list. Each instance, copies included, gets three new empty stacks
 * from its constructor call.
 */
package com.obvavan.mobile.features.offers.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import java.util.Stack

data class OffersListingUiModel(val isLoading: Boolean, val isSignedIn: Boolean, val showErrorMessage : Boolean, val offers: List<RecyclerItem>) : UiModel(Stack(), Stack(), Stack())
