package com.obvavan.mobile.features.eliteCard

import com.obvavan.mobile.features.checkIn.presentation.CheckInLambdaDispatcher
import com.obvavan.mobile.features.eliteCard.landing.EliteLandingViewModel
import org.koin.dsl.module

// The elite view models, adapter, mapper and use cases are registered by the shared check-in
// lambda with index 10.
val eliteCardModule = module {
    // One view model instance is kept per EliteCardActivity scope and shared within it.
    scope<EliteCardActivity> {
        scoped { EliteLandingViewModel(get(), get()) }
    }
    CheckInLambdaDispatcher(10).invoke(this)
}
