/*
 * Holds a replaceable factory for ITransactionUI objects. The default instance creates a new
 * DefaultTransactionUI on every call.
 */
package com.dorrotro.android.client.utils;

public abstract class TransactionUIFactory {
    public static TransactionUIFactory instance = new TransactionUIFactory() {
        @Override // com.dorrotro.android.client.utils.TransactionUIFactory
        public ITransactionUI createTransactionUIInstance() {
            return new DefaultTransactionUI();
        }
    };

    public static TransactionUIFactory getInstance() {
        return instance;
    }

    /**
     * Replacing the factory affects every later getInstance caller.
     */
    public static void setInstance(TransactionUIFactory transactionUIFactory) {
        synchronized (TransactionUIFactory.class) {
            instance = transactionUIFactory;
        }
    }

    public abstract ITransactionUI createTransactionUIInstance();
}
