/*
 * Holds the LiveData channels the tasks post to: rename results in pendingResult, registration
 * lists in listResult and deletion results in operationResult.
 */
package app.auth.sdk;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RegistrationViewModel extends ViewModel {
    public SdkSessionStore store = null;
    public final MutableLiveData pendingResult = new MutableLiveData();
    public final MutableLiveData listResult = new MutableLiveData();
    public final MutableLiveData operationResult = new MutableLiveData();
}
