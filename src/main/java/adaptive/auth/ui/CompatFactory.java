/*
 * One class serving several small factory and adapter interfaces: cipher lookup, camcorder profile
 * queries, deque construction, provider setup from a service locator, logging of feature-check
 * failures, and DER UTCTime reading and writing. The kind field picks what setup builds, and
 * getInstance keeps a shared kind-0 instance. The two UTCTime methods are inverses over the same
 * GMT pattern: one turns a yyMMddHHmmss'Z' string into epoch milliseconds and the other turns them
 * back.
 */
package adaptive.auth.ui;

import android.media.CamcorderProfile;
import android.util.Log;

import java.io.EOFException;
import java.net.ProtocolException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import app.core.EventHolder;
import app.core.ServiceLocator;

import component.ComponentFactory;
import crypto.CipherFactory;
import der.AdapterRegistry;
import der.AsnReader;
import der.AsnTypeAdapter;
import der.DerAdapters;
import factory.ObjectFactory;
import feature.FeatureCheckListener;
import pool.ObjectPool;
import providers.ProviderConfig;
import providers.ProviderImpl;
import providers.ProviderKey;
import kotlin.jvm.internal.Intrinsics;
import util.ServiceFactory;
import wrappers.ProviderWrapper;

public final class CompatFactory implements ObjectPool, CipherFactory, ObjectFactory,
        ServiceFactory, FeatureCheckListener, AsnTypeAdapter,
        ComponentFactory {

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls build
     * only one instance.
     */
    public static CompatFactory instance;

    /**
     * Only setup reads it: 2 builds a ProviderImpl, and any other value builds a ProviderWrapper
     * around the locator's ProviderConfig.
     */
    public final int kind;

    public CompatFactory(int kind) {
        this.kind = kind;
    }

    public static synchronized CompatFactory getInstance() {
        if (instance == null) {
            instance = new CompatFactory(0);
        }
        return instance;
    }

    @Override
    public Object getCipher(String transformation, Provider provider)
            throws NoSuchAlgorithmException, NoSuchPaddingException {
        // A null provider falls back to the default provider search of Cipher.getInstance.
        if (provider == null) {
            return Cipher.getInstance(transformation);
        }

        return Cipher.getInstance(transformation, provider);
    }

    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty deque.
        return new ArrayDeque<>();
    }

    @Override
    public boolean isSupported() {
        // Always true, so the feature check never reports unavailability here.
        return true;
    }

    @Override
    public Object setup(ServiceLocator locator) {
        switch (kind) {
            case 2: {
                ProviderKey wrapped = (ProviderKey) locator.get(ProviderKey.class);
                return new ProviderImpl();
            }
            default: {
                ProviderConfig wrapped = (ProviderConfig) locator.get(ProviderConfig.class);
                return new ProviderWrapper(wrapped);
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    @Override
    public Object readUtcTime(AsnReader reader) throws EOFException, ProtocolException {
        // Returns epoch milliseconds boxed as a Long. Text that does not fit the pattern raises
        // ProtocolException naming that text.
        String timeStr = reader.readString();
        AdapterRegistry adapters = DerAdapters.registry;
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        // A new formatter per call means callers on different threads never share SimpleDateFormat
        // state.
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(timeZone);
        // two-digit years map to 1950..2049
        format.set2DigitYearStart(new Date(-631152000000L));
        long time;
        try {
            time = format.parse(timeStr).getTime();
        } catch (ParseException e) {
            throw new ProtocolException("Failed to parse UTCTime ".concat(timeStr));
        }
        return time;
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void writeUtcTime(EventHolder writer, Object object) {
        // The object must be a Number of epoch milliseconds. The output is 13 characters: 12
        // digits and a trailing Z.
        long v = ((Number) object).longValue();

        Intrinsics.checkNotNullParameter(writer, "writer");
        AdapterRegistry adapters = DerAdapters.registry;
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
        format.setTimeZone(timeZone);
        // two-digit years map to 1950..2049
        format.set2DigitYearStart(new Date(-631152000000L));
        String dateFormat = format.format(Long.valueOf(v));

        Intrinsics.checkNotNullExpressionValue(dateFormat, "dateFormat.format(date)");
        writer.writeString(dateFormat);
    }
}
