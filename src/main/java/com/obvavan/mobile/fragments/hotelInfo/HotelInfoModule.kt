package com.obvavan.mobile.fragments.hotelInfo

import com.obvavan.mobile.fragments.domain.KoinModuleLambda
import org.koin.dsl.a

/**
 * As a top-level property, this is built once and shared by every reference.
 */
val module = a(KoinModuleLambda(6))
