/*
 * Builds the instance for one single definition, picking the type by the kind fixed at
 * construction. The definition calls invoke with the resolving scope as receiver and its parameter
 * holder as value. Each supported kind returns a fresh object, so Koin's single caching alone
 * makes it shared. A kind without a case fails only when the definition is first resolved, not
 * when this object is created.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import app.card.CardLoader;
import app.crypto.CryptoModule2;
import app.fields.FieldMapper;
import app.profile.repository.DefinitionRepository;
import app.time.ClockProvider;

/**
 * Koin single definitions chosen by kind (20 ClockProvider, 22 CardLoader, 23 the profile
 * DefinitionRepository, 24 FieldMapper, 25 CryptoModule2); both arguments are only checked. R8 had
 * merged these cases into the CBOR writer class mdoc.response.StructureBuilders, which keeps its
 * other single definitions.
 */
public final class SdkSingles implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke; it is final, so one instance always builds the same type.
     */
    public final int kind;

    public SdkSingles(int kind) {
        this.kind = kind;
    }

    /**
     * The casts run before the null checks, so an argument of another type throws
     * ClassCastException first; a null passes the cast and is then rejected by the checks.
     */
    public final Object invoke(Object receiver, Object value) {
        switch (this.kind) {
            case 20: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                // These checks throw if either argument is null, even though neither value is used
                // afterwards.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                // Cases 20 to 28 and default ignore both arguments apart from the checks. Each
                // builds a new instance per call, except case 21.
                return new ClockProvider();
            }
            case 22: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new CardLoader();
            }
            case 23: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new DefinitionRepository();
            }
            case 24: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new FieldMapper();
            }
            case 25: {
                org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
                org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) value;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(parameters, "it");
                return new CryptoModule2();
            }
            // Any kind outside 20 and 22 to 25 ends here; for example, new
            // SdkSingles(21).invoke(scope, params) throws with the message "No single definition
            // of kind 21".
            default:
                throw new IllegalStateException("No single definition of kind " + this.kind);
        }
    }
}
