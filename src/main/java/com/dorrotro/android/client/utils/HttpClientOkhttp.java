/*
 * Sends the request configured through HttpClient with OkHttp instead of HttpURLConnection. Each
 * call builds a new OkHttpClient from the stored timeouts, redirect flag and TLS protocols, then
 * sends the message and headers. It records the status, the body text and the first peer
 * certificate in the channel bindings. Unlike the base class, it reads the body for every status
 * and never fills the response headers, so getHeader keeps whatever an earlier call left.
 */
package com.dorrotro.android.client.utils;

import okhttp3.Request;
import okhttp3.tls.HandshakeCertificates;

import okhttp3.internal.platform.Platform;

import android.util.Base64;

import okhttp3.RequestBody;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;


import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.OkHttpClient;

public class HttpClientOkhttp extends HttpClient{

    @Override
    public HttpClient sendRequest() throws IOException, CertificateEncodingException {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        // Values are in milliseconds, and OkHttp treats 0 as no timeout.
        builder.connectTimeout(defaultConnectionTimeout, timeUnit);
        builder.readTimeout(defaultSocketTimeout, timeUnit);
        builder.followRedirects(mFollowRedirects);
        // OkHttp needs an X509TrustManager alongside a custom factory, so one is built from the
        // platform trust manager's accepted issuers.
        if (mAllowedSslProtocols!=null){
            TlsSocketFactory factory = new TlsSocketFactory().setAllowedSslProtocols(mAllowedSslProtocols);
            HandshakeCertificates.Builder trustManager = new HandshakeCertificates.Builder();
            for (X509Certificate issuer : Platform.get().platformTrustManager().getAcceptedIssuers()) trustManager.addTrustedCertificate(issuer);
            builder.sslSocketFactory(factory, (X509TrustManager) trustManager.build().trustManager());
        }

        OkHttpClient client = new OkHttpClient(builder);
        Request.Builder requestBuilder = new Request.Builder();

        String str = mURL.toString();

        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        // HttpUrl.get throws IllegalArgumentException for a URL whose scheme is not http or https.
        urlBuilder = HttpUrl.get(str).newBuilder();


        requestBuilder.url(urlBuilder.build());


        RequestBody body= null;
        // Unlike the base class, any non-null message becomes a body, even an empty one. The null
        // media type adds no Content-Type.
        if (mMessage != null){
            body = RequestBody.create(mMessage, null);
        }
        requestBuilder.method(mHttpMethod.name(), body);
        if ( mHeaders != null ) {
            // mHeaders holds one value per name, so addHeader sends each name once.
            for( String name: mHeaders.keySet() )
                requestBuilder.addHeader(name,mHeaders.get(name));
        }

        Request  request = requestBuilder.build();


        String method = request.method();
        HttpUrl requestURL = request.url();
        Headers requestHeaders = request.headers();

        Logger.d("HttpClientOkhttp", "The request headers:\n" +  method + " " + requestURL+ "\n" + requestHeaders);

        if (mMessage != null) {
            Logger.d("HttpClientOkhttp", "The request message: " + mMessage);
        }

        // execute blocks the calling thread until the response arrives, or fails with IOException
        // on a timeout.
        Response response = client.newCall(request).execute();

        mStatus = response.code();

        ResponseBody body1 =  response.body();
        mResponse = body1 != null?body1.string(): "";

        List<Certificate> certificates =  response.handshake().peerCertificates();
        if (!certificates.isEmpty()){

            byte[] encoded = certificates.get(0).getEncoded();

            String dataString = Base64.encodeToString(encoded, 10);

            setTlsCert(dataString);
        }
        Headers responseHeaders = response.headers();
        Logger.d("HttpClientOkhttp", "The response headers:\n" + responseHeaders);
        if (mResponse != null) {
            Logger.d("HttpClientOkhttp", "The response message: " + mResponse);
        }

        return this;
    }


}
