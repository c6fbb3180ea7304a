/*
 * Completion listener for the Play Integrity token task started in PlayIntegrity.finish. On
 * success it stores the token in that object's integrityResult, and on failure it stores "a". In
 * both cases it then releases attestationLock so the waiting finish call can continue.
 */
package com.dorrotro.android.client.extension;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.IntegrityTokenResponse;
import com.dorrotro.android.client.utils.Logger;

/**
 * Receive response from Play Integrity Service
 */
public final class PlayIntegrityCallback implements OnSuccessListener<Object>, OnFailureListener {

    /**
     * The instance whose integrityResult and attestationLock this listener updates.
     */
    public final PlayIntegrity playIntegrity;

    /**
     * Constructor
     *
     * @param playIntegrityExp Receiver
     */
    public PlayIntegrityCallback(PlayIntegrity playIntegrityExp) {
        this.playIntegrity = playIntegrityExp;
    }

    @Override
    public void onSuccess(Object res) {
        // The cast holds because the listener is attached to a Task<IntegrityTokenResponse>.
        playIntegrity.integrityResult = ((IntegrityTokenResponse) res).token();
        playIntegrity.attestationLock.release();
    }

    @Override
    public void onFailure(Exception e) {
        Logger.e("PlayIntegrity", "Failed to get attestation result.", e);
        // The result is written before the permit is released, so finish reads this value once its
        // wait succeeds.
        playIntegrity.integrityResult = "a";
        playIntegrity.attestationLock.release();
    }

}
