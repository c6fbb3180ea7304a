package app.ui.info;

import composition.ComposableLambda;

public abstract class InfoCardComposables {
    /**
     * Single wrapper around the shared body, built once at class load.
     */
    public static final ComposableLambda content = new ComposableLambda(-2109064573, InfoCardContent.INSTANCE, false);
}
