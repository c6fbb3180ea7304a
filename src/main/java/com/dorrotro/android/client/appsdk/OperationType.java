package com.dorrotro.android.client.appsdk;

/**
 * The operation names a request to the FIDO server carries. The OOB and QR code sessions build the
 * names from an AppSDK2.Operation, e.g. "INIT_" + OOB_AUTH or "STATUS_" + OOB_REG.
 */
public enum OperationType {
    REG,
    AUTH,
    INIT_REG,
    FINISH_REG,
    INIT_AUTH,
    FINISH_AUTH,
    LIST_REG,
    DELETE_REG,
    UPDATE_REG,
    RENAME_REG,
    FETCH_USER_DATA,
    PURGE_USER_DATA,
    LIST_OOB_AUTH,
    START_OOB_REG,
    START_OOB_AUTH,
    INIT_OOB_REG,
    INIT_OOB_AUTH,
    FINISH_OOB_REG,
    FINISH_OOB_AUTH,
    CANCEL_OOB_REG,
    CANCEL_OOB_AUTH,
    STATUS_OOB_REG,
    STATUS_OOB_AUTH,
    CANCEL_STATUS_OOB_REG,
    CANCEL_STATUS_OOB_AUTH
}
