package app.sdk;

import android.app.Application;

import app.ui.compose.SemanticsNavLambdas;

/**
 * Mutable holder; every field stays null until a caller assigns it.
 */
public final class SdkConfig {
    public Application application;
    public SemanticsNavLambdas firstConfig;
    public SemanticsNavLambdas secondConfig;
}
