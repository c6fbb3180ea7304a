package com.dorrotro.android.client.extension;

import R4.i_2;

import com.dorrotro.android.client.utils.Logger;

import m4.d_2;
import m4.e_2;

/**
 * Receive response from Play Integrity Service
 */
public final class PlayIntegrityCallback implements e_2, d_2 {

    /**
     * The waiting PlayIntegrity instance, which this callback fills in and unblocks.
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
        // The result is written before release, so the thread waiting in finish reads it after
        // acquiring.
        playIntegrity.integrityResult = ((i_2) res).a;
        playIntegrity.attestationLock.release();
    }

    @Override
    public void onFailure(Exception e) {
        Logger.e("PlayIntegrity", "Failed to get attestation result.", e);
        playIntegrity.integrityResult = "a";
        playIntegrity.attestationLock.release();
    }

}
