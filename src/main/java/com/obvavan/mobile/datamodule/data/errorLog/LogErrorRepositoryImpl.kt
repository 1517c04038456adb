/*
 * Posts a JSON error report to a configured URL over an HttpURLConnection that is wrapped for
 * Firebase Performance monitoring. sendError moves the work to the IO dispatcher, builds the
 * target URL, sets up a POST, passes the body to setPostRequestContent to be written as UTF-8,
 * then reads the response and disconnects. Callers never see a failure.
 */
package com.obvavan.mobile.datamodule.data.errorLog

import com.obvavan.mobile.datamodule.domain.errorLog.LogErrorRepository
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogErrorRepositoryImpl(
    private val url: String,
) : LogErrorRepository {

    @Throws(IOException::class)
    private fun setPostRequestContent(
        conn: HttpURLConnection,
        json: String
    ) {
        val os = conn.outputStream
        val writer = BufferedWriter(OutputStreamWriter(os, "UTF-8"))
        try {
            writer.write(json)
            writer.flush()
        } finally {
            // Closing in finally releases the stream even when the write fails, and the
            // IOException still reaches sendError's catch.
            writer.close()
            os.close()
        }
    }

    override suspend fun sendError(jsonBody: String) {
        // Every failure is swallowed.
        try {
            withContext(Dispatchers.IO) {
                // Sent where the backend.url setting says, as the app's HTTP clients send (BackendInterceptor).
                val mUrl = URL(System.getProperty("backend.url")?.let { "$it/" + url.substringAfter("://") } ?: url)
                val connection = FirebasePerfUrlConnection.instrument(mUrl.openConnection()) as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    // Without doOutput, asking for the output stream in setPostRequestContent
                    // throws.
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    setPostRequestContent(connection, jsonBody)
                    connection.connect()
                    // Reading the response message makes the request actually complete, and the
                    // value itself is discarded.
                    connection.responseMessage
                } finally {
                    connection.disconnect()
                }
            }
        } catch (_: Exception) {
            // Failures while reporting an error are ignored
        }
    }
}
