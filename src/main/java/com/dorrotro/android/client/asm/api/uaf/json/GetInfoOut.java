package com.dorrotro.android.client.asm.api.uaf.json;

import java.util.ArrayList;
import java.util.List;

/** GetInfo response data: the ASM's authenticators. */
public class GetInfoOut {
    public List<AuthenticatorInfo> Authenticators = new ArrayList<>();
}
