/*
 * Renders a token-entry sheet body whose text field edits the caller's tokenState directly;
 * Confirm starts hiding the sheet and passes the current text to onSave.
 */
package com.obvavan.mobile.fragments.globalSettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.Typography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OverrideTokenSheetContent(
    sheetState: SheetState,
    tokenState: MutableState<String>,
    onDismiss: () -> Unit,
    onSave: (String) -> Unit,
    scope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(text = "Override Token", style = Typography.lightHeading)

        val tokenField = tokenState
        // Typed text goes straight into the caller-owned state, which is what Confirm later reads.
        OutlinedTextField(
            value = tokenField.value,
            onValueChange = { tokenField.value = it },
            label = { Text("Enter Client token") },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            singleLine = true
        )
        // The lambda is rebuilt only when a key changes; it reads tokenField.value when clicked,
        // so it still sees the latest text.
        val onConfirm: () -> Unit = remember(onSave, scope, sheetState, onDismiss) {
            {
                scope.launch {
                    sheetState.hide()
                }.invokeOnCompletion { 
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
                // Runs as soon as launch returns, without waiting for the hide animation.
                onSave(tokenField.value)
            }
        }

        Button(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
        ) { Text("Confirm") }
    }
}
