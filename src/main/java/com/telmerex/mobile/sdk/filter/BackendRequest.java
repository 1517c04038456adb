/*
 * Sends JSON POST requests to the backend and unwraps their replies. prepareRequest gets a
 * connection from the shared HttpClient2, which sets timeouts and the socket factory, then adds
 * auth and User-Agent headers, writes the payload nested under "<name>Request" and returns the
 * open connection for the caller to read. parseResponse then expects the reply nested under
 * "<name>Response". buildUrl joins the client's base URL with a path. Every failure is turned into
 * an SdkException2 whose status tells network, TLS, parsing and HTTP problems apart.
 */
package com.telmerex.mobile.sdk.filter;

import com.obvavan.inroomdining.TaggedDispatcher;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.model.ResultCode;
import unnamed.ComposeAndStringHelpers;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public class BackendRequest
{
  /**
   * Supplies connections, headers and the base URL; several requests may share one client.
   */
  public final HttpClient2       client;
  /**
   * Dispatcher given by HttpClient2.postAsync, wrapping the caller's listener; it is held here but
   * not read by this class.
   */
  public final TaggedDispatcher callback;

  public BackendRequest(final HttpClient2 client, final TaggedDispatcher callback)
  {
    this.client = client;
    this.callback = callback;
  }

  public final HttpsURLConnection prepareRequest(String url,
                                                 String name,
                                                 JSONObject requestData) throws SdkException2
  {
    try
    {
      // openConnection2 throws SdkException2 on failure, which is not caught below and reaches the
      // caller unchanged.
      final HttpsURLConnection connection = client.openConnection2(url);
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setDoInput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      client.addAuthHeader(connection);
      client.addUserAgent(connection);

      // For example, name "login" gives {"loginRequest": {...requestData...}}. A null name throws
      // NullPointerException at concat, which is not caught here.
      final JSONObject payload = ErrorUtils.wrapInObject(name.concat("Request"), requestData);

      // The inner catch disconnects a connection whose body could not be sent, then rethrows so
      // the outer catch maps the error.
      try
      {
        final OutputStream os = connection.getOutputStream();
        final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8));
        try
        {
          writer.write(payload.toString());
          writer.flush();
        }
        finally
        {
          // Runs even if the write fails; closing the writer also closes os, so the following
          // close has no further effect.
          writer.close();
          os.close();
        }
      }
      catch(final IOException ex)
      {
        connection.disconnect();
        throw ex;
      }

      // The body is already sent; the caller reads the response from this connection and owns
      // disconnecting it.
      return connection;
    }
    catch(final IOException | JSONException ex) // network or related problem
    {
      SdkStatus2 sdkStatus;
      final String msg = ComposeAndStringHelpers.concatThreeStrings("Problem preparing request: '"
                                                        , ex.getLocalizedMessage()
                                                        , "'");
      StatusDetail statusDetail;
      // SSLHandshakeException maps to HTTP_SSL_PINNING with the bare message, other IOExceptions
      // to HTTP_NETWORK_PROBLEM, both under BACKEND_ERROR. A JSONException from wrapping maps to
      // GENERAL_ERROR under BACKEND_HTTP_ERROR.
      if(ex instanceof IOException)
      {
        if(ex instanceof SSLHandshakeException)
        {
          statusDetail = new StatusDetail(ResultCode.HTTP_SSL_PINNING.getCode(),
                                          ex.getLocalizedMessage());
        }
        else
        {
          statusDetail = new StatusDetail(ResultCode.HTTP_NETWORK_PROBLEM.getCode(), msg);
        }
        sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.BACKEND_ERROR, statusDetail);
      }
      else
      {
        statusDetail = new StatusDetail(ResultCode.GENERAL_ERROR.getCode(), msg);
        sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.BACKEND_HTTP_ERROR, statusDetail);
      }
      throw new SdkException2(sdkStatus);
    }
  }

  public final String buildUrl(String path)
  {
    String baseUrl = client.baseUrl;
    if(!baseUrl.endsWith("/"))
    {
      baseUrl = baseUrl.concat("/");
    }
    // Locale.ENGLISH keeps the capitalised first letter the same whatever the device locale is.
    return ComposeAndStringHelpers.newBuilderWith(baseUrl).append(
            (path.length() == 0) ? path : path.substring(0, 1).toUpperCase(
                    Locale.ENGLISH) + path.substring(1))
            .toString();
  }

  /**
   * Only status 200 is success; any other code, 204 included, throws BACKEND_HTTP_ERROR with the
   * HTTP status as its detail code. A null rawData throws NullPointerException at isEmpty.
   */
  public static JSONObject parseResponse(final int responseCode,
                                         final String responseMessage,
                                         final String rawData,
                                         final String name) throws SdkException2
  {
    if(responseCode == 200)
    {
      if(rawData.isEmpty())
      {
        throw new SdkException2(ErrorUtils.backendError(ResultCode.INVALID_RESPONSE,
                                                        "Empty response received"));
      }
      else
      {
        try
        {
          JSONObject body;
          try
          {
            // A body that is not valid JSON becomes an empty object, so the lookup below fails and
            // reports the same INVALID_RESPONSE error as a missing wrapper.
            body = new JSONObject(rawData);
          }
          catch(JSONException e)
          {
            body = new JSONObject();
          }
          final String responseName = name.concat("Response");
          if(responseName == null || responseName.length() == 0)
          {
            throw new JSONException("Name must not be empty or null");
          }
          // Throws JSONException when "<name>Response" is absent or is not an object; the catch
          // below turns it into INVALID_RESPONSE.
          return body.getJSONObject(responseName);
        }
        catch(JSONException ex)
        {
          throw new SdkException2(ErrorUtils.backendError(
                  ResultCode.INVALID_RESPONSE,
                  "Problem parsing/unwrapping response"));
        }
      }
    }
    else
    {
      // For example 404 with "Not Found" gives "HTTP status code '404' (Not Found) received".
      final String msg = String.format(Locale.ENGLISH,
                                       "HTTP status code '%d' (%s) received",
                                       responseCode,
                                       responseMessage);
      final StatusDetail statusDetail = new StatusDetail(responseCode,
                                                         msg);
      SdkStatus2 sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.BACKEND_HTTP_ERROR, statusDetail);
      throw new SdkException2(sdkStatus);
    }
  }
}
