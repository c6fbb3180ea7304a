package com.dorrotro.android.client.utils;

import java.util.Map;

/** Shows transaction content to the user and returns whether the user allowed it. */
public interface ITransactionUI {
    Outcome openUI(ActivityProxy activityBridge, String imagePath64, String type, Map<String, String> extensions);
}
