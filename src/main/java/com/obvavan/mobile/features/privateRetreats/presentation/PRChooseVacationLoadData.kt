package com.obvavan.mobile.features.privateRetreats.presentation

// Uses the cached search result when present, otherwise fetches the content, and feeds it to the view model.
suspend fun loadDataContent(viewModel: PRChooseVacationViewModel) {
    val contentFlow = viewModel.getPrivateRetreatsContent()
    with(contentFlow) {
        // Suspends until the flow completes. Each emission overwrites the published content.
        collect(PRChooseVacationLoadDataCollector(viewModel))
    }
}
