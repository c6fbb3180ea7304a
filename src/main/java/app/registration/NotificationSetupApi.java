/*
 * Declares a Retrofit POST to notifications/setup that sends a NotificationUpdate as the body. It
 * resumes through the Continuation with a Response whose body type is Unit.
 */
package app.registration;

import kotlin.Unit;

import com.pririvia.mia.sdk.sdk.registration.NotificationUpdate;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationSetupApi {
    @POST("notifications/setup")
    public Object setupNotifications(@Body NotificationUpdate notificationUpdate, Continuation<? super Response<Unit>> continuation);

}
