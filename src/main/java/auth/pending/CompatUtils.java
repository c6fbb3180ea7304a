/*
 * Implements several small factory and codec interfaces in one class: creating a Mac, returning a
 * value unchanged, computing an availability comparison, making an empty TreeMap, rewrapping
 * registrar components, and reading or writing a boolean through AsnReader and EventHolder. The
 * shown methods share no state, and each works only from its arguments.
 */
package auth.pending;

import app.core.EventHolder;

import B4.AvailabilityResult;

import J9.AsnReader;
import J9.AsnTypeAdapter;

import a4.AvailabilityChecker;
import a4.ObjectConstructor;

import android.content.Context;

import com.google.firebase.components.ComponentRegistrar;

import d5.ObjectFactory;

import i5.Component;
import i5.MacFactory;

import i6.ComponentFactory;

import java.io.EOFException;
import java.net.ProtocolException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Mac;

import kotlin.jvm.internal.Intrinsics;

import q.ValueCodec;

import A.WrappedFactory;

public final class CompatUtils implements MacFactory, ValueCodec, AsnTypeAdapter, ObjectConstructor,
        ObjectFactory, ComponentFactory {

    public static volatile CompatUtils instance;

    /**
     * A null provider uses the default provider search of Mac.getInstance; an unknown algorithm
     * throws NoSuchAlgorithmException in both cases.
     */
    @Override
    public Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(algorithm)
                : Mac.getInstance(algorithm, provider);
    }

    @Override
    public Object identity(Object obj) {
        return obj;
    }

    /**
     * The value from availabilityChecker.d goes into result.a and picks the flag for
     * availabilityChecker.i: true when it is 0, false otherwise. That call's result goes into
     * result.b.
     */
    @Override
    public AvailabilityResult checkAvailability(Context context, String str, AvailabilityChecker availabilityChecker) {

        int apkVersion;
        AvailabilityResult result = new AvailabilityResult();
        int c = availabilityChecker.d(context, str);
        result.a = c;

        if (c != 0) {
            apkVersion = availabilityChecker.i(context, str, false);
        } else {
            apkVersion = availabilityChecker.i(context, str, true);
        }
        result.b = apkVersion;

        // 0 when neither version is available, -1 when the first is at least as new, otherwise 1
        int c2 = result.a;
        // Worked values: a=3, b=2 gives -1; a=3, b=3 gives -1; a=0, b=5 gives 1; a=0, b=0 leaves
        // 0.
        if (c2 != 0 || apkVersion != 0)  {
            c2 = c2 >= apkVersion ? -1 : 1;
        }

        result.c = c2;
        return result;
    }

    /**
     * Returns a new, empty TreeMap on each call.
     */
    @Override
    public Object construct() {
        return new TreeMap();
    }

    /**
     * Builds a new list in the registrar's order. Components with a null component.a are added
     * unchanged; the rest are rebuilt with every other field kept and a WrappedFactory around the
     * original component.
     */
    @Override
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        List    list   = componentRegistrar.getComponents();
        ArrayList list2 = new ArrayList<>();
        Iterator   item  = list.iterator();
        while ( item.hasNext() ) {
            Component component = (Component) item.next();
            String name = component.a;
            if (name != null) {
                WrappedFactory factory = new WrappedFactory(8, name, component);
                int type = component.e;
                Set componentLifecycles = component.g;
                Set providedInterfaces = component.b;
                Set dependencies = component.c;
                int instantiation = component.d;
                component = new Component(name, providedInterfaces, dependencies, instantiation, type, factory, componentLifecycles);
            }
            list2.add(component);
        }
        return list2;

    }

    @Override
    public Object readBoolean(AsnReader reader) throws EOFException, ProtocolException {
        // Only a length of exactly 1 is accepted; any other length throws ProtocolException naming
        // the length and the reader.
        if (reader.b() != 1) {
            throw new ProtocolException("unexpected length: " + reader.b() + " at " + reader);
        }
        // Any nonzero value reads as true.
        return reader.b.h() != 0;
    }

    @Override
    public void writeBoolean(EventHolder eventHolder, Object obj) {
        // A null obj fails here with NullPointerException during unboxing, before the writer check
        // runs.
        boolean value = (Boolean) obj;
        Intrinsics.checkNotNullParameter(eventHolder, "writer");
        // True is written as -1 and false as 0.
        eventHolder.f().o(value ? -1 : 0);
    }
}
