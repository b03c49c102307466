/*
 * SSLSocketFactory that forwards every createSocket overload to the platform default factory and
 * then passes each new socket through configureSocket. configureSocket applies a receive buffer
 * size taken from the owning NetworkDataSource when that value is positive, and always registers
 * the socket with the owner. Cipher suite queries pass straight through to the delegate.
 */
package app.ads2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
  public SSLSocketFactory delegate;
  public final NetworkDataSource owner;

  public TlsSocketFactory(NetworkDataSource networkDataSource) {
    // The delegate comes from SSLSocketFactory.getDefault(), so the sockets use the platform's
    // default TLS settings; the field is not final.
    delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    owner = networkDataSource;
  }

  @Override
  public final Socket createSocket(String str, int i) throws IOException {
    Socket socketCreateSocket = delegate.createSocket(str, i);
    configureSocket(socketCreateSocket);
    return socketCreateSocket;
  }

  @Override
  public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2)
      throws IOException {
    Socket socketCreateSocket = delegate.createSocket(str, i, inetAddress, i2);
    configureSocket(socketCreateSocket);
    return socketCreateSocket;
  }

  @Override
  public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
    Socket socketCreateSocket = delegate.createSocket(inetAddress, i);
    configureSocket(socketCreateSocket);
    return socketCreateSocket;
  }

  @Override
  public final Socket createSocket(
      InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
    Socket socketCreateSocket = delegate.createSocket(inetAddress, i, inetAddress2, i2);
    configureSocket(socketCreateSocket);
    return socketCreateSocket;
  }

  /**
   * Layers TLS over an existing socket; under the SSLSocketFactory contract the boolean says
   * whether closing the new socket also closes the one it wraps.
   */
  @Override
  public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
    Socket socketCreateSocket = delegate.createSocket(socket, str, i, z);
    configureSocket(socketCreateSocket);
    return socketCreateSocket;
  }

  // Applies the owner's receive buffer size, if any, and registers the socket with the owner.
  public final Socket configureSocket(Socket socket) throws SocketException {
    // The value from getSourceId(owner) is used as the receive buffer size; zero or a negative
    // value leaves the system default in place.
    if (NetworkDataSource.getSourceId(owner) > 0) {
      socket.setReceiveBufferSize(NetworkDataSource.getSourceId(owner));
    }
    // Registration happens whether or not a buffer size was applied, so the owner sees every
    // socket this factory creates.
    NetworkDataSource.addOpenSocket(owner, socket);
    return socket;
  }

  @Override
  public final String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public final String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }
}
