package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import l8.ClassRef;

import app.ui4.ViewModelKeys;
import app.ui4.ViewModelUtils;

import app.viewmodel.CreationExtras;

/**
 * A simple [ViewModelProvider.Factory] that creates view models by key using [ViewModelUtils].
 */
public final class ScopeViewModelFactory implements ViewModelProvider.Factory {
   /**
    * Holds no state, so this one instance is shared.
    */
   public static final ScopeViewModelFactory INSTANCE = new ScopeViewModelFactory();

   @Override
   public ViewModel create(ClassRef modelClass, CreationExtras extras) {
      // Only the model class picks what is built; the creation extras are ignored.
      return ViewModelUtils.create(ViewModelKeys.keyOf(modelClass));
   }
}
