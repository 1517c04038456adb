/*
 * Turns InputParams into a query string, delivered asynchronously as a Single.
 */
package com.obvavan.mobile.fragments.domain

import io.reactivex.Single

interface ParamsProvider {

    fun provideParams(inputParams: InputParams): Single<String>

}
