/*
 * Shows an error state inside the shared bottom-sheet container, whose close button calls
 * onCloseButtonClicked. The body is delegated to ErrorContent, which receives the container's
 * TextRepository, the retry callback and the useChatSettings flag. ClickableLabel renders
 * uppercase, underlined text that calls onClick when tapped.
 */
package com.obvavan.mobile.features.residence.home.notificationPreferenceBottomSheet

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.obvavan.mobile.theme.Typography

@Composable
fun ErrorBottomSheet(
    modifier: Modifier = Modifier,
    onCloseButtonClicked: () -> Unit,
    tryAgainClicked: () -> Unit,
    useChatSettings: Boolean
) {
    BottomSheetContainer(
        onCloseButtonClicked = onCloseButtonClicked,
        modifier = modifier
    ) { textRepository ->
        ErrorContent(
            textRepository = textRepository,
            tryAgainClicked = tryAgainClicked,
            useChatSettings = useChatSettings
        )
    }
}

@Composable
internal fun ClickableLabel(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    Text(
        modifier = modifier.clickable {
            onClick()
        },
        text = text.uppercase(),
        style = Typography.labelSmall,
        textDecoration = TextDecoration.Underline
    )
}
