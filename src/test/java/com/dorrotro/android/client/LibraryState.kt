package com.dorrotro.android.client

import com.dorrotro.android.client.asm.core.uaf.AsmFactory
import com.dorrotro.android.client.extension.ExtensionLoader
import com.dorrotro.android.client.utils.AppSDKConfig
import com.dorrotro.android.uaf.framework.service.AuthenticatorManager

/** The FIDO library keeps process-wide singletons made with the first Application it sees; each Robolectric test has a new one. */
object LibraryState {
    fun reset() {
        AsmFactory.asmInstance = null
        AuthenticatorManager.singleton = null
        ExtensionLoader.instance = null
        AppSDKConfig.instance = null
    }
}
