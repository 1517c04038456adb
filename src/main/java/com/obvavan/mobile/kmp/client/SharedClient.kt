package com.obvavan.mobile.kmp.client

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine

object SharedClient {
  /**
   * Created once, when the object is first accessed, and shared by every caller.
   */
  val engine = OkHttpEngine(OkHttpConfig())
}
