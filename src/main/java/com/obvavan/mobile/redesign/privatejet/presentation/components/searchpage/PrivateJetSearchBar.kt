/*
 * Provides a stateless single-line search field whose text is owned by the caller. Each keystroke
 * goes to onQueryChange, and the caller must pass the new value back as query, or the field keeps
 * showing the old text. The keyboard's search key hands the current query to onSearchSubmit. The
 * clear button empties the field only through onQueryChange, so clearing never triggers a submit.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.redesign.privatejet.data.SearchLabels
import com.obvavan.mobile.theme.FSTheme

/**
 * labels supplies only the placeholder text. The caller's modifier is applied first, with full
 * width and horizontal padding added after it.
 */
@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchSubmit: (String) -> Unit,
    modifier: Modifier = Modifier,
    labels: SearchLabels
) {
    // Focused and unfocused colours are identical, so focus does not change the field's look. The
    // keyboard action shows a Search key instead of a newline, and maxLines = 1 keeps the input to
    // one visible line.
    OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 19.dp, end = 21.dp),
        shape = FSTheme.shapes.smallShape,
        placeholder = { Text(labels.searchText) },
        trailingIcon = {
            // Clears the current query
            if (query.isNotEmpty()) {
                // The button appears only while query is non-empty. It sends "" through
                // onQueryChange, so the caller's state is what actually empties the field.
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                }
            }
        },
        textStyle = FSTheme.FSTypography.bodyLargeRegular,
        colors = TextFieldDefaults.colors(
            focusedTextColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            unfocusedTextColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            cursorColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            focusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            unfocusedContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            focusedIndicatorColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
            unfocusedIndicatorColor = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        ),
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchSubmit(query) }),
        maxLines = 1
    )
}
