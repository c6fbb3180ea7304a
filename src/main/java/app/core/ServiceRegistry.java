/*
 * Holds one static EventBuilder, built when the class loads. Its first map ties three class keys,
 * this class and two model types, to their singleton sources. It also gets a second, empty map, a
 * fallback handler and the value 9.
 */
package app.core;

import java.util.HashMap;

public abstract class ServiceRegistry  {

    public static final app.events.EventBuilder registry;

    static {
        HashMap<Class<?>, Object> hashMap = new HashMap<>();
        HashMap<Class<?>, Object> hashMap1 = new HashMap<>();
        app.handlers.ValueHandler fallbackHandler = app.defaults.DefaultHandlers.INSTANCE;
        hashMap.put(ServiceRegistry.class, ServiceRegistrySource.INSTANCE);
        hashMap1.remove(ServiceRegistry.class);
        hashMap.put(app.model.AuthenticatorInfo2.class, DefinitionSource.INSTANCE);
        hashMap1.remove(app.model.AuthenticatorInfo2.class);
        hashMap.put(app.model.DefinitionType.class, DefinitionTypeSource.INSTANCE);
        hashMap1.remove(app.model.DefinitionType.class);
        // Both maps are copied into new HashMaps before being handed over, so the builder does not
        // share the local maps.
        registry = new app.events.EventBuilder(new HashMap(hashMap), new HashMap(hashMap1), fallbackHandler, 9);

    }

}
