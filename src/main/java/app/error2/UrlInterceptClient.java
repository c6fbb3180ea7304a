package app.error2;

import android.webkit.WebResourceRequest;

import android.webkit.WebView;

import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * WebView client that intercepts every navigation request and passes its URL as a string to a
 * callback, which may be null.
 */
public final class UrlInterceptClient extends WebViewClient {
    public final Function1 urlCallback;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        Function1 urlCallback = this.urlCallback;
        // With a null callback, the URL is dropped and nothing else happens.
        if (urlCallback != null) {
            String string = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            urlCallback.invoke(string);
        }
        // Returning true means the WebView never loads the requested page itself, whether or not a
        // callback was set.
        return true;
    }

    public UrlInterceptClient(Function1 urlCallback) {
        super();
        this.urlCallback = urlCallback;
    }
}
