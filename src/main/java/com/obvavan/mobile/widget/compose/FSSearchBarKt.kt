/*
 * Renders a search field whose text is held by the caller: each edit goes out through
 * onQueryChange, and the field shows whatever query the caller passes back. Focus changes go out
 * as a plain Boolean through onFocusChange, and a close button appears at the end while the query
 * holds text.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FSSearchBar(
    modifier: Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    placeholder: String = "Search Destination"
) {
    // Both border colours are the same white, so gaining focus does not change the outline; only
    // the cursor and the caller's onFocusChange handling reflect focus.
    OutlinedTextField(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(50.dp)
            .onFocusChanged { onFocusChange(it.isFocused) },
        value = query,
        onValueChange = onQueryChange,
        shape = RoundedCornerShape(FSTheme.dimens.cornerRadius),
        textStyle = FSTheme.FSTypography.bodyMediumRegular,
        maxLines = 1,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = FSTheme.colors.colorBlack,
            backgroundColor = FSTheme.colors.colorStone,
            cursorColor = FSTheme.colors.colorBlack,
            focusedBorderColor = FSTheme.colors.colorWhite,
            unfocusedBorderColor = FSTheme.colors.colorWhite
        ),
        placeholder = {
            Text(
                text = placeholder
            )
        },
        trailingIcon = {
            // Clears the current query
            if (query.isNotEmpty()) {
                // Clearing sends an empty string through onQueryChange. The field empties, and
                // this button hides, only once the caller passes that empty value back as query.
                IconButton(onClick = { onQueryChange("") }) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
        }
    )
}
