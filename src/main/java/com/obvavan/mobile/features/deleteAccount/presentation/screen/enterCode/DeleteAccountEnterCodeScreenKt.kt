/*
 * Renders the delete-account code-entry step in Jetpack Compose. The screen function reads the
 * view model's state and shows one of three things: a full-screen error whose retry calls
 * loadData, a full-screen spinner, or a lazy list built from the view model's items, entered code,
 * error flag and loading flags. User actions in the list go back to the view model through a
 * callback object. When the state is ShowErrorDialog, the list stays on screen and a dialog is
 * drawn over it. Dismissing the dialog writes Success back into the same state holder.
 */
@file:JvmName("DeleteAccountEnterCodeScreenKt")

package com.obvavan.mobile.features.deleteAccount.presentation.screen.enterCode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Divider
import androidx.compose.material3.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.utilities.compose.spacedByWithFooter
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobile.widget.compose.FSOtpTextField
import com.obvavan.mobileapp.R

@Composable
internal fun DeleteAccountEnterCodeScreen(viewModel: DeleteAccountEnterCodeViewModel) {
    // The state is read once into a local, so the when branches and the dialog check below see the
    // same value.
    val uiState = viewModel.uiState.value
    when (uiState) {
        is DeleteAccountEnterCodeViewModel.UiState.Error -> {
            // The retry lambda only asks the view model to reload. Moving off this branch depends
            // on the view model changing uiState.
            FullScreenError {
                viewModel.loadData()
            }
        }

        is DeleteAccountEnterCodeViewModel.UiState.FullScreenLoading -> {
            FullScreenLoading(indicatorColor = FSTheme.colors.colorBlack)
        }

        else -> {
            // Every state other than Error and FullScreenLoading lands here, including
            // ShowErrorDialog. That is why the list is still drawn behind the dialog.
            DeleteAccountEnterCodeContent(
                uiItems = viewModel.uiItems.value,
                otpValue = viewModel.enteredCode.value,
                hasError = viewModel.isCodeInvalid.value,
                isContinueButtonLoading = viewModel.isLoading.value,
                isResendCodeLoading = viewModel.isResending.value,
                // Forwards the list's user actions to the view model
                callback = object : DeleteAccountEnterCodeCallback {
                    // Only the text is forwarded. The isComplete flag is dropped here, and
                    // submission happens through onContinueClick.
                    override fun onOtpValueChange(value: String, isComplete: Boolean) {
                        viewModel.onOtpValueChange(value)
                    }

                    override fun onOtpClicked() {
                        // Tapping the field clears the invalid-code flag, so the error styling
                        // goes away as the user starts correcting. The check means the flag is
                        // only written when it is set.
                        if (viewModel.isCodeInvalid.value) {
                            viewModel.isCodeInvalid.value = false
                        }
                    }

                    override fun onResendCodeClick() {
                        viewModel.onResendCodeClicked()
                    }

                    override fun onContinueClick() {
                        viewModel.onContinueClicked()
                    }
                },
            )
        }
    }
    // This is placed after the when, so the dialog composes on top of whichever branch was drawn.
    // It is visible only while the state is ShowErrorDialog.
    AnimatedVisibility(visible = uiState is DeleteAccountEnterCodeViewModel.UiState.ShowErrorDialog) {
        ErrorDialogContent(uiState, viewModel)
    }
}

@Composable
fun DeleteAccountEnterCodeContent(
    uiItems: List<DeleteAccountEnterCodeUiModel>,
    otpValue: String,
    hasError: Boolean,
    isContinueButtonLoading: Boolean,
    isResendCodeLoading: Boolean,
    callback: DeleteAccountEnterCodeCallback,
) {
    // All sizing, background and spacing live here. The row composables below only add their own
    // top or bottom padding.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FSTheme.colors.colorWhite, RectangleShape)
            .padding(horizontal = FSTheme.FSDimens.padding.medium),
        verticalArrangement = spacedByWithFooter(FSTheme.FSDimens.padding.medium),
        // The order of uiItems sets the order on screen. Item types not matched there render
        // nothing.
        content = EnterCodeListContent(uiItems, otpValue, callback, hasError, isContinueButtonLoading, isResendCodeLoading),
    )
}

