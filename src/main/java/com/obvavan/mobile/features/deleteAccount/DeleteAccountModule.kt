package com.obvavan.mobile.features.deleteAccount

import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

// The definitions are registered by the shared check-in lambda with index 7.
val module: Module =
    module { CheckInLambdaDispatcher(7).invoke(this) }
