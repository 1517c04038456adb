/*
 * Carries an HTTP status code and message, which toString joins as "code, message".
 */
package kr.co.fenvalix.sdk;

import javax.net.ssl.HttpsURLConnection;

public final class HttpError
{
    public final int Code;
    public String Message;

    public HttpError()
    {
        // With no arguments the code defaults to HTTP_CLIENT_TIMEOUT (408) and Message stays null,
        // so toString prints "408, null".
        this.Code = HttpsURLConnection.HTTP_CLIENT_TIMEOUT;
    }

    public HttpError(int code, String message)
    {
        this.Code = code;
        this.Message = message;
    }

    @Override
    public final String toString()
    {
        return Integer.toString(Code) + ", " + Message;
    }
}
