/*
 * Handles results from two photo sources, picked by mode, and passes the chosen image to the
 * create fragment's view model and photo module. When the fragment has no photo module, both paths
 * do nothing.
 */
package com.obvavan.mobile.features.residence.homeAccess

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// mode 0 handles a camera activity result, any other mode a picked image uri
public class ResidenceHomeAccessPhotoResultCallback(
    public val fragment: ResidenceHomeAccessCreateFragment,
    public val mode: Int,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(value: Any?) {
        when (mode) {
            0 -> {
            val result = value as ActivityResult
            // Any other result code than RESULT_OK leaves the photo unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
               val module = fragment.photoModule
                if (module != null) {
                    val viewModel: ResidenceHomeAccessCreateViewModel = fragment.viewModel
                    // With RESULT_OK but no returned uri, the view model's existing photo uri is
                    // shown again; a returned uri replaces it first.
                    val photoUri = result.data?.data
                    if (photoUri != null) {
                        viewModel.setPhotoUri(photoUri)
                    }
                    module.showUploadedPhoto(viewModel.getPhotoUri())
                }
            }
        }
            else -> {
        val uri = value as Uri?
        if (uri != null) {
            val module = fragment.photoModule
            if (module != null) {
                val viewModel: ResidenceHomeAccessCreateViewModel = fragment.viewModel
                viewModel.setPhotoUri(uri)
                // Unlike mode 0, this path shows the delivered uri directly instead of reading it
                // back from the view model.
                module.showUploadedPhoto(uri)
            }
        }
    } }
    }
}
