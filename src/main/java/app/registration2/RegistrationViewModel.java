package app.registration2;

import androidx.lifecycle.J_2;
import androidx.lifecycle.ViewModel;

/**
 * Holds the published method list and the (result, identifier) pair posted by the controller.
 */
public class RegistrationViewModel extends ViewModel {
    public final J_2 methodsData = new J_2();
    public final J_2 resultData = new J_2();
    public RegistrationController controller = null;
}
