/*
 * Sends one HTTP request built through chained setters and keeps its outcome on the object for the
 * getters. Callers set a URL, which sendRequest needs, plus an optional method, headers, cookies,
 * body, timeouts, redirect flag and TLS protocol list. sendRequest opens an HttpURLConnection,
 * writes the body, and stores the status, response headers and body text. For HTTPS it also saves
 * the server certificate, Base64 encoded, in a fresh channel bindings map. createInstance gets
 * clients from the replaceable static factory and applies the configured request timeout.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;


public class HttpClient {
    /**
     * Keys of the channel bindings map; createChannelBindings puts all four with null values.
     */
    protected static final String tlsServerCertificate = "tlsServerCertificate";
    protected static final String tlsUnique = "tlsUnique";
    protected static final String cid_pubkey = "cid_pubkey";
    protected static final String serverEndPoint = "serverEndPoint";

    public enum HttpMethod { GET, POST };

    protected URL mURL;
    protected HttpMethod mHttpMethod = HttpMethod.POST;
    protected Map<String, String> mHeaders;
    protected Map<String, List<String>> mResponseHeaders;
    protected String mMessage;
    protected String mResponse = "";
    protected int mStatus;
    protected boolean mFollowRedirects = true;
    protected Map<String, String> mChannelBindings = null;
    protected String[] mAllowedSslProtocols = null;

    /**
     * Both stay 0 until setTimeout runs, and HttpURLConnection treats 0 as no timeout.
     * createInstance sets them from the configured request timeout.
     */
    protected int defaultConnectionTimeout;
    protected int defaultSocketTimeout;

    /**
     * Replaced through setFactory; createInstance asks it for each client, so a Factory subclass
     * can hand out a subclass such as HttpClientOkhttp.
     */
    public static Factory factory = new Factory();

    public HttpClient setUrl(String url) throws MalformedURLException {
        mURL = new URL(url);
        return this;
    }

    public HttpClient setMessage(String message) {
        mMessage = message;
        return this;
    }

    public HttpClient setMethod(HttpMethod method) {
        mHttpMethod = method;
        return this;
    }

    public HttpClient setAllowedSSLProtocols(final String[] sslProtocols) {
        mAllowedSslProtocols = sslProtocols;
        return this;
    }

    public HttpClient setFollowRedirects(boolean flag) {
        mFollowRedirects = flag;
        return this;
    }

    /**
     * A later value replaces an earlier one for the same name, and the HashMap does not keep the
     * order in which headers were added.
     */
    public HttpClient addHeader(String headerName, String headerValue) {
        if (mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        mHeaders.put(headerName, headerValue);
        return this;
    }

    public HttpClient setCookies(String cookies) {
        return addHeader("Cookie", cookies);
    }

    /**
     * New cookies go in front of the existing Cookie header: with "a=1" set, addCookies("b=2")
     * gives "b=2;a=1". setCookies replaces the header instead.
     */
    public HttpClient addCookies(String cookies) {
        if (mHeaders == null){
            mHeaders = new HashMap<>();
        }else if(mHeaders.containsKey("Cookie")){
            cookies = cookies + ";" + mHeaders.get("Cookie");
        }
        return addHeader("Cookie", cookies);
    }

    public HttpClient setTimeout(int connectionTimeout, int socketTimeout){
        defaultConnectionTimeout = connectionTimeout;
        defaultSocketTimeout = socketTimeout;

        return this;
    }

    public HttpClient sendRequest() throws IOException, CertificateEncodingException {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) mURL.openConnection();
            // The custom socket factory is used only for HTTPS, and only when a protocol list was
            // set.
            if (urlConnection instanceof HttpsURLConnection && mAllowedSslProtocols != null) {

                TlsSocketFactory factory = new TlsSocketFactory().setAllowedSslProtocols(mAllowedSslProtocols);
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(factory);

            }
            urlConnection.setDoInput(true);
            urlConnection.setConnectTimeout(defaultConnectionTimeout);
            urlConnection.setReadTimeout(defaultSocketTimeout);

            urlConnection.setRequestMethod(mHttpMethod.name());
            urlConnection.setInstanceFollowRedirects(mFollowRedirects);
            // Request properties must be set before the connection is made, so headers are applied
            // before any output or response call.
            if ( mHeaders != null ) {
                for( String name: mHeaders.keySet() )
                    urlConnection.setRequestProperty(name, mHeaders.get(name));
            }

            logRequest(urlConnection);

            // The body is sent only when it is non-empty and the method is not GET. getBytes uses
            // the platform default charset, which is UTF-8 on Android.
            if ( mMessage != null && !mMessage.isEmpty() && mHttpMethod != HttpMethod.GET) {
                urlConnection.setDoOutput(true);
                DataOutputStream printout = new DataOutputStream(urlConnection.getOutputStream());
                printout.write(mMessage.getBytes());
                printout.flush();
                printout.close();
            }

            mStatus = urlConnection.getResponseCode();
            mResponseHeaders = urlConnection.getHeaderFields();

            // Only 200, 400, 401 and 500 have their body read: 200 from the input stream, the
            // others from the error stream.
            if ( mStatus == HttpURLConnection.HTTP_OK ||
                    mStatus == HttpURLConnection.HTTP_BAD_REQUEST ||
                    mStatus == HttpURLConnection.HTTP_INTERNAL_ERROR ||
                    mStatus == HttpURLConnection.HTTP_UNAUTHORIZED){

                InputStream is = mStatus == HttpURLConnection.HTTP_OK? urlConnection.getInputStream(): urlConnection.getErrorStream();
                // getErrorStream can return null, and an empty stream then yields "". readLine
                // drops line breaks, so a body of the two lines "a" and "b" is stored as "ab".
                BufferedReader buffer = new BufferedReader(new InputStreamReader(is != null ? is : new ByteArrayInputStream(new byte[0]), Charsets.utf8Charset));
                StringBuilder total = new StringBuilder();
                String line;
                while ((line = buffer.readLine()) != null) {
                    total.append(line);
                }
                buffer.close();
                mResponse = total.toString();
            } else {

                Logger.e( "HttpClient", "HTTPs request failed with error code: " + mStatus + " : " + mURL.toString() );
                mResponse = "";
            }

            // Runs for every HTTPS response whatever its status. certs[0] is the server's own
            // certificate, ahead of any issuer certificates.
            if (urlConnection instanceof HttpsURLConnection) {
                Certificate[] certs = ((HttpsURLConnection) urlConnection).getServerCertificates();
                byte[] encoded = certs[0].getEncoded();

                String dataString = Base64.encodeToString(encoded, Base64.URL_SAFE);
                // android.util.Base64 wraps lines unless NO_WRAP is given, so the line breaks are
                // stripped to keep the value on one line.
                dataString = dataString.replaceAll("\\r\\n|\\n\\r|\\n|\\r", "");

                setTlsCert( dataString);
            }

            logResponse(urlConnection);

        }
        finally {
            if ( urlConnection != null )
                urlConnection.disconnect();
        }
        return this;
    }

    public int getStatusCode() { return mStatus;}

    public String getResponse() { return mResponse;}

    /**
     * itemNum is a zero-based index into the values of that header. The result is null when no
     * headers are stored or there are too few values.
     */
    public String getHeader(String headerName, int itemNum) {
        if ( mResponseHeaders != null ) {
            List<String> values = mResponseHeaders.get(headerName);
            if (values != null && values.size() > itemNum)
                return values.get(itemNum);
        }
        return null;
    }

    public List<String> getHeader(String headerName) {
        if ( mResponseHeaders != null )
            return mResponseHeaders.get(headerName);
        return null;
    }

    /**
     * createChannelBindings builds a new map, so storing the certificate resets every other
     * binding to null.
     */
    public void setTlsCert(String serverCert) {
        createChannelBindings().put(tlsServerCertificate, serverCert);
    }

    public Map<String, String> createChannelBindings() {

        mChannelBindings = new HashMap<>();
        mChannelBindings.put(serverEndPoint, null);
        mChannelBindings.put(tlsServerCertificate, null);
        mChannelBindings.put(cid_pubkey, null);
        mChannelBindings.put(tlsUnique, null);

        return mChannelBindings;
    }

    public Map<String, String> getChannelBindings() {
        return mChannelBindings;
    }

    /**
     * mChannelBindings stays null until setTlsCert has run, so calling this before an HTTPS
     * response throws NullPointerException.
     */
    public String getTlsCert() {
        return mChannelBindings.get(tlsServerCertificate);
    }

    public final void logRequest(HttpURLConnection urlConnection ) {
        {
            Logger.d("HttpClient", "The request headers: " + urlConnection.getRequestMethod()+ " " + urlConnection.getURL()+ " " + urlConnection.getRequestProperties());
        }
        if (mMessage != null) {
            Logger.d("HttpClient", "The request message: " + mMessage);
        }
    }

    public final void logResponse(HttpURLConnection urlConnection) {
        Logger.d("HttpClient", "The response headers: " + urlConnection.getHeaderFields());
        if (mResponse != null) {
            Logger.d("HttpClient", "The response message: " + mResponse);
        }
    }

    /**
     * Synchronized on the class like setFactory, so a factory swap cannot interleave. The single
     * configured value sets both the connect and the read timeout.
     */
    synchronized public static HttpClient createInstance(final Context ctx) {
        HttpClient httpClient = HttpClient.factory.createInstance();

        int timeout = AppSDKConfig.getInstance(ctx).get(AppSDKConfig.Key.requestTimeout).getAsInt();
        httpClient.setTimeout(timeout, timeout);
        return httpClient;
    }

    synchronized public static void setFactory(Factory factory){
        HttpClient.factory = factory;
    }

    public static class Factory{
        public HttpClient  createInstance(){
            return new HttpClient();
        }
    }
}
