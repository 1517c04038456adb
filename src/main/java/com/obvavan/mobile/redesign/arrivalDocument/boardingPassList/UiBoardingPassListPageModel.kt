/*
 * Page model holding the texts, the submit button state and the ordered rows shown by the list
 * screen.
 */
package com.obvavan.mobile.redesign.arrivalDocument.boardingPassList

import com.google.common.collect.ImmutableList

data class UiBoardingPassListPageModel(
    val description: String,
    val buttonText: String,
    val submitEnabled: Boolean,
    val items: ImmutableList<UiBoardingPassItem>
)
