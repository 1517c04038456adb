package com.obvavan.mobile.widget.compose

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.obvavan.mobile.theme.FSTheme
import java.io.File

/**
 * Photo field: its label, then either the picked image with the remove button, or the upload
 * button that opens the photo source sheet (camera or photo library). The picked image's bytes go
 * to onImageSelected; the preview shown is the caller's currentImage.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImagePicker(
    model: FSImagePickerUiModel,
    modifier: Modifier = Modifier,
    currentImage: ImageBitmap?,
    onImageSelected: (ByteArray?) -> Unit,
    onClearButtonClicked: () -> Unit,
) {
    val context = LocalContext.current
    val selectedUri = remember { mutableStateOf<Uri?>(null) }
    val showSheet = remember { mutableStateOf(false) }
    // The camera writes into the Uri launchCamera stores in selectedUri; its bytes are read back.
    val imageCapture = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture(),
        ImagePickerResultCallback(selectedUri, context, onImageSelected)
    )
    val pickMedia = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
        ImagePickerResultCallback(context, onImageSelected, selectedUri)
    )
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) launchCamera(context, imageCapture, selectedUri)
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS)) {
        model.label?.let {
            Text(text = it, style = FSTheme.FSTypography.labelLargeBold, color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
        }
        if (currentImage != null) {
            Image(bitmap = currentImage, contentDescription = model.label, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
            TextButton(onClick = onClearButtonClicked) { ImagePickerButtonContent(model, 1)(this) }
        } else {
            OutlinedButton(onClick = { setBooleanState(showSheet, true) }, modifier = Modifier.fillMaxWidth()) {
                ImagePickerButtonContent(model, 0)(this)
            }
        }
    }

    if (showSheet.value) {
        ModalBottomSheet(onDismissRequest = { setBooleanState(showSheet, false) }) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(FSTheme.FSDimens.spacing.cardPaddingS),
                verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
            ) {
                FSButton(text = "Take Photo", onClick = {
                    setBooleanState(showSheet, false)
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        launchCamera(context, imageCapture, selectedUri)
                    } else {
                        cameraPermission.launch(Manifest.permission.CAMERA)
                    }
                }, modifier = Modifier.fillMaxWidth())
                FSOutlinedButton(text = "Photo Library", onClick = {
                    setBooleanState(showSheet, false)
                    pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }, modifier = Modifier.fillMaxWidth())
            }
        }
    }
}

/** Writes value into a Boolean state (opens or closes the photo source sheet). */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Starts the camera on a new file in the cache, shared through the app's file provider; the file's
 * Uri is kept in photoUri so the capture result can read it.
 */
fun launchCamera(context: Context, launcher: ManagedActivityResultLauncher<Uri, Boolean>, photoUri: MutableState<Uri?>) {
    val file = File(context.cacheDir, "images/photo_${System.currentTimeMillis()}.jpg")
    file.parentFile?.mkdirs()
    val uri = FileProvider.getUriForFile(context, "com.obvavan.mobileapp.fileprovider", file)
    photoUri.value = uri
    launcher.launch(uri)
}
