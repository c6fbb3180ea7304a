/*
 * Builds authenticator parts from class names by reflection: enumerateAndLoadRegisteredDescriptors
 * reads the descriptor classes from the manifest meta-data. For each descriptor, the matcher is
 * built from its matcher class name before the kernel selector, because the selector's constructor
 * takes that matcher and the descriptor. A descriptor that fails to load is logged and skipped, so
 * the list holds only the descriptors that loaded. A matcher or selector that fails to load throws
 * AsmException with Outcome.FAILURE.
 */
package com.dorrotro.android.client.asm.core.shared;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dorrotro.android.client.asm.api.AsmException;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.asm.sdk.ProtocolType;
import com.dorrotro.android.client.utils.Logger;
import com.dorrotro.android.client.utils.Outcome;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Loads the built-in authenticators' parts by class name. Descriptors are registered in the
 * application's manifest meta-data: each entry whose name starts with DESCRIPTOR_PREFIX names an
 * IAuthenticatorDescriptor class (in name order). A descriptor names its matcher (constructor
 * (Context, ProtocolType)) and its kernel selector (constructor (IMatcher, IAuthenticatorDescriptor,
 * Context, ProtocolType, AAIDInfo)).
 */
public final class DescriptorLoader {
    private static final String TAG = "DescriptorLoader";
    public static final String DESCRIPTOR_PREFIX = "com.dorrotro.uaf.asm.descriptor";

    private DescriptorLoader() {
    }

    public static List<IAuthenticatorDescriptor> enumerateAndLoadRegisteredDescriptors(Context context) {
        List<IAuthenticatorDescriptor> descriptors = new ArrayList<>();
        // Stays null when the package lookup fails or the manifest has no meta-data; in either
        // case the result is an empty list.
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "Cannot read the application meta-data", e);
        }
        if (metaData == null) {
            return descriptors;
        }
        // The TreeSet sorts keys as strings, so a key ending in ".10" loads before one ending in
        // ".2".
        for (String key : new TreeSet<>(metaData.keySet())) {
            if (!key.startsWith(DESCRIPTOR_PREFIX)) {
                continue;
            }
            // getString gives null for a value that is not a string; Class.forName then throws
            // NullPointerException, which is caught below.
            String className = metaData.getString(key);
            try {
                // Needs a public no-argument constructor; a class that is not an
                // IAuthenticatorDescriptor fails the cast, and one bad entry does not stop the
                // others.
                descriptors.add((IAuthenticatorDescriptor) Class.forName(className).getConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
                Logger.e(TAG, "Cannot load authenticator descriptor " + className, e);
            }
        }
        return descriptors;
    }

    public static IMatcher loadAuthenticatorUIFromClassName(String className, Context context, ProtocolType protocolType) {
        try {
            // The constructor must be public and declared exactly as (Context, ProtocolType);
            // every failure, including a null className, becomes AsmException.
            return (IMatcher) Class.forName(className).getConstructor(Context.class, ProtocolType.class).newInstance(context, protocolType);
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
            throw new AsmException(Outcome.FAILURE, "Cannot load matcher " + className, e);
        }
    }

    public static IAKSelector loadAKSelectorFromClassName(IMatcher matcher, IAuthenticatorDescriptor descriptor, Context context,
                                                          ProtocolType protocolType, IAuthenticatorDescriptor.AAIDInfo aaidInfo) {
        String className = descriptor.getAKSelectorClass();
        try {
            // getConstructor matches the declared parameter types exactly, so a constructor
            // taking, say, a concrete matcher class instead of IMatcher is not found.
            return (IAKSelector) Class.forName(className)
                    .getConstructor(IMatcher.class, IAuthenticatorDescriptor.class, Context.class, ProtocolType.class, IAuthenticatorDescriptor.AAIDInfo.class)
                    .newInstance(matcher, descriptor, context, protocolType, aaidInfo);
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
            throw new AsmException(Outcome.FAILURE, "Cannot load kernel selector " + className, e);
        }
    }
}
