/*
 * Selects the first installed Locale whose language code equals
 * LanguageSettings.getContentLanguage() and provides Koin through KoinHelper under the scope name
 * SDK_KOIN_SCOPE. Four shared regexes match format placeholders: {:d}, {:s} and {:...f} at the
 * start of a string, and {:datepattern(...)-...} at its end.
 */
package app.definitions;

import app.cert.LanguageSettings;
import app.sdk.ScopeProvider;
import app.ui4.KoinHelper;

import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public final class LocalizationModule implements ScopeProvider {
    public static final LocaleCompanion Companion = new LocaleCompanion();
    /**
     * Group 1 is the text inside the parentheses and group 2 the lazy remainder before the final
     * brace. For example, "{:datepattern(dd.MM)-key}" gives dd.MM and key.
     */
    public static final Regex datePattern = new Regex("\\{:datepattern\\((.+)\\)-(.+?)\\}$");
    public static final Regex dayPattern = new Regex("^(\\{:d\\})(.*)$");
    /**
     * Group 2 is the text between {: and f}, so "{:.2f} km" gives ".2" and " km". The greedy .*
     * makes the last f} in the string close it.
     */
    public static final Regex floatPattern = new Regex("^(\\{:(.*)f\\})(.*)$");
    public static final Regex stringPattern = new Regex("^(\\{:s\\})(.*)$");
    public final Locale locale;

    public LocalizationModule() {
        Locale[] availableLocales = Locale.getAvailableLocales();
        Intrinsics.checkNotNullExpressionValue(availableLocales, "getAvailableLocales(...)");
        Locale locale = null;
        int length = availableLocales.length;
        int i = 0;
        // Linear search that stops at the first match, so the array order decides between locales
        // sharing a language.
        while (true) {
            if (i >= length) {
                break;
            }
            Locale locale2 = availableLocales[i];
            if (Intrinsics.areEqual(locale2.getLanguage(), LanguageSettings.getContentLanguage())) {
                locale = locale2;
                break;
            }
            i++;
        }
        if (locale != null) {
            this.locale = locale;
        } else {
            // Construction fails when no installed locale matches, so the content language must be
            // one the runtime provides.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    @Override // app.sdk.ScopeProvider
    public final Koin getKoin() {
        return KoinHelper.getKoin();
    }

    @Override // app.sdk.ScopeProvider
    public final Scope getScope() {
        return KoinHelper.getOrCreateScope(this, "SDK_KOIN_SCOPE");
    }
}
