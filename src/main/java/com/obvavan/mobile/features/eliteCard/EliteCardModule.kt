package com.obvavan.mobile.features.eliteCard

import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import org.koin.dsl.module

// The elite view models, adapter, mapper and use cases are registered by the shared check-in
// lambda with index 10.
val eliteCardModule = module {
    CheckInLambdaDispatcher(10).invoke(this)
}
