package com.dorrotro.android.client.utils;

import java.util.ArrayList;

/** Lets the user pick one of several accounts; returns the chosen index. */
public abstract class UserSelectionUI {
    public abstract int openUI(ActivityProxy proxy, ArrayList accounts, boolean showWhenLocked);
}
