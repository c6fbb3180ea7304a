/*
 * A two-argument suspend lambda that writes one value under a named key into the
 * MutablePreferences it receives. invoke binds the preferences into a new instance through create
 * and then runs invokeSuspend at once. The runtime class of the value picks the branch, and only
 * String, Integer, Long and Boolean are accepted. Any other type throws IllegalArgumentException
 * naming its Kotlin class, and nothing is written in that case.
 */
package app.push;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WritePreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays null on the instance built by the constructor; it is set only on the copy that create
     * returns.
     */
    public Object preferences;
    public final Object value;
    public final String key;

    /**
     * The arity of 2 matches Function2; value and key stay fixed for the life of the instance.
     */
    public WritePreferenceAction(Object obj, String str, Continuation continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        return ((WritePreferenceAction) create(mutablePreferences, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries over value and key, so every run writes the same pair into whichever preferences
        // it is given.
        final WritePreferenceAction writePreferenceAction = new WritePreferenceAction(this.value, this.key, continuation);
        writePreferenceAction.preferences = obj;
        return writePreferenceAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Object obj2 = this.value;
        // Each branch builds a key from the same name, so the stored type follows the value. For
        // example, 5 under "count" takes the Integer branch, and true takes the Boolean branch.
        if (obj2 instanceof String) {
            Preferences.Key key = new Preferences.Key(this.key);
            mutablePreferences.set(key, obj2);
        } else if (obj2 instanceof Integer) {
            Preferences.Key key2 = new Preferences.Key(this.key);
            mutablePreferences.set(key2, obj2);
        } else if (obj2 instanceof Long) {
            Preferences.Key key3 = new Preferences.Key(this.key);
            mutablePreferences.set(key3, obj2);
        } else {
            if (!(obj2 instanceof Boolean)) {
                // A null value fails here on getClass with a NullPointerException instead of the
                // IllegalArgumentException.
                throw new IllegalArgumentException("Cannot write " + Reflection.getOrCreateKotlinClass(obj2.getClass()) + " to Datastore");
            }
            Preferences.Key key4 = new Preferences.Key(this.key);
            mutablePreferences.set(key4, obj2);
        }
        return Unit.INSTANCE;
    }
}
