/*
 * A contract that yields the onboarding cards through an RxJava Single, which emits the list or an
 * error.
 */
package com.obvavan.mobile.datamodule.domain.onBoardingRepository

import com.obvavan.mobile.datamodule.domain.onBoardingRepository.model.OnBoardingCard

import io.reactivex.Single

interface OnBoardingRepository {
    fun getOnBoardingContent(): Single<List<OnBoardingCard>>
}
