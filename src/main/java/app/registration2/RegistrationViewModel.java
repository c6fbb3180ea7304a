/*
 * Holds the LiveData the controller posts to: methodsData receives a MethodsResult and resultData
 * a (result, identifier) pair.
 */
package app.registration2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RegistrationViewModel extends ViewModel {
    public final MutableLiveData methodsData = new MutableLiveData();
    public final MutableLiveData resultData = new MutableLiveData();
    public RegistrationController controller = null;
}
