/*
 * Template base for method screens. getInitData and getUpdateData call the subclass hook, which
 * reports through onUICompleted. The base then copies the recorded method back: the whole method
 * after init, only its data after an update. It returns the recorded state. A hook that never
 * calls onUICompleted leaves the previous state, or OP_CANCEL before any call.
 */
package com.dorrotro.android.client.appsdk.adaptive;

import java.util.List;

public abstract class MethodUI implements IMethodUI {
        protected OperationType mOperationType;
        public AdaptiveMethod resultMethod = null;
        /**
         * OP_CANCEL is the state returned when no hook has recorded one.
         */
        public OperationState resultState = OperationState.OP_CANCEL;

        @Override
        public OperationState getInitData(List<AdaptiveMethod> staticMethods, AdaptiveMethod method, OperationType operationType) {
            mOperationType = operationType;
            getInitDataUI(staticMethods);
            // Copies the whole recorded method, including state and data, into the caller's
            // method.
            if (resultMethod != null)
                method.copyFrom(resultMethod);
            return resultState;
        }

        public abstract void getInitDataUI(List<AdaptiveMethod> staticMethods);

        @Override
        public OperationState getUpdateData(AdaptiveMethod method) {
            getUpdateDataUI(method);
            // After an update only data is copied; the caller's other fields stay unchanged.
            if (resultMethod != null)
                method.data = resultMethod.data;
            return resultState;
        }
        public abstract void getUpdateDataUI(AdaptiveMethod method);

        public void onUICompleted(AdaptiveMethod method, IMethodUI.OperationState state) {
            resultState = state;
            // A null method keeps the previously recorded method.
            if (method != null)
                resultMethod = method;
        }
}
