/*
 * Keeps one shared executor sized to the number of requests in progress. Callers pair startRequest
 * with finishRequest. startRequest raises the count and sets both core and maximum pool size to
 * it, while finishRequest only lowers the count, so the pool shrinks at the next startRequest.
 */
package com.dorrotro.android.client.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class IntentQueue {

    // The pool size follows the count of active requests.
    public static int activeRequests;
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());

    public static void startRequest() {

        activeRequests++;
        if( activeRequests > 1 )
            Logger.w("IntentQueue", activeRequests + " concurrently active requests");

        // Example: the pool is at 3/3, two requests finish (count 1), and a new one starts (count
        // 2). Since 2 is not above 3, the core drops to 2 first, then the maximum.
        if( executor.getCorePoolSize() != activeRequests) {
            Logger.w("IntentQueue", "Setting Pool Size to " + activeRequests);
            // The maximum grows first and shrinks last: a core size above the maximum is rejected.
            if( activeRequests > executor.getMaximumPoolSize() ) {
                executor.setMaximumPoolSize( activeRequests );
                executor.setCorePoolSize( activeRequests );
            } else {
                executor.setCorePoolSize( activeRequests );
                executor.setMaximumPoolSize( activeRequests );
            }
        }
    }

    public static void finishRequest() {
        activeRequests--;
    }

    public static ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
