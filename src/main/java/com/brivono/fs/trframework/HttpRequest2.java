/*
 * Plain holder for one HTTP request's URL, method, headers, query parameters, timeout, content
 * type and body; maxRetries defaults to three.
 */
package com.brivono.fs.trframework;

import java.util.HashMap;

final class HttpRequest2 {
    public String url;
    public String method;
    public HashMap headers;
    public HashMap params;
    public int timeout;
    public int maxRetries;
    public String contentType;
    public byte[] body;

    public HttpRequest2() {
        this.maxRetries = 3;
    }
}
