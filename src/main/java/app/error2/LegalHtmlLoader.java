/*
 * Runs as a Kotlin suspend lambda that builds a complete HTML page from a bundled stylesheet asset
 * and a body fetched over HTTP with the repository's OkHttpClient. invokeSuspend reads and adapts
 * the stylesheet, builds a request from url, executes it and embeds the response body, returning
 * LegalHtmlResult(html, true) on success. Invalid urls, non-2xx responses and I/O errors during
 * the fetch are logged and answered with the no-argument LegalHtmlResult. A missing stylesheet
 * only drops the styles.
 */
package app.error2;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import okhttp3.Request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * Loads a legal document from the given url and wraps it in an html page
 * styled with the bundled stylesheet.
 */
public final class LegalHtmlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured inputs: host supplies the Android context and the lazily created HTTP client,
     * margin is spliced into the stylesheet, and url is the page to fetch.
     */
    public final LegalDocsRepository host;
    public final String margin;
    public final String url;

    public LegalHtmlLoader(LegalDocsRepository host, String margin, String url, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.host = host;
        this.margin = margin;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Coroutine entry: creates a fresh instance bound to the caller's continuation, then
        // starts its body with Unit, since no resume value exists yet.
        return ((LegalHtmlLoader) create(coroutineScope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        String url = this.url;
        String margin = this.margin;
        LegalDocsRepository host = this.host;
        // Copies the three captured fields into a new instance so each run has its own
        // continuation; the scope argument is not kept.
        return new LegalHtmlLoader(host, margin, url, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String css;
        String content;
        String url = this.url;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it runs straight through on the first call.
        kotlin.ResultKt.throwOnFailure(result);
        String margin = this.margin;
        LegalDocsRepository repository = this.host;
        Context context = repository.context;
        // Read the bundled stylesheet and insert the configured horizontal margin.
        try {
            AssetManager assets = context.getAssets();
            InputStream stream = assets.open("legaldocs.css");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            // Decodes as UTF-8 with an 8192-char buffer; the loop copies chunks into the writer
            // until read returns -1.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, charset), 8192);
            try {
                StringWriter stringWriter = new StringWriter();
                char[] buffer = new char[8192];
                for (int count = reader.read(buffer); count >= 0; count = reader.read(buffer)) {
                    stringWriter.write(buffer, 0, count);
                }
                String text = stringWriter.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                // Replaces every occurrence of the token, matching case-sensitively; a stylesheet
                // without the token passes through unchanged.
                css = kotlin.text.StringsKt.replace(text, "_body_horizontal_margin_", margin, false);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // Closes the reader while keeping the first exception as primary, then
                    // rethrows it. An IOException thrown here is still caught by the outer handler
                    // below.
                    CloseableKt.closeFinally(reader, th);
                    throw th2;
                }
            }
            CloseableKt.closeFinally(reader, null);
        } catch (IOException e) {
            timber.log.Timber.Forest.e(e, "Unable to read local css file.");
            // A missing or unreadable asset is not fatal: the page is still built, only with an
            // empty style block.
            css = "";
        }
        Request request;
        try {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            request = builder.build();
        } catch (IllegalArgumentException e) {
            timber.log.Timber.Forest.e(e, "Incorrect url format error. Please check \"" + url + "\" url");
            return new LegalHtmlResult();
        } catch (IllegalStateException e) {
            timber.log.Timber.Forest.e(e, "loadHtml");
            return new LegalHtmlResult();
        }
        try {
            // execute() is the synchronous OkHttp call and blocks the current thread until the
            // response headers arrive. This body does not switch dispatcher itself, so the
            // caller's context decides the thread.
            okhttp3.Response response = ((okhttp3.OkHttpClient) ((kotlin.Lazy) repository.httpClient).getValue()).newCall(request).execute();
            LegalHtmlResult page;
            try {
                // isSuccessful is true only for status codes 200 to 299; any other status produces
                // the empty result.
                if (response.isSuccessful()) {
                    okhttp3.ResponseBody body = response.body();
                    if (body != null) {
                        content = body.string();
                    } else {
                        // A successful response without a body falls back to app string
                        // 2131820580, so the page is still built.
                        content = context.getString(2131820580);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(content, "getString(...)");
                    }
                    // trimIndent drops the blank first and last lines and strips the smallest
                    // indentation shared by all non-blank lines. Because css and content are
                    // spliced in first, any of their later lines that starts at column 0 makes
                    // that minimum 0, and the template's own indentation then stays in the output.
                    String html = kotlin.text.StringsKt.trimIndent("\n        <html>\n            <head>\n                <style>\n                    " + css + "\n                </style>\n            </head>\n            <body lang=\"de\">\n                " + content + "    \n            </body>\n        </html>\n        ");
                    page = new LegalHtmlResult(html, true);
                } else {
                    page = new LegalHtmlResult();
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    // closeFinally releases the response before the exception leaves this block.
                    CloseableKt.closeFinally(response, th);
                    throw th2;
                }
            }
            // The response is closed on both paths. The page is already built by now from
            // body.string(), which reads the whole body into memory.
            CloseableKt.closeFinally(response, null);
            return page;
        } catch (IOException e) {
            timber.log.Timber.Forest.e(e, "loadHtml");
            return new LegalHtmlResult();
        }
    }
}
