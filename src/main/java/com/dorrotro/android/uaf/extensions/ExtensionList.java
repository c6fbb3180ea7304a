package com.dorrotro.android.uaf.extensions;

import com.dorrotro.android.client.asm.api.uaf.json.Extension;
import com.dorrotro.android.client.extension.IExtensionList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The ASM extensions of one request or response as the extension processors see them. It works on
 * the list it is given (a null list starts an empty one of its own), so what processors add or
 * remove shows in that list.
 */
public class ExtensionList implements IExtensionList {
    public final List<Extension> extensions;

    public ExtensionList(List<Extension> extensions) {
        this.extensions = extensions != null ? extensions : new ArrayList<Extension>();
    }

    @Override
    public List<Extension> getExtensions() {
        return extensions;
    }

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
