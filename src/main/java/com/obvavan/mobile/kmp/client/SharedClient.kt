package com.obvavan.mobile.kmp.client

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient

object SharedClient {
  /**
   * The OkHttp client that the ktor engine and the image loader share; it sends requests where
   * [BackendInterceptor] says.
   */
  val okHttpClient: OkHttpClient = OkHttpClient.Builder().addInterceptor(BackendInterceptor).build()

  /**
   * Created once, when the object is first accessed, and shared by every caller.
   */
  val engine = OkHttpEngine(OkHttpConfig().apply { preconfigured = okHttpClient })
}
