/*
 * An immutable value holder for one onboarding card: an image URL, a description, a logo flag and
 * two button labels.
 */
package com.obvavan.mobile.datamodule.domain.onBoardingRepository.model

data class OnBoardingCard(
    val order: Int,
    val imageUrl: String,
    val description: String,
    val showLogo: Boolean,
    val startButtonText: String,
    val endButtonText: String
)
