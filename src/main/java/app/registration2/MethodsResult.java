/*
 * Holds the entry list posted to methodsData; it is empty on error or when no type is supported.
 */
package app.registration2;

import java.util.ArrayList;

public final class MethodsResult {
    public final ArrayList methods;

    public MethodsResult(ArrayList arrayList) {
        this.methods = arrayList;
    }
}
