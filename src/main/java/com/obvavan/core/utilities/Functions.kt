package com.obvavan.core.utilities

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions

/**
 * Method is ending [Observable] with empty Observable in onErrorResume method
 */
fun <T: Any> Observable<T>.resumeOnErrorWithEmpty(): Observable<T> = onErrorResumeNext(Observable.empty())

/**
 * Method is ending single with Single.never() in onErrorResume method
 */
fun <T> Single<T>.resumeOnErrorWithNever(): Single<T> = onErrorResumeNext(Functions.justFunction(Single.never()))
