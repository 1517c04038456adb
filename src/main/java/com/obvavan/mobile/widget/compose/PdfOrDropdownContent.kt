/*
 * Holds the content for two composables that read value, callback and state differently.
 * PaddingValuesContent reads state as a PdfUiState and centres its output inside the given
 * padding. It shows the value composable while loading, the PDF on success and the callback
 * composable on error. DropdownContent reads value as an FSDropdownFieldUiModel, callback as the
 * option handler and state as the menu's expanded flag. The caller must pick the method that
 * matches the types it passed.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PdfOrDropdownContent(
    private val value: Any,
    private val callback: Function<*>,
    private val state: MutableState<*>,
    private val branch: Int,
) {
    @Composable
    fun PaddingValuesContent(contentPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center,
        ) {
            // Reading state.value here subscribes this composable to the state, so a move from
            // loading to success or error recomposes the box.
            when (val uiState = state.value as PdfUiState) {
                is PdfUiState.Loading -> {
                    @Suppress("UNCHECKED_CAST")
                    (value as @Composable () -> Unit)()
                }
                is PdfUiState.Success -> {
                    PdfViewer(file = uiState.file)
                }
                is PdfUiState.Error -> {
                    @Suppress("UNCHECKED_CAST")
                    (callback as @Composable () -> Unit)()
                }
            }
        }
    }

    @Composable
    fun ColumnScope.DropdownContent() {
        val uiModel = value as FSDropdownFieldUiModel
        @Suppress("UNCHECKED_CAST")
        val onOptionSelected = callback as (String) -> Unit
        @Suppress("UNCHECKED_CAST")
        val expanded = state as MutableState<Boolean>

        // A null option is shown and reported as an empty string. Picking any option sets expanded
        // to false, which closes the menu.
        uiModel.options.forEach { option ->
            DropdownMenuItem(
                text = { Text(option.orEmpty()) },
                onClick = {
                    onOptionSelected(option.orEmpty())
                    expanded.value = false
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = uiModel.isEnabled,
            )
        }
    }
}
