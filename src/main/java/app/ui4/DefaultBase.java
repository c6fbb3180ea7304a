/*
 * Abstract RemoteInterface base whose constructor passes 0 to its superclass; DEFAULT_VALUE is
 * also 0.
 */
package app.ui4;

import O4.d_2;

public abstract class DefaultBase extends d_2 implements RemoteInterface {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected DefaultBase() {
        super((int) 0);
    }
}
