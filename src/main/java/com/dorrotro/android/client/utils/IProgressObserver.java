/*
 * Observer of a Boolean show flag, which implementers attach to a LifecycleOwner with enable and
 * detach with disable.
 */
package com.dorrotro.android.client.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface IProgressObserver extends Observer<Boolean> {
    void enable(LifecycleOwner owner);
    void disable();
    void onChanged(Boolean show);
}
