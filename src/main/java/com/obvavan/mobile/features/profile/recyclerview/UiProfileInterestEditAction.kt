/*
 * Carries an editable interest section for the profile: a list of UiOvalImageButton items, an edit
 * icon and colour, and an optional ProfileInterestSectionEditClick.
 */
package com.obvavan.mobile.features.profile.recyclerview

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobileapp.R

/**
 * editInfoColorResId defaults to 0, which Android treats as no resource, and icon defaults to
 * R.drawable.ic_profile_edit. Since copy() is shallow, items stays one mutable ArrayList shared by
 * every copy.
 */
data class UiProfileInterestEditAction(override val id: String,
                                       @ColorRes val editInfoColorResId: Int = 0,
                                       val items: ArrayList<UiOvalImageButton>,
                                       @DrawableRes val icon: Int = R.drawable.ic_profile_edit,
                                       val action: ProfileInterestSectionEditClick?) : StringIdRecyclerItem(id, RecyclerViewType.ProfileInterestEditAction)
