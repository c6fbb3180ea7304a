/*
 * Lazily creates a single process-wide DataStore for a Context extension. The static initializer
 * builds one DataStoreSingleton holding the migrations producer and a coroutine scope.
 * getDataStore creates the store on first use under that holder's lock and returns the same
 * instance on every later call. The store writes through FileStorage on the IO dispatcher.
 */
package app.locale;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.common.CoroutineScopeKt;

import app.coroutines.Delay;

import app.coroutines.DeviceRequestParts;

import app.coroutines.DispatcherHolder;

import app.coroutines.Job;

import app.delegate.DataStoreSingleton;

import app.delegate.MigrationsProducer;

import app.dispatch.KeyData;

import app.dispatchers.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import app.jvm.PropertyReference1Impl;

import app.jvm.Reflection;

import app.preferences.DataStoreFileLambda;

import app.reflect.KProperty;

import app.scheduling.Dispatcher;

import app.scheduling.DispatcherKey;

import app.session.flow.DataStoreImpl;

import app.session.flow.MigrationWrapper;

import app.storage.FileStorage;

import app.locale.DataStore;

import app.wrapper.FunctionWrapper;

import kotlin.jvm.functions.Function1;

import java.util.List;

public abstract class DataStoreKt {
    public static final KProperty[] dataStoreProperties;
    public static final DataStoreSingleton dataStoreHolder;

    static {
        // Property reference that getDataStore passes as the delegate's property argument. Only
        // its presence is checked.
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(DataStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        Reflection reflectionHelper = Reflection.Companion;
        reflectionHelper.getClass();
        dataStoreProperties = new KProperty[]{propertyReference1Impl};
        MigrationsProducer migrationsProducer = MigrationsProducer.DEFAULT;
        DispatcherKey dispatcherKey = DispatcherHolder.MAIN;
        Dispatcher dispatcher = Dispatcher.IO;
        Job createJob = Delay.createJob();
        dispatcher.getClass();
        // Gives the singleton a scope on the IO dispatcher backed by its own Job, together with
        // the default migrations producer.
        dataStoreHolder = new DataStoreSingleton(migrationsProducer, Delay.wrap(CoroutineScopeKt.createScope(dispatcher, createJob)));
    }

    public static final DataStore getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        DataStoreSingleton dataStoreSingleton = dataStoreHolder;
        KProperty kProperty = dataStoreProperties[0];
        dataStoreSingleton.getClass();
        Intrinsics.checkNotNullParameter(kProperty, "property");
        DataStore dataStore = dataStoreSingleton.instance;
        // A non-null instance is returned at once without locking. Only the first callers reach
        // the synchronized block.
        if (dataStore == null) {
            synchronized (dataStoreSingleton.lock) {
                // Checked again inside the lock, because another thread may have created the store
                // while this one was waiting. Without this second check a second store over the
                // same file could be built.
                if (dataStoreSingleton.instance == null) {
                    // The application context is used instead of the caller's context, so the
                    // store does not keep an Activity alive.
                    Context applicationContext = context.getApplicationContext();
                    Function1 function1 = dataStoreSingleton.produceMigrations;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List list = (List) function1.invoke(applicationContext);
                    DeviceRequestParts deviceRequestParts = dataStoreSingleton.parts;
                    DataStoreFileLambda dataStoreFileLambda = new DataStoreFileLambda(21, applicationContext, dataStoreSingleton);
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    // File storage reads and writes on Dispatchers.IO. It gets the file location
                    // lazily from a lambda bound to the application context and the singleton.
                    FileStorage fileStorage = new FileStorage(Dispatchers.IO, new FunctionWrapper(13, dataStoreFileLambda));
                    // Applies the migrations from produceMigrations through one wrapper, then
                    // wraps the core implementation in two DataStore layers.
                    dataStoreSingleton.instance = new DataStore(new DataStore(new DataStoreImpl(fileStorage, CollectionsKt.listOf(new MigrationWrapper(list, null)), new KeyData(), deviceRequestParts)));
                }
                dataStore = dataStoreSingleton.instance;
                // The store was either just built or built by another thread, so it cannot be null
                // at this point.
                Intrinsics.checkNotNull(dataStore);
            }
        }
        return dataStore;
    }
}
