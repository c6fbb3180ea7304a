/*
 * Creates view models through the shared JvmViewModelProviders. It turns the requested Kotlin
 * class into its Java class and ignores the creation extras, so view models needing those extras
 * get none.
 */
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.JvmClassMappingKt;

/**
 * A simple [ViewModelProvider.Factory] that creates view models by key using [JvmViewModelProviders].
 */
public final class ScopeViewModelFactory implements ViewModelProvider.Factory {
   /**
    * Holds no state, so one shared instance serves all requests.
    */
   public static final ScopeViewModelFactory INSTANCE = new ScopeViewModelFactory();

   @Override
   public ViewModel create(KClass modelClass, CreationExtras extras) {
      return JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
   }
}
