/*
 * Static helpers for one HttpURLConnection exchange: they build a URL with query parameters, write
 * a request body, read the response body and turn it into a JSON object, text or raw bytes by
 * content type. The two header walkers step through request or response headers, reading the log
 * level for each value, and swallow any exception. Body writing and reading pass I/O errors to the
 * caller but close their streams either way.
 */
package com.brivono.fs.trframework;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ComposeAndStringHelpers;

abstract class HttpUtils {
    /**
     * JSON content types yield a parsed object and other text types yield a String. Any other
     * type, a null content type, a null parse result or a parse failure returns the original
     * bytes. Text is decoded with the platform default charset.
     */
    public static Object parseBody(String contentType, byte[] bytes) {
        Object result = null;

        if (contentType != null) {
            try {
                // The JSON prefixes must be checked before the general text prefix, or text/json
                // would come back as a plain String.
                if (contentType.startsWith("application/json") || contentType.startsWith("text/json")) {
                    result = JsonHelper.parseJsonObject(new String(bytes));
                } else if (contentType.startsWith("text")) {
                    String text = new String(bytes);
                    int logLevel = LogSettings.level;
                    result = text;
                }
            } catch (Exception e) {
                // A parse failure leaves result null, so the caller receives the raw bytes.
                int logLevel = LogSettings.level;
                synchronized (LogSettings.class) {}
            }
        }

        return result != null ? result : bytes;
    }

    /**
     * A Uri.Builder given only query parameters builds a string beginning with a question mark,
     * with encoded pairs appended to the URL as-is; a base of "base" and a pair a = "1 2" give
     * "base?a=1%202". The parameter keys and values must be Strings for the casts in the loop to
     * hold.
     */
    public static String buildUrl(HttpRequest2 request) {
        String url = request.url;
        HashMap params = request.params;

        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = new Uri.Builder();
            for (Map.Entry<String, String> entry : (Set<Map.Entry>) params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            url = ComposeAndStringHelpers.builderOf(url).append(builder.build().toString()).toString();
        }
        return url;
    }

    /**
     * The connection must allow output, or getOutputStream fails. A write or flush IOException is
     * reported and rethrown, while a failure when closing the stream is only reported.
     */
    public static void writeRequestBody(HttpURLConnection conn, byte[] bytes) throws IOException {
        OutputStream out = null;

        try {
            out = new BufferedOutputStream(conn.getOutputStream());
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            SafeLog.lockForErrorLog();
            throw e;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    SafeLog.lockForErrorLog();
                }
            }
        }
    }

    /**
     * Must run before the connection is made: afterwards getRequestProperties throws
     * IllegalStateException, which ends up in the catch below.
     */
    public static void logRequestHeaders(HttpURLConnection conn) {
        try {
            Map<String, List<String>> headers = conn.getRequestProperties();

            if (headers != null) {
                Iterator<Map.Entry<String, List<String>>> headerIt = headers.entrySet().iterator();
                while (headerIt.hasNext()) {
                    Map.Entry<String, List<String>> e;
                    String name;
                    List<String> values;
                    Iterator<String> headerValueIt;
                    e = headerIt.next();
                    name = e.getKey();
                    values = e.getValue();

                    if (values != null) {
                        headerValueIt = values.iterator();

                        while (headerValueIt.hasNext()) {
                            headerValueIt.next();
                            int logLevel = LogSettings.level;
                        }
                    }
                }
            }
        } catch (Exception e) {
            SafeLog.lockForWarnLog();
        }
    }

    /**
     * Calling getHeaderFields makes the connection fetch the response headers if it has not yet
     * done so, and the map includes the status line under a null key.
     */
    public static void logResponseHeaders(HttpURLConnection conn) {
        try {
            Map<String, List<String>> headers = conn.getHeaderFields();

            if (headers != null) {
                Iterator<Map.Entry<String, List<String>>> headerIt = headers.entrySet().iterator();

                while (headerIt.hasNext()) {
                    Map.Entry<String, List<String>> e;
                    String name;
                    List<String> values;
                    Iterator<String> headerValueValues;
                    e = headerIt.next();
                    name = e.getKey();
                    values = e.getValue();
                    if (values != null) {
                        headerValueValues = values.iterator();

                        while (headerValueValues.hasNext()) {
                            headerValueValues.next();
                            int logLevel = LogSettings.level;
                        }
                    }
                }
            }
        } catch (Exception e) {
            SafeLog.lockForWarnLog();
        }
    }

    /**
     * Failure codes of 400 or more are read from the error stream, and all other codes from the
     * normal input stream. getResponseCode can itself throw IOException, which propagates after
     * cleanup.
     */
    public static byte[] readResponseBody(HttpURLConnection conn) throws IOException {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        byte[] bytes = null;

        try {
            in = conn.getResponseCode() >= 400 ? new BufferedInputStream(conn.getErrorStream()) : new BufferedInputStream(conn.getInputStream());
            byte[] buffer = new byte[10240];
            int bytesRead;
            out = new ByteArrayOutputStream();

            // Reads in chunks of 10240 bytes until the stream reports end with -1, then returns
            // everything collected.
            while((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
                out.write(buffer, 0, bytesRead);
            }

            bytes = out.toByteArray();
        } finally {
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(in);
        }

        return bytes;
    }
}
