package com.dorrotro.android.uaf.framework.service;

/** The UAF operations, named as in the "op" of a UAF message header. */
public enum OperationType {
    Reg,
    Auth,
    Dereg
}
