/*
 * One class serves several small factory and lookup interfaces. It creates key factories, resolves
 * a named entry in two stages, builds a concurrent sorted map, and builds a service provider from
 * a locator; its dispatch and clear methods have empty bodies.
 */
package app.suggest;

import app.core.ServiceLocator;

import results.LookupResult;

import lookup.Lookup;
import lookup.ResourceLookup;

import android.content.Context;

import app.result.dispatch.ResultSink;

import objects.ObjectFactory;

import services.ServiceProvider;

import keys.ServiceKey;

import crypto.CipherFactory;

import components.ComponentFactory;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.ConcurrentSkipListMap;

public final class SharedKeyFactory implements CipherFactory, ResultSink, ResourceLookup, ObjectFactory, ComponentFactory {
    public static SharedKeyFactory instance;

    @Override
    public Object createKeyFactory(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        // A null provider lets the platform pick the first installed provider that supports the
        // algorithm; an unknown algorithm raises NoSuchAlgorithmException.
        if (provider == null)
            return KeyFactory.getInstance(algorithm);
        else
            return KeyFactory.getInstance(algorithm, provider);
    }

    @Override
    public void dispatch(int code, Serializable value) {
    }

    @Override
    public LookupResult resolve(Context context, String entryName, Lookup lookup) {
        LookupResult result = new LookupResult();
        // The primary lookup runs first, and the secondary lookup runs only when the primary
        // returned 0; status 1 marks a primary hit and -1 a secondary hit.
        result.primary = lookup.lookupPrimary(context, entryName, true);

        if (result.primary != 0) {
            result.status = 1;
        } else {
            result.secondary = lookup.lookupSecondary(context, entryName);
            if (result.secondary != 0)
                result.status = -1;
        }
        return result;
    }

    @Override
    public Object construct() {
        // Keys are kept in natural order, so they must be mutually Comparable.
        return new ConcurrentSkipListMap();
    }

    @Override
    public void clear() {
    }

    @Override
    public Object create(ServiceLocator serviceLocator) {
        // Fetches the ServiceKey from the locator and wraps it in a new provider on each call.
        return new ServiceProvider(serviceLocator.get(ServiceKey.class));
    }
}
