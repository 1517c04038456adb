/*
 * Draws the delete-account landing page as a vertical list built from a list of UI models.
 * DeleteAccountLandingScreen reads the current model list from the view model and passes it, with
 * the view model's proceed and cancel handlers, to DeleteAccountLandingContent. Each model then
 * picks its own section: a header with icons, a centered description, or the two action buttons.
 * Sections appear in the order the list gives them.
 */
package com.obvavan.mobile.features.deleteAccount.presentation.screen.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.compose.spacedByWithFooter
import com.obvavan.mobile.widget.compose.BlackOutlinedButton
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobileapp.R

@Composable
internal fun DeleteAccountLandingContent(
  items: List<DeleteAccountLandingUiModel>,
  onProceedClicked: () -> Unit,
  onCancelClicked: () -> Unit,
) {
  // The white background and horizontal padding cover the whole list. Row gaps come from
  // spacedByWithFooter with the stackXs spacing.
  LazyColumn(
    modifier =
      Modifier
        .fillMaxSize()
        .background(FSTheme.colors.colorWhite)
        .padding(horizontal = FSTheme.FSDimens.spacing.stackXs),
    verticalArrangement = spacedByWithFooter(FSTheme.FSDimens.spacing.stackXs),
  ) {
    // The when covers every subtype of the sealed model, so a new subtype fails to compile until
    // it gets a branch here. An empty list draws only the background.
    items(items) { model ->
      when (model) {
        is DeleteAccountLandingUiModel.Header -> HeaderSection(title = model.title)
        is DeleteAccountLandingUiModel.Description -> DescriptionText(description = model.description)
        is DeleteAccountLandingUiModel.CTAContainer ->
          CtaButtons(
            proceedText = model.proceedButtonText,
            cancelText = model.cancelButtonText,
            onProceedClick = onProceedClicked,
            onCancelClick = onCancelClicked,
          )
      }
    }
  }
}

@Composable
fun DeleteAccountLandingScreen(viewModel: DeleteAccountLandingViewModel,
){
  // The list and the two handlers are everything the content needs, so DeleteAccountLandingContent
  // can be shown with any list.
  val items = viewModel.uiModels.value
  DeleteAccountLandingContent(
    items = items,
    onProceedClicked = viewModel::onProceedClicked,
    onCancelClicked = viewModel::onCancelClicked,
  )

}

@Composable
private fun HeaderSection(
  modifier: Modifier = Modifier,
  title: String,
) {
  // Top padding moves the header down from the list's top edge. The icon, title and divider are
  // centered and spaced by headingS.
  Column(
    modifier = modifier.fillMaxWidth().padding(top = FSTheme.FSDimens.spacing.sectionMargin),
    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.headingS),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(
      painter = painterResource(R.drawable.ic_delete_account_profile),
      contentDescription = "deleteAccountProfile",
    )
    Text(
      text = title,
      style = FSTheme.typography.subtitleLarge,
    )
    Image(
      painter = painterResource(R.drawable.ic_delete_account_divider),
      contentDescription = "deleteAccountDivider",
    )
  }
}

@Composable
private fun DescriptionText(
  modifier: Modifier = Modifier,
  description: String,
) {
  Text(
    text = description,
    modifier = modifier,
    textAlign = TextAlign.Center,
    style = FSTheme.typography.titleMedium,
  )
}

@Composable
internal fun CtaButtons(
  modifier: Modifier = Modifier,
  proceedText: String,
  cancelText: String,
  onProceedClick: () -> Unit,
  onCancelClick: () -> Unit,
) {
  // Bottom padding keeps the buttons clear of the list's end. Only the proceed button is stretched
  // to full width and given zeroShape; the cancel button keeps its own width.
  Column(
    modifier = modifier.fillMaxWidth().padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackXs),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    FilledButton(
      modifier = Modifier.fillMaxWidth(),
      text = proceedText,
      shape = FSTheme.shapes.zeroShape,
      onClick = onProceedClick,
    )
    BlackOutlinedButton(
      text = cancelText,
      onClick = onCancelClick,
    )
  }
}
