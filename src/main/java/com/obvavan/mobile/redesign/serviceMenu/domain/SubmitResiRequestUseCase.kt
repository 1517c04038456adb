/*
 * Creates a residential request through the repository and, when an upload is given, attaches an
 * image to the new request, all on the IO dispatcher. Creation must finish first because the
 * upload needs the returned request id. An upload failure does not fail the call; it only leaves
 * the result flag false.
 */
package com.obvavan.mobile.redesign.serviceMenu.domain

import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.ResidentialMakeRequest
import com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest.UploadImageToResiRequest
import com.obvavan.mobile.redesign.serviceMenu.data.resi.ResiServiceMenuRequestRepository
import com.obvavan.mobile.redesign.serviceMenu.data.resi.ResiServiceMenuRequestRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitResiRequestUseCase(
    private val repository: ResiServiceMenuRequestRepository
) {
    data class Params(
        val propertyOwnedId: String,
        val request: ResidentialMakeRequest,
        val uploadRequest: UploadImageToResiRequest?
    )

    data class Result(val requestId: String, val attachmentUploaded: Boolean)

    /**
     * An exception from createRequest is not caught, so it escapes this call and no Result is
     * returned.
     */
    suspend operator fun invoke(params: Params): Result = withContext(Dispatchers.IO) {
        val impl = repository as ResiServiceMenuRequestRepositoryImpl
        val requestId = impl.createRequest(
            propertyOwnedId = params.propertyOwnedId,
            request = params.request
        )
        var attachmentUploaded = false
        params.uploadRequest?.let { upload ->
            try {
                // The photo is filed under the request just created.
                val wrapper = upload.requestWrapper
                // Only the nested fileUpload record id is changed to the new request id; a null
                // wrapper or fileUpload stays null.
                impl.uploadImageToRequest(
                    propertyOwnedId = params.propertyOwnedId,
                    request = upload.copy(requestWrapper = wrapper?.copy(fileUpload = wrapper.fileUpload?.copy(relatedSFDCRecordId = requestId)))
                )
                attachmentUploaded = true
            } catch (e: Exception) {
                // Any Exception from the upload is swallowed after printing, so the created
                // request id is still returned.
                e.printStackTrace()
            }
        }
        Result(requestId = requestId, attachmentUploaded = attachmentUploaded)
    }
}
