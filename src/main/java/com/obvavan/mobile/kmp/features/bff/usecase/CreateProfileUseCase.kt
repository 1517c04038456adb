/*
 * Declares a memberless interface; createProfile lives only on DefaultCreateProfileUseCase.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

interface CreateProfileUseCase
