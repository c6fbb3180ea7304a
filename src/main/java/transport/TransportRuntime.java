/*
 * Process-wide runtime holding the UI and worker executors, the event store and the uploader.
 * initialize must run with the application context before getInstance, which otherwise throws.
 * createTransport builds a transport from an event's encodings and extras.
 */
package transport;

import android.content.Context;

import app.transport.EventStore;

import F3.ExecutorConfig;
import F3.Uploader;

import A.InitTask;

import I3.Executor;

import T4.RuntimeBuilder;

import Y5.EventBuilder;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

import w3.Encoding;
import x3.Event;

public final class TransportRuntime {

    public static volatile DismissClickListener instance = null;

    public final EventStore eventStore;
    public final Executor uiExecutor;
    public final Executor workerExecutor;
    public final Uploader uploader;

    public TransportRuntime(
            Executor uiExecutor,
            Executor workerExecutor,
            EventStore eventStore,
            Uploader uploader,
            ExecutorConfig workScheduler) {

        this.uiExecutor = uiExecutor;
        this.workerExecutor = workerExecutor;
        this.eventStore = eventStore;
        this.uploader = uploader;
        // Construction also passes an InitTask built from workScheduler to
        // workScheduler.a.execute.
        InitTask task = new InitTask(12, workScheduler);
        workScheduler.a.execute(task);
    }

    public static TransportRuntime getInstance() {
        DismissClickListener holder = instance;
        if (holder == null) {
            throw new IllegalStateException("Not initialized!");
        }
        // The runtime is obtained through holder.X on every call; no copy is stored here.
        return (TransportRuntime) holder.X.get();
    }

    public static void initialize(Context applicationContext) {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two holders; volatile makes the written holder visible to other threads.
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    RuntimeBuilder builder = new RuntimeBuilder();
                    applicationContext.getClass();
                    builder.a = applicationContext;
                    instance = builder.a();
                }
            }
        }
    }

    public final RegistrationsFragment createTransport(Event set) {
        Set<Encoding> encodings;
        if (set != null) {
            // A non-null event takes its encodings as a read-only view of Event.d.
            encodings = Collections.unmodifiableSet(Event.d);
        } else {
            encodings = Collections.singleton(new Encoding("proto"));
        }

        EventBuilder builder = DefinitionClient.a();
        set.getClass();
        builder.b = "cct";
        String name1 = set.a;
        String str = set.b;
        // Extras are encoded as "1$<name>\<value>" in UTF-8, or left null when both parts are missing
        if (name1 != null || str != null) {
            // Example: name a with a null value gives the bytes of 1$a\ and nothing after; a null
            // name with value v gives 1$null\v, since Java writes null as the text null.
            str = str == null ? "" : str;
            builder.c = ((("1$" + name1) + "\\") + str).getBytes(Charset.forName("UTF-8"));
        } else {
            builder.c = null;
        }

        DefinitionClient transportContext = builder.b();
        return new RegistrationsFragment(encodings, transportContext, this);
    }
}
