package com.obvavan.mobile.features.profile.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class ProfileResidenceListBuilder(
    private val residences: List<UiProfileResidenceItem>,
    private val clickHandler: ProfileResidenceClickHandler,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Each residence becomes one ProfileResidenceItem, in list order; an empty list renders no
        // rows.
        scope.items(residences) { residence ->
            ProfileResidenceItem(residence, clickHandler)
        }
    }
}
