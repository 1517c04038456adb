/*
 * Receives photo results for the service request form: action 0 expects a Uri delivered directly,
 * and any other action expects a full activity result. Either way, the Uri is stored in the view
 * model's imageUri and shown through the fragment's photo listener, and nothing happens while that
 * listener is null.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.obvavan.mobile.modules.propertyContent.photo.PhotoModule

class ServiceRequestPhotoResultCallback(
    private val fragment: ServiceRequestFormFragment,
    private val action: Int
) : ActivityResultCallback<Any?> {
    override  fun onActivityResult(result: Any?) {
        when(action){
            0->{
                (result as Uri?)?.let {
                    fragment.photoListener?.let { listener ->
                        fragment.viewModel.imageUri = it
                        (listener as PhotoModule).showUploadedPhoto(it)
                    }
                }
            }
            else->{
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    fragment.photoListener?.let { listener ->
                        fragment.viewModel.imageUri = activityResult.data?.data ?: fragment.viewModel.imageUri
                        fragment.viewModel.imageUri?.let { uri -> listener.showUploadedPhoto(uri) }
                    }
                }
            }
        }
    }
}
