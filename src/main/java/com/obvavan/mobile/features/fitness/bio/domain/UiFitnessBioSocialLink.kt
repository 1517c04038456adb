/*
 * Recycler row for one social link, typed as the fitness bio item. It carries its own OpenUrl
 * action, so a tap needs no separate lookup of the URL.
 */
package com.obvavan.mobile.features.fitness.bio.domain

import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.fitness.bio.presentation.FitnessBioFsViewModel

data class UiFitnessBioSocialLink(
    override val id: String,
    val url: String,
    @DrawableRes
    val imageResource: Int,
    val action: FitnessBioFsViewModel.OpenUrl
) : StringIdRecyclerItem(id = id, itemViewType = RecyclerViewType.FitnessBioItemType)
