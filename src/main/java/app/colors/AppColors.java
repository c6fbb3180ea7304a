package app.colors;

import theme.ColorTokens;

/** App colours outside the theme's palette. highlight: the surface of a document's details (CardComposables.CardScreen); the brand colour. */
public final class AppColors {
    public static final long highlight = ColorTokens.brandColorValue;

    private AppColors() {
    }
}
