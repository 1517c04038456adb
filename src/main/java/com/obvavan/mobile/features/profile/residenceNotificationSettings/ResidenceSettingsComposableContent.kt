/*
 * Bundles the arguments for one of four composables into an object that can later be called as a
 * composable with no parameters. Each public constructor stores its arguments in the shared
 * first-to-sixth, flag and callback slots in its own order and fixes branch. invoke then casts the
 * slots back and passes them, reordered, to the matching composable. Branches 0 to 2 only forward,
 * while branch 3 lays out a photo source sheet with three buttons whose click handlers are
 * remembered.
 */
package com.obvavan.mobile.features.profile.residenceNotificationSettings

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.obvavan.mobile.features.residence.notificationSettings.ResidenceNotificationSettingsViewModel
import com.obvavan.mobile.features.residence.myfinance.presentation.components.RecentActivityContent
import com.obvavan.mobile.redesign.serviceMenu.ServiceMenuNavHost
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.DispatchedClickAction
import com.obvavan.mobile.widget.compose.FSButton
import com.obvavan.mobile.widget.compose.FSImagePickerUiModel
import com.obvavan.mobile.widget.compose.FSOutlinedButton
import com.obvavan.mobile.widget.compose.CameraPermissionClick
import com.obvavan.mobile.widget.compose.BooleanStateSetter
import com.obvavan.mobile.redesign.privatejet.presentation.PrivateJetComposables
import java.util.Locale

/**
 * Composable content selected by [branch]: recomposition entry points for several screens (0-2)
 * and the photo source picker sheet (3).
 */
class ResidenceSettingsComposableContent private constructor(private val branch: Int, private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?, private val sixth: Any?, private val flag: Boolean, private val callback: Any?) {
    /**
     * Branch 0 slots: first title, second subtitle, third buttonText, fourth uiState, fifth
     * recentActivities, sixth content, flag enabled, callback onSettingsClick; changed is accepted
     * but not stored.
     */
    constructor(enabled: Boolean, title: String, subtitle: String, buttonText: String, uiState: State<*>, recentActivities: List<*>, content: (Any, Any) -> Unit, onSettingsClick: () -> Unit, changed: Int) : this(0, title, subtitle, buttonText, uiState, recentActivities, content, enabled, onSettingsClick)
    /**
     * Branch 1 stores modifier in fourth and content in first, so invoke reads fourth before first
     * to restore the argument order; changed is not stored.
     */
    constructor(modifier: Modifier, content: String, title: String, buttonText: String, buttonLabel: String, error: String, isTwoLinesText: Boolean, buttonAction: () -> Unit, changed: Int) : this(1, content, title, buttonText, modifier, buttonLabel, error, isTwoLinesText, buttonAction)
    /**
     * Branch 2 stores onPrimaryClick in callback and onSecondaryClick in sixth, and invoke passes
     * callback before sixth so each click reaches its original position.
     */
    constructor(title: String, subtitle: String, description: String, label: String, enabled: Boolean, source: String, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit, changed: Int) : this(2, title, subtitle, description, label, source, onSecondaryClick, enabled, onPrimaryClick)
    /**
     * Branch 3 puts bottomSheetScaffoldState in sixth, showPermissionDeniedDialog in flag and
     * showPhotoGallery in callback.
     */
    constructor(model: FSImagePickerUiModel, context: Context, imageCapture: ManagedActivityResultLauncher<*, *>, pickImageFromGallery: ManagedActivityResultLauncher<*, *>, pickMedia: ManagedActivityResultLauncher<*, *>, showPermissionDeniedDialog: Boolean, bottomSheetScaffoldState: MutableState<Boolean>, showPhotoGallery: MutableState<Boolean>) : this(3, model, context, imageCapture, pickImageFromGallery, pickMedia, bottomSheetScaffoldState, showPermissionDeniedDialog, showPhotoGallery)

    /**
     * Casts to generic types such as List<Pair<Boolean, String>> or MutableState<Boolean> check
     * only the erased type at runtime, so a mistyped element fails later, where it is read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The primary constructor is private, so branch is always 0 to 3, and 3 falls to else.
        return when (branch) {
            0 -> ProfileResidenceNotificationSettingsBody(
                flag,
                this.first as String,
                this.second as String,
                this.third as String,
                this.fourth as State<ResidenceNotificationSettingsViewModel.PreferenceCollectionState?>,
                this.fifth as List<Pair<Boolean, String>>,
                this.sixth as (Boolean, Int) -> Unit,
                this.callback as () -> Unit,
            )
            1 -> RecentActivityContent(
                this.fourth as Modifier,
                this.first as String,
                this.second as String,
                this.third as String,
                this.fifth as String,
                this.sixth as String,
                flag,
                this.callback as () -> Unit,
            )
            2 -> ServiceMenuNavHost(this.first as String, this.second as String, this.third as String, this.fourth as String, flag, this.fifth as String, this.callback as () -> Unit, this.sixth as () -> Unit)
            else -> {
                val model = this.first as FSImagePickerUiModel
                val context = this.second as Context
                val imageCapture = this.third as ManagedActivityResultLauncher<*, *>
                val pickImageFromGallery = this.fourth as ManagedActivityResultLauncher<*, *>
                val pickMedia = this.fifth as ManagedActivityResultLauncher<*, *>
                val bottomSheetScaffoldState = this.sixth as MutableState<Boolean>
                val showPhotoGallery = this.callback as MutableState<Boolean>

                // RoundedCornerShape with an Int takes a percentage of the shorter side, so a
                // sheet 200 dp tall gets 16 dp corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RoundedCornerShape(8))
                        .padding(FSTheme.FSDimens.spacing.cardPaddingS),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
                ) {
                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    Text(text = "SELECT PHOTO SOURCE".uppercase(Locale.ROOT), color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary, style = FSTheme.typography.labelMedium)

                    // The handler is rebuilt only when one of these four keys changes. The
                    // scaffold state and showPhotoGallery stay as captured when it was built.
                    val takePhoto = remember(context, imageCapture, pickImageFromGallery, flag) {
                        CameraPermissionClick(flag, pickImageFromGallery, bottomSheetScaffoldState, context, imageCapture, showPhotoGallery)
                    }
                    // The onClick lambda reads takePhoto at click time, so it uses whichever
                    // handler remember last produced.
                    FSButton(text = "Take Photo", onClick = { takePhoto.invoke() }, modifier = Modifier.fillMaxWidth())

                    // Keyed on pickMedia alone: a new bottomSheetScaffoldState passed with the
                    // same pickMedia leaves the handler holding the old state.
                    val photoLibrary = remember(pickMedia) {
                        DispatchedClickAction(1, pickMedia, bottomSheetScaffoldState)
                    }
                    FSOutlinedButton(text = "Photo Library", onClick = { photoLibrary.invoke() }, modifier = Modifier.fillMaxWidth())

                    // With no keys, the handler built on first composition lives as long as this
                    // call site stays in the composition.
                    val cancel = remember { BooleanStateSetter(5, bottomSheetScaffoldState) }
                    Button(onClick = { cancel.invoke() }, modifier = Modifier.fillMaxWidth()) {
                        // The label composable is built from model and called at once on each
                        // recomposition of the button content, unlike the remembered handlers.
                        PrivateJetComposables(model, 25)()
                    }
                }
            }
        }
    }
}
