/*
 * Click action that carries an InterestCategory. Being a data class, two instances with equal
 * categories compare equal.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.features.profile.interest.InterestCategory

data class ProfileInterestSectionEditClick(val category: InterestCategory) : ClickAction
