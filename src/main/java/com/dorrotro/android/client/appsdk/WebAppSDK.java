/*
 * Exposes native authentication processing to JavaScript in a WebView under the interface name
 * NNLAppSdk. An init overload must run first: it stores the Activity or ActivityProxy and a
 * context, configures the WebView and, in the proxy overload, observes three LiveData sinks. Each
 * JavaScript entry point starts a BaseTask. The task parses the request JSON, stamps it with the
 * page origin recorded by onPageFinished, calls IAppSDK or AppSDK2 and posts the result to a sink.
 * The sink's observer then calls the page function named by callbackName through
 * evaluateJavascript. callbackName is one shared field that every task overwrites, so overlapping
 * requests report to the most recently supplied name.
 */
package com.dorrotro.android.client.appsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dorrotro.android.client.appsdk.common.WebRequestParams;
import com.dorrotro.android.client.utils.ActivityProxy;
import com.dorrotro.android.client.utils.BaseTask;
import com.dorrotro.android.client.utils.JsonObjectAdapter;
import com.dorrotro.android.client.utils.Logger;

import java.util.HashMap;

/**
 * Bridge between Javascript scripts and Native code
 */
public class WebAppSDK {
  public final IAppSDK appSdk;
  public final AppSDK2 appSdk2;
  /**
   * Written by each background task before its result is posted. Observers skip delivery while it
   * is null.
   */
  public String callbackName=null;
  public WebView webView;
  //results posted here are delivered to the page's JavaScript callback
  public final MutableLiveData<String> initOperationResult = new MutableLiveData<>();
  /**
   * Observers for these three sinks are attached only by the ActivityProxy init overload.
   */
  public final MutableLiveData<String> processV2Result = new MutableLiveData<>();
  public final MutableLiveData<FidoOut> processResult = new MutableLiveData<>();
  //params of the web-request (currently only origin)
  public WebRequestParams requestParams = null;
  //real parent of the context
  public Activity activity=null;
  public ActivityProxy activityProxy=null;

  //used for read files
  public Context context=null;

  //for login inside the component of Web-view

  @JavascriptInterface
  public void deleteSession(){
    // CookieManager is process-wide, so this clears cookies for every WebView in the app, not just
    // this one.
    CookieManager.getInstance().removeAllCookies(null);
  }
  public String injectedScript;

  @JavascriptInterface
  public String getResultType(int type){
    ResultType rt=null;
    for (ResultType r:ResultType.values()){
      if (r.ordinal()==type){
        rt=r;
        break;
      }
    }
    if (rt==null)
      rt=ResultType.FAILURE;
    return rt.getMessage(context);
  }
  //expect result outcome or json serialization of the error type
  public class processAsync extends BaseTask<Object> {

    public final MutableLiveData<FidoOut> resultSink;

    public processAsync(MutableLiveData<FidoOut> resultSink) {
      this.resultSink = resultSink;
    }

    @Override
    public void doInBackground(Object ... params) {
      FidoIn in;
      // params[0] is the request JSON and params[1] the page callback name, matching the order
      // used by process.
      String requestJson=(String)params[0];
      callbackName=(String)params[1];
      in = JsonObjectAdapter.GsonBuilder().create().fromJson(requestJson,FidoIn.class);
      // Replaces any origin supplied in the JSON with the origin of the loaded page.
      in.origin = requestParams.getOrigin();
      // When the page sends no channel bindings, a map with the four expected keys, all set to
      // null, is supplied instead.
      if (in.channelBindings==null) {
        HashMap<String,String> cb=new HashMap<String,String>();
        cb.put("serverEndPoint", null);
        cb.put("tlsServerCertificate", null);
        cb.put("cid_pubkey", null);
        cb.put("tlsUnique", null);
        in.channelBindings=cb;
      }
      // Initialization runs on every request; ALREADY_INITIALIZED is accepted the same as SUCCESS.
      ResultType result= appSdk.init(context);
      if (activityProxy != null) in.setCallerActivityProxy(activityProxy);
      else in.setCallerActivity(activity);
      FidoOut out;
      if (result == ResultType.SUCCESS  || result == ResultType.ALREADY_INITIALIZED) out=appSdk.process(in);
      else {
        Logger.e("WebAppSDK", "Failed to initialize IAppSDK. Error " + result);
        // On init failure the page still gets a result: a FidoOut with status FAILURE and no
        // response body.
        out = new FidoOut();
        out.fidoStatus = ResultType.FAILURE;
      }
      // postValue hands the result to the main thread. LiveData may drop earlier values if several
      // are posted before dispatch, so only the last is delivered.
      resultSink.postValue(out);
    }

