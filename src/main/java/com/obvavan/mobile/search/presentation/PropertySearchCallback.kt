/*
 * Routes one value from a stream into the search view model or the log, according to an integer
 * code fixed at construction. Codes 0 and 6 push a filtered list as OnPropertiesFilteredInput, and
 * code 3 pushes loaded properties as PropertiesLoadSuccessInput. Code 5 turns an error into
 * PropertiesLoadErrorInput, while codes 1, 2, 4 and any other code log the throwable against the
 * view model. Each code expects a specific value type, and a mismatch fails with
 * ClassCastException.
 */
package com.obvavan.mobile.search.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.search.presentation.recyclerview.UiProperty
import com.obvavan.mobile.search.domain.model.LoadedProperties
import com.obvavan.mobile.search.presentation.model.OnPropertiesFilteredInput
import com.obvavan.mobile.search.presentation.model.PropertiesLoadErrorInput
import com.obvavan.mobile.search.presentation.model.PropertiesLoadSuccessInput

/**
 * Forwards property search results to the view model's inputs or logs failures; [kind] selects the behaviour.
 */
internal class PropertySearchCallback(
    val viewModel: PropertySearchFSViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast to List<UiProperty> is unchecked, so a list with the wrong element type
                // only fails later, where its items are read.
                viewModel.inputSubject.onNext(OnPropertiesFilteredInput(value as List<UiProperty>))
            }
            1 -> {
                // The logging branches expect a Throwable, and any other value throws
                // ClassCastException here.
                val error = value as Throwable
                error.message
                // Throwable.toString gives the class name followed by the message.
                AndroidLogger().logError(viewModel, error.toString())
            }
            2 -> {
                val error = value as Throwable
                error.message
                AndroidLogger().logError(viewModel, error.toString())
            }
            3 -> {
                viewModel.inputSubject.onNext(PropertiesLoadSuccessInput(value as LoadedProperties))
            }
            4 -> {
                val error = value as Throwable
                error.message
                AndroidLogger().logError(viewModel, error.toString())
            }
            5 -> {
                val throwable = value as Throwable
                // The throwable's details are dropped, so the view model only learns that loading
                // failed.
                viewModel.inputSubject.onNext(PropertiesLoadErrorInput())
            }
            6 -> {
                viewModel.inputSubject.onNext(OnPropertiesFilteredInput(value as List<UiProperty>))
            }
            else -> {
                val error = value as Throwable
                error.message
                AndroidLogger().logError(viewModel, error.toString())
            }
        }
    }

}
