/*
 * Wraps another SSLSocketFactory so that each overridden createSocket overload returns a socket
 * whose enabled protocols are set to TLSv1.1 and TLSv1.2. Every overload forwards its arguments to
 * delegate and passes the result through enableTls. Cipher suite queries return the delegate's
 * lists unchanged.
 */
package net.jalvovia

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TlsSocketFactory : SSLSocketFactory {
    companion object {
        /**
         * This replaces the socket's whole enabled list, so every other protocol version is turned
         * off.
         */
        private val TLS_PROTOCOLS = arrayOf("TLSv1.1", "TLSv1.2")
    }

    val delegate: SSLSocketFactory

    constructor(delegate: SSLSocketFactory) {
        this.delegate = delegate
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return enableTls(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int): Socket {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return enableTls(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(
        address: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ): Socket {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort))
    }

    /**
     * Non-SSL sockets are returned untouched. On an SSLSocket, setting a protocol the socket does
     * not support throws IllegalArgumentException.
     */
    fun enableTls(socket: Socket): Socket {
        if (socket is SSLSocket) {
            socket.enabledProtocols = TLS_PROTOCOLS
        }
        return socket
    }
}
