package com.obvavan.mobile.features.deleteAccount.presentation.screen.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.datamodule.data.db.enums.UserNameType
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.utilities.compose.spacedByWithFooter
import com.obvavan.mobile.widget.compose.FSFilledButton
import com.obvavan.mobileapp.R

/**
 * The delete-account verification step: the guest picks phone or email for the code, then
 * proceeds; the proceed button shows loading until the code request ends.
 */
@Composable
internal fun DeleteAccountVerificationScreen(viewModel: DeleteAccountVerificationViewModel) {
    when (val state = viewModel.uiState.value) {
        is DeleteAccountVerificationViewModel.UiState.FullScreenLoading ->
            FullScreenLoading(indicatorColor = FSTheme.colors.colorBlack)

        is DeleteAccountVerificationViewModel.UiState.Error -> FullScreenError()

        is DeleteAccountVerificationViewModel.UiState.Success -> LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(FSTheme.colors.colorWhite)
                .padding(horizontal = FSTheme.FSDimens.padding.medium),
            verticalArrangement = spacedByWithFooter(FSTheme.FSDimens.padding.medium),
        ) {
            deleteAccountVerificationLazyLambda(
                userNameType = viewModel.userNameType.value,
                items = state.items,
                isLoading = viewModel.loading.value,
                onProceedClicked = {
                    viewModel.setLoading(true)
                    viewModel.onProceedClicked()
                },
                onUserNameTypeSelected = viewModel::onUserNameTypeSelected,
            )
        }
    }
}

@Composable
internal fun DeleteAccountVerificationItem(
    item: Any?,
    onProceedClicked: () -> Unit,
    userNameType: UserNameType,
    isLoading: Boolean,
    onUserNameTypeSelected: (UserNameType) -> Unit,
) {
    when (item) {
        is DeleteAccountVerificationUiModel.Header -> Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FSTheme.FSDimens.padding.large),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = item.title, style = FSTheme.typography.titleLarge)
            Image(painter = painterResource(id = R.drawable.ic_delete_account_divider), contentDescription = "deleteAccountDivider")
        }

        is DeleteAccountVerificationUiModel.AccountVerificationDescription -> Text(
            text = item.description,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = FSTheme.typography.titleMedium,
        )

        is DeleteAccountVerificationUiModel.VerificationProvider -> Column(modifier = Modifier.fillMaxWidth()) {
            ProviderRow(item.phoneNumber, userNameType == UserNameType.PHONE) { onUserNameTypeSelected(UserNameType.PHONE) }
            ProviderRow(item.email, userNameType == UserNameType.EMAIL) { onUserNameTypeSelected(UserNameType.EMAIL) }
        }

        is DeleteAccountVerificationUiModel.ProceedButton -> FSFilledButton(
            text = item.proceedButtonText,
            onClick = onProceedClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FSTheme.FSDimens.padding.large),
            isLoading = isLoading,
            shape = FSTheme.shapes.smallShape,
        )

        else -> Unit
    }
}

@Composable
private fun ProviderRow(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Text(text = label, style = FSTheme.typography.bodyLarge)
    }
}
