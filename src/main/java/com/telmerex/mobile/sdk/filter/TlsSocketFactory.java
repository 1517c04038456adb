/*
 * An SSLSocketFactory that passes each socket creation to the factory of the SSLContext held in
 * context, then narrows the new socket's enabled protocols and cipher suites. The context must be
 * set before any call; HttpClient2 sets it right after construction, and a null context throws
 * NullPointerException.
 */
package com.telmerex.mobile.sdk.filter;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory
{

  //_________________________________________________________Public methods_//

  @Override
  public final Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException
  {
    // Layers TLS over the existing socket s; autoClose decides whether closing the TLS socket also
    // closes s.
    return enableSecureCiphers(context.getSocketFactory().createSocket(s,
                                                                       host,
                                                                       port,
                                                                       autoClose));
  }

  @Override
  public final Socket createSocket(final InetAddress host,
                                   final int port,
                                   final InetAddress localHost,
                                   final int localPort) throws IOException
  {
    // Unconnected-to-connected variant bound to a given local address and port, filtered like the
    // others.
    return enableSecureCiphers(context.getSocketFactory().createSocket(host,
                                                                       port,
                                                                       localHost,
                                                                       localPort));
  }

  @Override
  public final Socket createSocket(String host,
                                   int port,
                                   InetAddress localHost,
                                   int localPort) throws IOException
  {
    return enableSecureCiphers(context.getSocketFactory().createSocket(host,
                                                                       port,
                                                                       localHost,
                                                                       localPort));
  }

  @Override
  public final Socket createSocket(InetAddress host, int port) throws IOException
  {
    // Each overload applies the same filtering, so no creation path skips it.
    return enableSecureCiphers(context.getSocketFactory().createSocket(host, port));
  }

  @Override
  public final Socket createSocket(String host, int port) throws IOException
  {
    return enableSecureCiphers(context.getSocketFactory().createSocket(host, port));
  }

  @Override
  public final String[] getDefaultCipherSuites()
  {
    // Both cipher lists come unfiltered from the underlying factory, so they may include suites
    // that enableSecureCiphers later disables.
    return context.getSocketFactory().getDefaultCipherSuites();
  }

  @Override
  public final String[] getSupportedCipherSuites()
  {
    return context.getSocketFactory().getSupportedCipherSuites();
  }

  /**
   * Enables every protocol the socket supports except legacy SSL and early TLS versions, and only the supported cipher suites the filter
   * keeps. Sockets that are not SSLSockets are returned unchanged.
   */
  public static Socket enableSecureCiphers(final Socket socket)
  {
    if(socket instanceof SSLSocket)
    {
      final SSLSocket sslSocket = (SSLSocket) socket;
      // Example: supported [TLSv1, TLSv1.1, TLSv1.2, TLSv1.3] leaves [TLSv1.2, TLSv1.3] enabled.
      // The list is rebuilt from what each socket supports, so newer protocols pass through
      // unchanged.
      sslSocket.setEnabledProtocols(Arrays.stream(sslSocket.getSupportedProtocols())
                                          .filter(p -> !Arrays.asList("SSLv2Hello", "SSLv3", "TLSv1", "TLSv1.1").contains(p))
                                          .toArray(String[]::new));
      // The kept suites are those MultiPredicate(0) accepts, collected into a String[] through
      // StringArrayFactory.
      sslSocket.setEnabledCipherSuites(Arrays.stream(sslSocket.getSupportedCipherSuites())
                                             .filter(new MultiPredicate(0))
                                             .toArray(new StringArrayFactory()));

    }
    return socket;
  }

  //__________________________________________________________Constants_//

  public static final int DEFAULT_MODE              = 0;

  //_________________________________________________________Attributes_//

  public SSLContext context;
}
