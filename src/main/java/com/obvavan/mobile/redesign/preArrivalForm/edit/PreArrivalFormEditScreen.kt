package com.obvavan.mobile.redesign.preArrivalForm.edit

import androidx.compose.runtime.Composable
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

@Composable
fun TitledActionButtonScreen(title: String, description: String, buttonText: String, isNested: Boolean = true, onClicked: () -> Unit) {
    ProvideFSThemeWithDarkMode {
        TitledActionButtonItemScreen(
            title = title,
            buttonText = buttonText,
            description = description,
            onClicked = onClicked,
            isNested = isNested
        )
    }
}

@Composable
fun PreArrivalFormEditContent(uiModel: UiPreArrivalFormEditModel, activityActionCallback: PreArrivalFormEditActionCallback) {
    ProvideFSThemeWithDarkMode {
        PreArrivalFormEditBody(
            uiModel = uiModel,
            activityActionCallback = activityActionCallback
        )
    }
}
