/*
 * Immutable page model for the list: items, submit label and whether submit is allowed.
 */
package com.obvavan.mobile.redesign.arrivalDocument.generateBoardingPass

import com.google.common.collect.ImmutableList

internal data class UiBoardingPassListPageModel(
    val description: String,
    val buttonText: String,
    val submitEnabled: Boolean,
    val items: ImmutableList<UiBoardingPassItem>,
)
