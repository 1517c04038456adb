/*
 * Fetches one attachment for Glide. loadData starts a coroutine on the IO dispatcher that runs an
 * OkHttp GET for the image URL, parses the JSON body with Gson and hands the Base64-decoded bytes
 * to Glide as a ByteBuffer. cancel stops the coroutine scope and the in-flight call, and cleanup
 * closes the stored response body. Both fields are written from the background coroutine and read
 * by Glide through cancel and cleanup.
 */
package com.obvavan.core.presentation.imageLoader.glide

import android.util.Base64
import androidx.annotation.Keep
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.nio.ByteBuffer

@Keep
class ResiImageStreamFetcher(
    private val imageUrl: String,
    private val okHttpClient: OkHttpClient,
    private val gson: Gson
): DataFetcher<ByteBuffer> {

    /**
     * Volatile because cancel can run on a different thread from the coroutine that stores the
     * call.
     */
    @Volatile
    private var call: Call? = null
    /**
     * Each fetcher owns its scope, so cancel affects only this request.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)

    private var responseBody: ResponseBody? = null

    override fun cancel() {
        scope.cancel()
        call?.cancel()
    }

    override fun cleanup() {
        responseBody?.close()
    }

    override fun getDataClass(): Class<ByteBuffer> {
        return ByteBuffer::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>) {
        val request = Request.Builder().url(imageUrl).build()
        scope.launch {
            try {
                val call: Call = okHttpClient.newCall(request)
                this@ResiImageStreamFetcher.call = call
                // FirebasePerfOkHttpClient.execute runs the call synchronously on this IO thread.
                val response: Response = FirebasePerfOkHttpClient.execute(call)

                if (response.isSuccessful) {
                    responseBody = response.body
                    responseBody?.let {
                        try {
                            // string() reads the whole body into memory before Gson parses it.
                            val responseBase64 = gson.fromJson(it.string(), AttachedFileResponse::class.java)
                            callback.onDataReady(ByteBuffer.wrap(Base64.decode(responseBase64.fileBase64 ?: "", Base64.DEFAULT)))
                        } catch (e: JsonParseException) {
                            callback.onLoadFailed(e)
                        }
                    }
                } else {
                    responseBody = response.body
                    // A non-2xx status, for example 404, is reported as an HttpException carrying
                    // the response message and code.
                    callback.onLoadFailed(HttpException(response.message, response.code))
                }
            } catch (e: IOException) {
                callback.onLoadFailed(e)
            }
        }
    }
}
