package com.telmerex.mobile.sdk.filter;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.obvavan.inroomdining.TaggedDispatcher;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.telmerex.mobile.sdk.core.SdkStatus2;
import com.telmerex.mobile.sdk.core.StatusDetail;
import com.telmerex.mobile.sdk.exception.SdkException2;
import com.telmerex.mobile.sdk.listener.ResponseListener;
import com.telmerex.mobile.sdk.model.ResultCode;
import unnamed.ComposeAndStringHelpers;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

/**
 * This class provides HTTP access to the backend.
 */
public class HttpClient2
{
  /**
   * @param callbackHandler Handler kept by this client.
   * @param baseUrl Backend URL to access.
   * @param apiKey API key to use for authentication.
   * @param privateKey Private key to use for authentication.
   * @param useCustomTrustAnchors Use custom SSL trust anchors (certificates) to
   *            verify server's authenticity. Use this feature to implement SSL
   *            cert pinning.
   * @param trustAnchors List of SSL trust-anchors (certificates) to use.
   * @param version Version of the SDK.
   * @throws SdkException2
   */
  public HttpClient2(final Handler callbackHandler,
                     final String baseUrl,
                     final String apiKey,
                     final String privateKey,
                     final boolean useCustomTrustAnchors,
                     final Certificate[] trustAnchors,
                     final String version) throws SdkException2
  {
    authenticated = false;
    this.handler = callbackHandler;
    this.baseUrl = baseUrl;
    this.version = version;
    this.useCustomTrust = useCustomTrustAnchors;
    // The array is cloned so later changes to the caller's array do not alter the trust anchors. A
    // null array becomes an empty one.
    if(trustAnchors != null)
    {
      this.certificates = trustAnchors.clone();
    }
    else
    {
      this.certificates = new Certificate[0];
    }
    // Authentication is enabled only when both keys are non-empty. Otherwise requests carry no
    // Authorization header.
    if(!"".equals(apiKey) && !"".equals(privateKey))
    {
      authenticated = true;
      // Flag 2 is Base64.NO_WRAP, which keeps the encoded value on one line as a header value
      // requires.
      authHeader = Base64.encodeToString(androidx.compose.animation.b.n(apiKey, ":", privateKey)
          .getBytes(StandardCharsets.UTF_8), 2);
    }
    // Runs last because it reads useCustomTrust and certificates, which must already be set.
    initSslContext();
  }

  /**
   * @param path Path of resource to request in a POST request.
   * @param requestData Data that shall be sent in payload.
   * @param listener Listener to notify with the result.
   */
  public final void postAsync(String path,
                              JSONObject requestData,
                              ResponseListener listener)
  {
    // Each call builds its own request object and runs on a shared pool that reuses idle threads.
    // The work runs off the calling thread and receives a handler bound to the main looper.
    final BackendRequest backendRequest = new BackendRequest(this, new TaggedDispatcher(21, this, listener));

    REQUEST_EXECUTOR.execute(new androidx.media3.exoplayer.source.f(4, backendRequest, path,
        requestData, new Handler(Looper.getMainLooper())));
  }

  public final HttpsURLConnection openConnection2(String url) throws SdkException2
  {
    HttpsURLConnection connection;
    try
    {
      // Only https URLs work. Any other connection type fails this cast with ClassCastException,
      // which is not an IOException and so is not turned into SdkException2.
      connection = (HttpsURLConnection) (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
      // Connect and read each time out after 60000 ms, which is 60 seconds.
      connection.setConnectTimeout(60000);
      connection.setReadTimeout(60000);
      // Builds the factory lazily if it has not been built yet.
      if(sslFactory == null)
      {
        initSslContext();
      }
      connection.setSSLSocketFactory(sslFactory);
      return connection;
    }
    catch(final IOException ex)
    {
      // Open failures become BACKEND_HTTP_ERROR with HTTP_NETWORK_PROBLEM as the detail code.
      final String msg = ComposeAndStringHelpers.concatStrings("Problem opening URL connection: ",
                                                 ex.getLocalizedMessage());
      final StatusDetail statusDetail = new StatusDetail(ResultCode.HTTP_NETWORK_PROBLEM
                                                             .getCode(),
                                                         msg);
      SdkStatus2 sdkStatus = new SdkStatus2(SdkStatus2.StatusCode.BACKEND_HTTP_ERROR, statusDetail);
      throw new SdkException2(sdkStatus);
    }
  }

  public final void addAuthHeader(HttpsURLConnection connection)
  {
    if(authenticated)
    {
      connection.setRequestProperty("Authorization", "Basic " + authHeader);
    }
  }

  /**
   * With version "2.4" the header becomes "TelmerexMobileSdk/V2.4".
   */
  public final void addUserAgent(HttpsURLConnection connection)
  {
    connection.setRequestProperty("User-Agent", "TelmerexMobileSdk/V" + version);
  }

  /**
   * Without custom trust, init with null trust managers uses the platform defaults.
   */
  public final void initSslContext() throws SdkException2
  {
    try
    {
      if(useCustomTrust)
      {
        KeyStore trustStore = KeyStore.getInstance("BKS");
        // Loading with null creates an empty store, so only the certificates added below are
        // trusted. If none is added, every server fails verification.
        trustStore.load(null);
        if(certificates != null)
        {
          for(Certificate cert : certificates)
          {
            try
            {
              // The alias is the subject DN, so two anchors with the same subject overwrite each
              // other. Non-X.509 entries and other failures are skipped silently.
              trustStore.setCertificateEntry(((X509Certificate) cert).getSubjectDN().getName(), cert);
            }
            catch(Exception ignored)
            {
            }
          }
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(trustStore);
        TlsSocketFactory tlsSocketFactory = new TlsSocketFactory();
        tlsSocketFactory.context = SSLContext.getInstance("TLS");
        tlsSocketFactory.context.init(null, trustManagerFactory.getTrustManagers(), null);
        sslFactory = tlsSocketFactory;
      }
      else
      {
        TlsSocketFactory tlsSocketFactory = new TlsSocketFactory();
        tlsSocketFactory.context = SSLContext.getInstance("TLS");
        tlsSocketFactory.context.init(null, null, null);
        sslFactory = tlsSocketFactory;
      }
    }
    catch(final Exception ex)
    {
      // Any setup failure becomes SdkException2 with BACKEND_ERROR and the original exception as
      // cause.
      throw ErrorUtils.fromException(ex);
    }
  }

  private static final ExecutorService   REQUEST_EXECUTOR     = Executors.newCachedThreadPool();

  public final Handler                    handler;

  /**
   * Indicates whether requests carry a Basic authorization header.
   */
  public boolean                          authenticated;
  /**
   * Base64-encoded private and API keys. Encode as "APIKEY:PRIVATEKEY".
   */
  public String                           authHeader;
  public final String                     baseUrl;
  public final String                     version;
  public final boolean                    useCustomTrust;
  public final Certificate[]              certificates;
  // Computed
  public TlsSocketFactory                 sslFactory           = null;
}
