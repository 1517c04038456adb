/*
 * Wraps the row list that the fragment sets as adapter items.
 */
package com.obvavan.mobile.features.profile.emailComm

import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class EmailCommunicationUiModel(
    val items: List<StringIdRecyclerItem>
)
