/*
 * Layers TLS over an existing socket through SSLCertificateSocketFactory and narrows its enabled
 * protocols. setAllowedSslProtocols chooses the requested list, with TLSv1.2 and TLSv1.1 as the
 * fallback. createSocket(Socket, ...) then enables those that the new socket supports.
 */
package com.dorrotro.android.client.utils;

import android.net.SSLCertificateSocketFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {
    public String[] allowedProtocols;
    public final String tag = "TlsSocketFactory";

    @Override // javax.net.SocketFactory
    public Socket createSocket() {
        return null;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port) {
        return null;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) {
        return null;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port) {
        return null;
    }

    @Override // javax.net.SocketFactory
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) {
        return null;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getDefaultCipherSuites() {
        throw null;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public String[] getSupportedCipherSuites() {
        throw null;
    }

    /**
     * Returns this for chaining. A null or empty array keeps the TLSv1.2 and TLSv1.1 defaults.
     */
    public TlsSocketFactory setAllowedSslProtocols(String[] protocols) {
        this.allowedProtocols = protocols;
        return this;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        String[] protocols = {"TLSv1.2", "TLSv1.1"};
        // The platform factory wraps the given socket for host and port. autoClose decides whether
        // closing the TLS socket also closes the underlying one.
        SSLSocket createSocket = (SSLSocket) ((SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0)).createSocket(socket, host, port, autoClose);
        String[] allowed = this.allowedProtocols;
        if (allowed != null && allowed.length > 0) {
            protocols = allowed;
        }
        String[] supportedProtocols = createSocket.getSupportedProtocols();
        ArrayList arrayList = new ArrayList();
        // Keep only the requested protocols that the socket supports
        for (String protocol : protocols) {
            for (String supported : supportedProtocols) {
                if (supported.equalsIgnoreCase(protocol)) {
                    arrayList.add(protocol);
                    break;
                }
            }
        }
        String[] enabledProtocols = (String[]) arrayList.toArray(new String[0]);
        // When nothing matches, the socket keeps the protocols it had enabled by default instead
        // of getting an empty list.
        if (enabledProtocols.length > 0) {
            StringBuilder sb = new StringBuilder();
            // The log shows each name followed by a semicolon, for example TLSv1.2;TLSv1.1;.
            for (String protocol : enabledProtocols) {
                sb.append(protocol);
                sb.append(";");
            }
            Logger.i(this.tag, "Setting allowed SSL protocols to: " + sb);
            createSocket.setEnabledProtocols(enabledProtocols);
        }
        return createSocket;
    }
}
