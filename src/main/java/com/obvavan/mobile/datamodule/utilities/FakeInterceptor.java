/*
 * Answers every request with a canned response and never calls chain.proceed, so nothing is sent
 * over the network.
 */
package com.obvavan.mobile.datamodule.utilities;

import java.io.IOException;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FakeInterceptor implements Interceptor {

    private String mMockedResponse;
    private int mStatusCode;

    public FakeInterceptor(int statusCode, @NonNull String mockResponse) {
        this.mStatusCode = statusCode;
        this.mMockedResponse = mockResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The same string serves as both the status message and the JSON body, with the configured
        // status code and HTTP/1.0. The incoming request is attached so callers can read it from
        // the response.
        return new Response.Builder()
                .code(mStatusCode)
                .message(mMockedResponse)
                .request(chain.request())
                .protocol(Protocol.HTTP_1_0)
                .body(ResponseBody.create(MediaType.parse("application/json"), mMockedResponse.getBytes()))
                .addHeader("content-type", "application/json")
                .build();
    }
}
