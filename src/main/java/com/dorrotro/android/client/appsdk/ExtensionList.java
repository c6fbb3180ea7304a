package com.dorrotro.android.client.appsdk;

import com.dorrotro.android.client.extension.IExtensionList;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The extensions of one request or response, in order; ids are looked up exactly. */
public class ExtensionList implements IExtensionList {
    private final List<Extension> extensions = new ArrayList<>();

    public ExtensionList() {
    }

    public ExtensionList(List<Extension> extensions) {
        if (extensions != null) {
            this.extensions.addAll(extensions);
        }
    }

    /** The extensions of a JSON array of {id, data, fail_if_unknown} objects. */
    public ExtensionList(JsonArray array) {
        Gson gson = new Gson();
        for (JsonElement element : array) {
            extensions.add(gson.fromJson(element, Extension.class));
        }
    }

    @Override
    public List<Extension> getExtensions() {
        return extensions;
    }

    /** The first extension with this id, or null. */
    @Override
    public Extension getExtension(String id) {
        for (Extension extension : extensions) {
            if (extension.id != null && extension.id.equals(id)) {
                return extension;
            }
        }
        return null;
    }

    @Override
    public void addExtension(String id, String data, boolean failIfUnknown) {
        extensions.add(new Extension(id, data, failIfUnknown));
    }

    /** Removes every extension with this id. */
    @Override
    public void removeExtension(String id) {
        Iterator<Extension> iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Extension extension = iterator.next();
            if (extension.id != null && extension.id.equals(id)) {
                iterator.remove();
            }
        }
    }

    @Override
    public int size() {
        return extensions.size();
    }

    @Override
    public Extension get(int index) {
        return extensions.get(index);
    }
}
