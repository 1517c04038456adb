/*
 * Callbacks for skipping onboarding or moving to its next page.
 */
package com.obvavan.mobile.features.onBoarding.domain

interface OnBoardingListener {
    fun skip()
    fun next()
}
