/*
 * Fetches an attachment's Base64 content over HTTP and reports the result through LiveData.
 * loadFile builds the URL and returns LiveData that already holds Resource.Loading. It then runs a
 * blocking OkHttp call in a coroutine on a scope owned by the repository. That coroutine parses
 * the JSON with Gson, maps it to ResiAttachedFile and posts either Success or Error.
 */
package com.obvavan.mobile.datamodule.data.residential.fileLoader

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttachedFileResponse
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class ResiFileLoaderRepositoryImpl(
    private val okHttpClient: OkHttpClient,
    private val apiBaseUrl: String,
    private val gson: Gson
) : ResiFileLoaderRepository {

    /**
     * This scope lives as long as the repository and is not cancelled in this class, so a request
     * keeps running even if the calling coroutine is cancelled.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * A null fileBase64 becomes an empty string, so Success never carries null content.
     */
    private fun map(response: ResiAttachedFileResponse): ResiAttachedFile {
        return ResiAttachedFile(
            fileBase64 = response.fileBase64 ?: ""
        )
    }

    override suspend fun loadFile(attachment: Attachment): LiveData<Resource<ResiAttachedFile>> {
        // No separator is added, so apiBaseUrl must end with a slash and extension must not
        // include a dot; id 42 with extension pdf gives base + api/v1/residential/files/42.pdf.
        val url = apiBaseUrl + "api/v1/residential/files/" + "${attachment.contentDistributionId}." + attachment.extension
        // Observers see Loading at once, because the function returns before the network call
        // finishes.
        val liveData: MutableLiveData<Resource<ResiAttachedFile>> = MutableLiveData(Resource.Loading)

        val request = Request.Builder().url(url).build()

        // execute() blocks, so the call runs on the IO dispatcher, and postValue is used because
        // this is not the main thread.
        scope.launch {
            try {
                val response = okHttpClient.newCall(request).execute()
                if (response.isSuccessful) {
                    val body = response.body
                    if (body != null) {
                        try {
                            // Gson returns null for empty input, and that case is turned into a
                            // JsonParseException so it reaches the same Error path as malformed
                            // JSON; body.string() also closes the response.
                            val jsonObject = gson.fromJson(body.string(), ResiAttachedFileResponse::class.java)
                                ?: throw JsonParseException("Empty response")
                            val mappedModel = map(jsonObject)
                            liveData.postValue(Resource.Success(mappedModel))

                        } catch (jsonParseException: JsonParseException) {
                            liveData.postValue(Resource.Error(jsonParseException))
                        }

                    } else {
                        // No body is read on this path, so the response is closed here explicitly.
                        response.close()
                        liveData.postValue(Resource.Error(Exception("Empty response")))
                    }

                } else {
                    // This path reads no body, so the response is closed before the HTTP code and
                    // message are reported.
                    response.close()
                    liveData.postValue(
                        Resource.Error(
                            Exception(
                                "Error code: ${response.code}\n" +
                                        "Message: ${response.message}"
                            )
                        )
                    )
                }

            } catch (exception: IOException) {
                // Both connection failures and failures while reading the body in body.string()
                // end up here.
                liveData.postValue(Resource.Error(exception))
            }
        }

        return liveData
    }
}
