/*
 * A ClickAction that carries a ProfileHomeSectionType, so a listener can tell which profile home
 * section raised it.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.profile.home.ProfileHomeSectionType

data class ProfileHomeSectionClick(val sectionType: ProfileHomeSectionType) : ClickAction