    @Override
    public void handleException(RuntimeException e, Object ... params) {
      // The exception is only logged and nothing is posted, so the page callback is not called for
      // this request.
      Logger.e("WebAppSDK", e.getMessage());
    }
  }

  @JavascriptInterface
  public void process(String requestJson,String callbackName){

    // Rejects calls made before either init overload has stored a caller.
    if (this.activity==null && this.activityProxy==null)
      throw new IllegalArgumentException("Init not called");
    new processAsync(processResult).execute(requestJson,
            callbackName);
  }

  public class processV2Async extends BaseTask<Object> {

    public final MutableLiveData<String> resultSink;

    public processV2Async(MutableLiveData<String> resultSink) {
      this.resultSink = resultSink;
    }

    @Override
    public void doInBackground(Object ... params) {

      // Without an AppSDK2 the task returns without posting, so the page callback never fires.
      if (appSdk2 == null)
        return;

      String requestJson=(String)params[0];
      String runtime=(String)params[1];
      // Parameter order is request JSON, runtime, then callback name.
      callbackName=(String)params[2];
      AppSDK2.RPData settings = JsonObjectAdapter.GsonBuilder().create().fromJson(requestJson,AppSDK2.RPData.class);
      settings.origin = requestParams.getOrigin();
      String resultJson;
      if (activityProxy != null) settings.setCallerActivityProxy(activityProxy);
      else settings.setCallerActivity(activity);
      // The response object is serialized back to JSON here, and the observer parses it again
      // before calling the page.
      AppSDK2.ResponseData out=appSdk2.process(settings,runtime);
      resultJson=JsonObjectAdapter.GsonBuilder().create().toJson(out);
      resultSink.postValue(resultJson);
    }

    @Override
    public void handleException(RuntimeException e, Object ... params) {
      Logger.e("WebAppSDK", e.getMessage());
    }
  }

  @JavascriptInterface
  public void process(String requestJson,String runtime,String callbackName){
    if (this.activity==null && this.activityProxy==null)
      throw new IllegalArgumentException("Init not called");
    new processV2Async(processV2Result).execute(requestJson,runtime,callbackName);
  }

  //we have 3 parameters:
  //1 is the operation name from AppSDK2.Operation
  //2 is the request in JSON format
  //3 is the name of the callback function
  public class initOperationTask extends BaseTask<Object> {

    public final MutableLiveData<String> resultSink;

    public initOperationTask(MutableLiveData<String> resultSink) {
      this.resultSink = resultSink;
    }

    @Override
    public void doInBackground(Object ... params) {
      if (appSdk2 == null) return;
      String operation=(String)params[0];//operation name
      String requestJson=(String)params[1];//request as JSON
      callbackName=(String)params[2];//javascript callback name
      AppSDK2.RPData settings;
      String resultJson;
      // An operation name that is not an AppSDK2.Operation constant throws
      // IllegalArgumentException, which handleException only logs.
      AppSDK2.Operation operation1=AppSDK2.Operation.valueOf(operation);
      settings = JsonObjectAdapter.GsonBuilder().create().fromJson(requestJson,AppSDK2.RPData.class);
      settings.origin = requestParams.getOrigin();
      if (activityProxy != null) settings.setCallerActivityProxy(activityProxy);
      else settings.setCallerActivity(activity);

      AppSDK2.ResponseData out=appSdk2.initOperation(operation1, settings);
      resultJson=JsonObjectAdapter.GsonBuilder().create().toJson(out);
      resultSink.postValue(resultJson);
    }

    @Override
    public void handleException(RuntimeException e, Object ... params) {
      Logger.e("WebAppSDK", e.getMessage());
    }
  }

  @JavascriptInterface
  public void initOperation(String operation,String requestJson,String callbackName){
    if (this.activity==null && this.activityProxy==null)
      throw new IllegalArgumentException("Init not called");
    new initOperationTask(initOperationResult).execute(operation,requestJson,callbackName);
  }

  @Deprecated
  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public void init(Activity activity,WebView view)
  {
    // This overload registers no LiveData observers, so results posted to the sinks are not
    // forwarded to the page.
    if (activity==null)
      throw new IllegalArgumentException();
    this.activity=activity;
    // Application context is kept for resource and raw-file reads, not the Activity itself.
    context=activity.getApplicationContext();
    init(view);

  }

