package auth.pending;

import androidx.lifecycle.J_2;
import androidx.lifecycle.h0_2;

/**
 * Survives fragment recreation, keeping the three result streams and the launcher.
 */
public  class PendingAuthViewModel extends h0_2 {

    public final    J_2 pendingAuthsLiveData = new J_2();
    public final    J_2 messageLiveData = new J_2();
    public final    J_2 cancelResultLiveData = new J_2();
    public          AuthLauncher  helper = null;
}
