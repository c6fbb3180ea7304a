package com.dorrotro.android.client.extension;

import java.util.List;

/** The extensions of one request or response, in order, as the extension processors see them. */
public interface IExtensionList {
    List<? extends IExtension> getExtensions();

    /** The first extension with this id, or null. */
    IExtension getExtension(String id);

    void addExtension(String id, String data, boolean failIfUnknown);

    /** Removes every extension with this id. */
    void removeExtension(String id);

    int size();

    IExtension get(int index);
}
