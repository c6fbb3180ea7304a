/*
 * Gathers several factory and adapter callbacks in one class, whose int type picks what create
 * builds. Static helpers turn a list of protocol versions into their names, dropping HTTP_1_0, and
 * encode those names as length-prefixed strings in a ProtocolBuffer. The instance methods mostly
 * delegate: key agreements to KeyAgreement, resource IDs to ResourceLookup, ASN values to the
 * reader, strings to the event holder and messages to LogFacade.
 */
package app.registration2;

import app.core.ServiceLocator;
import app.core.EventHolder;

import android.content.Context;

import app.collections.CollectionUtils;

import app.cert.ServiceRegistry;

import transport.Transport;
import transport.TransportConfig;
import transport.TransportFactory;
import transport.TransportRegistry;

import component.ComponentFactory;

import crypto.CipherFactory;

import provider.ContextProvider;
import provider.ProviderConfig;
import provider.ProviderLookup;

import asn.AsnTypeAdapter;
import asn.AsnReader;

import objects.ObjectFactory;

import modules.KeyAgreementFactory;
import modules.ResourceLookup;

import logging.LogFacade;

import buffer.ProtocolBuffer;

import firelog.FirelogWriter;

import inject.ProviderWrapper;
import inject.ProviderInjector;

import protocol.ProtocolVersion;

import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.net.ProtocolException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.crypto.KeyAgreement;

public final class ProtocolHelper implements CipherFactory, AsnTypeAdapter, KeyAgreementFactory, ObjectFactory, ComponentFactory, ServiceRegistry {
    /**
     * Selects the branch of create: 2 and 3 have their own branches, and every other value builds
     * a ProviderInjector.
     */
    public final int type;

    public static ProtocolHelper sFirstInstance;
    public static ProtocolHelper sSecondInstance;

    public ProtocolHelper(int type) {
        this.type = type;
    }

    /**
     * Works in two passes. The first copies every version other than HTTP_1_0 into a new list; the
     * second collects each survivor's protocolName in order. An empty input yields an empty list,
     * and a null list fails the parameter check.
     */
    public static ArrayList toProtocolNames(List<ProtocolVersion> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");

        Iterable<ProtocolVersion> source = (Iterable)protocols;
        Iterator it = source.iterator();
        Object filtered = new ArrayList();

        Object element;
        while(it.hasNext()) {
            element = it.next();
            ProtocolVersion protocol = (ProtocolVersion)element;
            if (!(protocol == ProtocolVersion.HTTP_1_0)) {
                ((ArrayList)filtered).add(element);
            }
        }

        source = (Iterable)filtered;
        Collection names = (Collection)(new ArrayList(CollectionUtils.mapCapacity(source, 10)));
        it = source.iterator();

        while(it.hasNext()) {
            element = it.next();
            names.add(((ProtocolVersion)element).protocolName);
        }

        return (ArrayList)((List)names);
    }

    /**
     * Built on the filtered names, so HTTP_1_0 never appears in the output. For a list holding
     * HTTP_1_0 and one version whose protocolName is "h2", only "h2" is written: first its length
     * 2, then the string.
     */
    public static byte[] encodeProtocols(List<ProtocolVersion> protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        ProtocolBuffer buffer = new ProtocolBuffer();
        Iterator it = toProtocolNames(protocols).iterator();

        // Each name is written with its length in front of it
        while(it.hasNext()) {
            String name = (String)it.next();
            buffer.writeLength(name.length());
            buffer.writeString(name);
        }

        return buffer.toByteArray(buffer.size);
    }

    /**
     * If the java.vm.name property is unset, equals receives null and the result is false.
     */
    public static boolean isDalvik() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    @Override
    public Object createKeyAgreement(String s, Provider provider) throws NoSuchAlgorithmException {
        if (provider != null) {
            return KeyAgreement.getInstance(s, provider);
        } else {
            return KeyAgreement.getInstance(s);
        }

    }

    @Override
    public Object construct() {
        // Each call returns a new empty ArrayList, so callers never share an instance.
        return (Object) new ArrayList();
    }

    @Override
    public int lookupResource(Context context, String resName) {
        return ResourceLookup.findResource(context, resName);
    }

    @Override
    public Object readValue(AsnReader reader) throws EOFException, ProtocolException {
        return reader.readValue();
    }

    @Override
    public Object create(ServiceLocator services) {
        switch (type) {
            case 2: {
                ProviderConfig config = (ProviderConfig) services.get(ProviderConfig.class);
                Class<TransportRegistry> registryClass = TransportRegistry.class;
                // The class lock guards the shared static factory, so concurrent calls create at
                // most one TransportFactory. The inner block re-enters the same monitor, which
                // Java allows.
                synchronized (registryClass) {
                    // Both required properties are always set at this point
                    byte setProperties = (byte) ((byte) 1 | 2);
                    if (setProperties != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((setProperties & 1) == 0) {
                            builder.append(" enableFirelog");
                        }
                        if ((setProperties & 2) == 0) {
                            builder.append(" firelogEventType");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    TransportConfig transportConfig = new TransportConfig();
                    synchronized (registryClass) {
                        // Created lazily on the first type-2 call and reused after that.
                        if (TransportRegistry.factory == null) {
                            TransportRegistry.factory = new TransportFactory(0);
                        }
                        Transport transport = (Transport) TransportRegistry.factory.create(transportConfig);
                    }
                }
                return new FirelogWriter();
            }
            case 3:
                return new ContextProvider((Context) services.get(Context.class));
            default:
                ProviderWrapper wrapper = (ProviderWrapper) services.get(ProviderWrapper.class);
                ProviderLookup lookup = (ProviderLookup) services.get(ProviderLookup.class);
                ProviderConfig config = (ProviderConfig) services.get(ProviderConfig.class);
                return new ProviderInjector(wrapper, lookup, config);
        }
    }

    @Override
    public void writeValue(EventHolder event, Object value) {
        // The cast runs first, so a value that is not a String fails with ClassCastException
        // before the checks run. A null value passes the cast and is then rejected by the check.
        String stringValue = (String) value;
        Intrinsics.checkNotNullParameter(event, "writer");
        Intrinsics.checkNotNullParameter(stringValue, "value");
        event.writeString(stringValue);
    }

    @Override
    public int lookupResource(Context context, String resName, boolean forceLocale) {
        return ResourceLookup.findResource(context, resName, forceLocale);
    }

    /**
     * Rejects a null message, then logs it through the shared LogFacade instance.
     */
    public void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        LogFacade logFacade = LogFacade.instance;
        LogFacade.log(LogFacade.instance, message, 6);
    }
}
