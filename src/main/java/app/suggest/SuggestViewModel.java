/*
 * Survives configuration changes and holds the screen's three streams plus the controller, so a
 * rebuilt fragment can reattach to them.
 */
package app.suggest;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SuggestViewModel extends ViewModel {

    public final MutableLiveData methodsData = new MutableLiveData();
    public final MutableLiveData resultData = new MutableLiveData();
    public final MutableLiveData errorData = new MutableLiveData();
    public SuggestRegParams controllerRef = null;
}
