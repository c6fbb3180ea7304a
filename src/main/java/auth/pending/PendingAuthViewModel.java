/*
 * Holds the three LiveData streams the fragment observes, and keeps the launcher so a recreated
 * fragment can recover it.
 */
package auth.pending;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public  class PendingAuthViewModel extends ViewModel {

    public final    MutableLiveData pendingAuthsLiveData = new MutableLiveData();
    public final    MutableLiveData messageLiveData = new MutableLiveData();
    public final    MutableLiveData cancelResultLiveData = new MutableLiveData();
    public          AuthLauncher  helper = null;
}
