package fido;

import androidx.lifecycle.ViewModel;

/**
 * The view model that the app's Koin module registers for the FIDO registration screens
 * (DefinitionLambda 19). No screen in the code reads a member of it; it holds no state of its own.
 */
public final class FidoRegistrationViewModel extends ViewModel {
}
