package app.error2;

import android.content.Context;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Source of the legal documents (LegalHtmlLoader): the app context for the bundled stylesheet and
 * string resources, and the two dependencies ServiceLookup resolves on first use, moduleLazy (index 0)
 * and the HTTP client httpClient (index 1).
 */
public final class LegalDocsRepository implements KoinComponent {
    public final Context context;
    public final kotlin.Lazy moduleLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 0));
    public final kotlin.Lazy httpClient = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup(this, 1));

    public LegalDocsRepository(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
