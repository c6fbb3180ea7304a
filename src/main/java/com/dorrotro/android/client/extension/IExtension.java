package com.dorrotro.android.client.extension;

/** A FIDO extension: its id, its data as text and whether an authenticator must know it. */
public interface IExtension {
    String getId();

    String getData();

    boolean getFailIfUnknown();
}
