/*
 * Builds a form field from an FSTextFieldUiModel: an optional caption sits above
 * FSOutlinedTextField. The field gets the model's text, hint, line limits, keyboard settings,
 * visual transformation and optional height. Edits go out through onValueChange, and the
 * keyboard's Done or Next action goes out through onAction.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FormTextField(
    model: FSTextFieldUiModel,
    onValueChange: (value: String) -> Unit,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)?
) {
    Column(modifier = modifier.fillMaxWidth(1f)) {
        // The label is drawn here as plain text above the box, and is left out when null. The
        // field itself is given an empty label.
        if (model.label != null) {
            Text(
                text = model.label!!,
                style = FSTheme.FSTypography.bodySmallRegular,
                modifier = Modifier.padding(bottom = 4.dp)
            )
        }
        // Error state and supporting text are always off here. Done and Next both call the same
        // onAction. A heightDp of 120 fixes the box at 120 dp, while null leaves its height to its
        // lines.
        FSOutlinedTextField(
            value = model.value,
            onValueChange = onValueChange,
            label = "",
            hint = model.placeholder,
            singleLine = model.singleLine,
            maxLines = model.maxLines,
            minLines = model.minLines,
            supportingText = null,
            isError = false,
            enabled = model.isEnabled,
            keyboardOptions = KeyboardOptions(
                keyboardType = model.keyboardType,
                imeAction = model.imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onAction?.invoke()
                },
                onNext = {
                    onAction?.invoke()
                }
            ),
            visualTransformation = model.visualTransformation,
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (model.heightDp != null) Modifier.height(model.heightDp.dp) else Modifier
                )
        )
    }
}
