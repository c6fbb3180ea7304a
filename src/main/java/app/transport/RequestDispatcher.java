package app.transport;

import app.config.Config;

import app.runtime.TransportEntryPoint;

import app.serialization.Serializer;

import app.store.SessionStore;

import app.time.Clock;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the executor, configuration, serializer, session store and clock that transport requests
 * are dispatched with. All are set in the constructor and never change. The logger is named after
 * TransportEntryPoint, not after this class.
 */
public final class RequestDispatcher implements TransportBackend {
   public static final Logger LOG = Logger.getLogger(TransportEntryPoint.class.getName());
   public final Executor executor;
   public final Config config;
   public final Serializer serializer;
   public final SessionStore sessionStore;
   public final Clock clock;

   public RequestDispatcher(Executor executor, Config config, Serializer serializer, SessionStore sessionStore, Clock clock) {
      this.executor = executor;
      this.config = config;
      this.serializer = serializer;
      this.sessionStore = sessionStore;
      this.clock = clock;
   }
}
