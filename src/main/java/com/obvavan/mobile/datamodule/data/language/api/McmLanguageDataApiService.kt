/*
 * Declares a Retrofit endpoint that loads the brand language list from languages.json as an RxJava
 * Observable.
 */
package com.obvavan.mobile.datamodule.data.language.api

import com.obvavan.mobile.datamodule.data.language.FSBrandLanguage

import io.reactivex.Observable

import retrofit2.http.GET

interface McmLanguageDataApiService {

    @GET("languages.json")
    fun getLanguages(): Observable<List<FSBrandLanguage>>
}
