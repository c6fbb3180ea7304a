package com.dorrotro.android.client.utils;

import app.core.ServiceLocator;
import app.core.FingerprintViewBinding;

import platform.RegistrationsFragment;

import android.util.Base64;

import app.common.RequestBodies;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import requests.HttpRequest;

import httpcore.HttpResponse;
import httpcore.ResponsePayload;
import httpcore.UrlBuilder;
import httpcore.ParsedUrl;
import httpcore.HeaderList;
import httpcore.DeviceRequestParts;
import httpcore.HttpCallClient;
import httpcore.RequestPayload;

/**
 * Same contract as HttpClient.sendRequest but sent through HttpCallClient. The body is read for
 * every status, not only 200/400/401/500.
 */
public class HttpClientOkhttp extends HttpClient{

    @Override
    public HttpClient sendRequest() throws IOException, CertificateEncodingException {
        DeviceRequestParts builder = new DeviceRequestParts();

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        builder.connectTimeout = httputil.DurationChecks.toMillis(defaultConnectionTimeout, timeUnit);
        builder.readTimeout= httputil.DurationChecks.toMillis(defaultSocketTimeout, timeUnit);
        builder.followRedirects=mFollowRedirects;
        if (mAllowedSslProtocols!=null){
            TlsSocketFactory factory = new TlsSocketFactory().setAllowedSslProtocols(mAllowedSslProtocols);
            // With restricted protocols, the trust manager is filled with the platform's accepted
            // issuers, so validation keeps the platform trust set.
            FingerprintViewBinding trustManager = new FingerprintViewBinding(5);
            ((List<X509Certificate>)trustManager.trustedCertificates).addAll(Arrays.asList(RegistrationsFragment.current.platformTrustManager().getAcceptedIssuers()));
            builder.sslSocketFactory(factory, (X509TrustManager) trustManager.build().trustManager);
        }

        HttpCallClient client = new HttpCallClient(builder);
        ServiceLocator requestBuilder = new ServiceLocator(18);

        String str = mURL.toString();

        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, str);


        requestBuilder.url = urlBuilder.build();


        RequestPayload body= null;
        // Unlike the base class, an empty message still produces a request body.
        if (mMessage != null){
            body = RequestBodies.create(mMessage, null);
        }
        requestBuilder.method(mHttpMethod.name(), body);
        if ( mHeaders != null ) {
            for( String name: mHeaders.keySet() )
                requestBuilder.addHeader(name,mHeaders.get(name));
        }

        HttpRequest  request = requestBuilder.build();


        String method = (String) request.method;
        ParsedUrl requestURL = (ParsedUrl) request.url;
        HeaderList requestHeaders = (HeaderList) request.headers;

        Logger.d("HttpClientOkhttp", "The request headers:\n" +  method + " " + requestURL+ "\n" + requestHeaders);

        if (mMessage != null) {
            Logger.d("HttpClientOkhttp", "The request message: " + mMessage);
        }

        HttpResponse response = client.newCall(request).execute();

        mStatus = response.code;

        ResponsePayload body1 =  response.body;
        mResponse = body1 != null?body1.readText(): "";

        List<Certificate> certificates =  response.handshake.peerCertificates();
        if (!certificates.isEmpty()){

            byte[] encoded = certificates.get(0).getEncoded();

            // 10 is Base64.URL_SAFE | NO_WRAP (8 | 2), so no line breaks need stripping, unlike
            // HttpClient.
            String dataString = Base64.encodeToString(encoded, 10);

            setTlsCert(dataString);
        }
        HeaderList responseHeaders = response.headers;
        Logger.d("HttpClientOkhttp", "The response headers:\n" + responseHeaders);
        if (mResponse != null) {
            Logger.d("HttpClientOkhttp", "The response message: " + mResponse);
        }

        return this;
    }


}