@Composable
fun Header(title: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.padding.large),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = FSTheme.typography.titleLarge,
        )
        // The divider image sits under the title inside the same centred column, spaced by the
        // small padding.
        Image(painter = painterResource(id = R.drawable.ic_delete_account_divider), contentDescription = "deleteAccountDivider")
    }
}

@Composable
fun VerificationInstruction(instruction: String, modifier: Modifier = Modifier) {
    // The instruction is centred, and only a small top padding separates it from the header.
    Text(
        text = instruction,
        modifier = modifier
            .padding(top = FSTheme.FSDimens.padding.xSmall),
        textAlign = TextAlign.Center,
        style = FSTheme.typography.titleMedium,
    )
}

@Composable
fun OtpSection(
    text: String,
    onOtpChange: (String, Boolean) -> Unit,
    isError: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler is passed separately from the change handler. This lets the screen clear
    // the error state on a tap even when the text does not change.
    FSOtpTextField(
        otpText = text,
        onOtpTextChange = onOtpChange,
        onOtpClicked = onClick,
        isError = isError,
        modifier = modifier.padding(top = FSTheme.FSDimens.padding.medium),
    )
}

@Composable
fun ContinueButton(
    isLoading: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button takes the full width and the large bottom padding, which keeps it off the bottom
    // edge of the list. While isLoading is true, the loading display is left to FSFilledButton.
    FSFilledButton(
        text = text, modifier = modifier
            .fillMaxWidth()
            .padding(bottom = FSTheme.FSDimens.padding.large), isLoading = isLoading, shape = FSTheme.shapes.smallShape, onClick = onClick)
}

@Composable
fun ResendSection(
    text: String,
    ctaText: String,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = FSTheme.FSDimens.padding.xSmall),
    ) {
        // A secondary-colour divider separates the resend prompt from the code field above it.
        Divider(
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.small),
            color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
        )
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    bottom = FSTheme.FSDimens.spacing.s2
                ),
            textAlign = TextAlign.Center,
            style = FSTheme.typography.titleMedium,
        )
        // ResendLink is a ColumnScope extension. It can only be called inside a Column like this
        // one, which gives it access to align.
        ResendLink(text = ctaText, loading = loading, onClick = onClick)
    }
}

@Composable
fun ColumnScope.ResendLink(text: String, loading: Boolean, onClick: () -> Unit) {
    // While a resend is running, a small spinner replaces the link, so the link cannot be tapped
    // again until loading ends.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(FSTheme.FSDimens.padding.small)
                .align(Alignment.CenterHorizontally),
            color = FSTheme.colors.colorBlack,
            strokeWidth = FSTheme.dimens.progressStrokeWidth
        )
    } else {
        // The whole call-to-action is uppercased and underlined as a single span. For example,
        // "resend code" becomes an underlined "RESEND CODE".
        val annotatedText = buildAnnotatedString {
            withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(text.uppercase())
            }
        }
        // ClickableText passes the tapped character offset, which this lambda ignores. A tap
        // anywhere on the text triggers onClick.
        ClickableText(
            text = annotatedText,
            modifier = Modifier
                .fillMaxWidth(),
            onClick = { onClick() },
            style = FSTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center),
        )
    }
}

// The invalid-code dialog; its one button closes it and leaves the entered code on screen.
@Composable
internal fun ErrorDialogContent(uiState: DeleteAccountEnterCodeViewModel.UiState?, viewModel: DeleteAccountEnterCodeViewModel) {
    // The safe cast gives null for any other state or a null state. In that case the function
    // returns without drawing a dialog.
    val item = (uiState as? DeleteAccountEnterCodeViewModel.UiState.ShowErrorDialog)?.item ?: return
    // One lambda serves both the outside-tap or back dismissal and the button. Setting Success
    // hides the dialog through the AnimatedVisibility above and keeps the list branch showing.
    val dismiss = { viewModel.uiState.value = DeleteAccountEnterCodeViewModel.UiState.Success }
    AlertDialog(
        onDismissRequest = dismiss,
        confirmButton = { TextButton(onClick = dismiss) { Text(item.positiveButton) } },
        title = { Text(item.title) },
        text = { Text(item.description) },
    )
}
