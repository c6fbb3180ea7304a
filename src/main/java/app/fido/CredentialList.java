package app.fido;

import java.util.ArrayList;

/**
 * Holds a list of credentials.
 */
public final class CredentialList {

    // The list of credentials
    public final ArrayList items;

    // Constructor for the CredentialList class
    public CredentialList(ArrayList items){
        // Store the provided list of credentials
        this.items = items;
    }

}