  @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
  public void init(ActivityProxy activity, WebView view,LifecycleOwner lifecycleOwner) {
    if (activity == null)
      throw new IllegalArgumentException();
    activityProxy = activity;
    context = activity.getApplicationContext();
    initOperationResult.observe(lifecycleOwner, new Observer<String>() {
      @Override
      public void onChanged(String integer) {
        if (callbackName == null)
          return;
        AppSDK2.ResponseData resultResp = JsonObjectAdapter.GsonBuilder().create().fromJson(integer, AppSDK2.ResponseData.class);
        // Newlines are dropped and a null message becomes an empty string, so the generated call
        // stays on one line.
        if (resultResp.message != null) resultResp.message = resultResp.message.replace("\n", "");
        else resultResp.message = "";
        // keep the message inside the single-quoted JavaScript string
        resultResp.message = resultResp.message.replace("\\", "\\\\").replace("'", "\\'");
        // Example: status at ordinal 2 and message it's gives cb(2,'it\'s').
        String javaScriptCode = callbackName + "(" + resultResp.status.ordinal() + ",'" + resultResp.message + "')";
        webView.evaluateJavascript(javaScriptCode, null);
      }
    });
    processV2Result.observe(lifecycleOwner, new Observer<String>() {
      @Override
      public void onChanged(String integer) {
        if (callbackName == null)
          return;
        AppSDK2.ResponseData resultResp = JsonObjectAdapter.GsonBuilder().create().fromJson(integer, AppSDK2.ResponseData.class);
        if (resultResp.message != null) resultResp.message = resultResp.message.replace("\n", "");
        else resultResp.message = "";
        // keep the message inside the single-quoted JavaScript string
        resultResp.message = resultResp.message.replace("\\", "\\\\").replace("'", "\\'");
        String javaScriptCode = callbackName + "(" + resultResp.status.ordinal() + ",'" + resultResp.message + "')";
        webView.evaluateJavascript(javaScriptCode, null);
      }
    });
    processResult.observe(lifecycleOwner, new Observer<FidoOut>() {
      @Override
      public void onChanged(FidoOut integer) {
        if (callbackName == null)
          return;
        // keep the response inside the single-quoted JavaScript string
        String response = String.valueOf(integer.fidoResponse).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // fidoStatus is printed by name, for example cb('SUCCESS','...').
        String javaScriptCode = callbackName + "('" + integer.fidoStatus + "','" + response + "')";
        // Escapes double quotes after the call is assembled. For example, a response {"a":1}
        // becomes cb('SUCCESS','{\"a\":1}'), which JavaScript reads back as {"a":1}.
        javaScriptCode = javaScriptCode.replace("\"", "\\\"");
        webView.evaluateJavascript(javaScriptCode, null);
      }
    });
    init(view);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public void init(WebView webView) {

    // A fresh WebRequestParams clears any origin recorded for an earlier WebView.
    requestParams = new WebRequestParams();
    this.webView = webView;
    WebSettings webSettings = this.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // Only methods marked @JavascriptInterface are callable from the page through this name.
    webView.addJavascriptInterface(this, "NNLAppSdk");
    webSettings.setDomStorageEnabled(true);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    CookieManager cm = CookieManager.getInstance();
    cm.setAcceptCookie(true);
    // Third-party cookies are accepted for this WebView; file-scheme cookies are enabled app-wide
    // through the static setter.
    cm.setAcceptThirdPartyCookies(webView,true);
    CookieManager.setAcceptFileSchemeCookies(true);
  }

  public WebAppSDK(IAppSDK appSdk, AppSDK2 appSdk2) {
    this.appSdk = appSdk;
    this.appSdk2 = appSdk2;
  }

  /**
   * Records the full finished URL as the origin, then injects the bridge script into the page.
   */
  public void onPageFinished (WebView view, String url) {
    requestParams.setOrigin(url);
    if (injectedScript == null){
      // The raw file is read once and cached. If it cannot be read, the field stays null and the
      // read is retried on the next finished page. context must already be set by init.
      injectedScript =WebRequestParams.readRawFile(context,"injectedappsdk");
    }

    if (injectedScript != null) {
      Logger.i("WebAppSDK", "onPageFinished (" + url + "): Inject injectedappsdk.js");
      view.evaluateJavascript(injectedScript,new ScriptResultCallback());
    }
  }
}
