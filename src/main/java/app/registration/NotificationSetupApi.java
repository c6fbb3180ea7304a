package app.registration;

import X7.A_2;

import com.pririvia.mia.sdk.sdk.registration.NotificationUpdate;

import app.coroutines.c_2;
import hc.S_2;

public interface NotificationSetupApi {
    @ic.o_2("notifications/setup")
    public Object setupNotifications(@ic.a_2 NotificationUpdate notificationUpdate, c_2<? super S_2<A_2>> continuation);

}
