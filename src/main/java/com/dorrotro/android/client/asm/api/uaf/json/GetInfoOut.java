package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/** GetInfo response data: the ASM's authenticators. */
public class GetInfoOut {
    @Expose
    public List<AuthenticatorInfo> Authenticators = new ArrayList<>();
}
