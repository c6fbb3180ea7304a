/*
 * View model behind the app start screen. Its constructor sets up lazy Koin lookups for the
 * Context and the RootBeer checker and seeds uiState with a locked snapshot whose flags are all
 * false. It takes its update-result and lock-state flows from MiaSdk. It then runs the root
 * detection chain synchronously on the constructing thread, stores the outcome in isRooted, and
 * only afterwards launches OnboardingSetup and TermsDialogCollector on viewModelScope, both handed
 * this instance. Each public method either launches one job on viewModelScope or writes a flow
 * directly.
 */
package app.consent;

import android.content.Context;

import android.os.Build;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import com.scottyab.rootbeer.util.QLog;

import com.scottyab.rootbeer.RootBeer;


import app.sdk.MiaSdk;


import kotlin.Lazy;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import lock.LockState;

import minerix.OidcSessionFlow;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import org.koin.core.context.GlobalContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;


public final class AppStartViewModel extends ViewModel implements KoinComponent {
    public Object cachedValue;
    public boolean rootCheckFlag;
    /**
     * Holds a kotlin.Lazy typed as Object; getContext casts it back and resolves the Context on
     * first use.
     */
    public final Object contextLazy;
    /**
     * Writable state that collaborators such as LanguageSelectionLambda change with
     * compare-and-set loops over AppStartLoadingUiState.copy; it is exposed read-only as
     * uiStateFlow.
     */
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    /**
     * The very MutableStateFlow instance that MiaSdk's certificates returned at construction, so
     * writes made through either reference are seen by both.
     */
    public final MutableStateFlow appUpdateResult;
    public final StateFlow appUpdateResultFlow;
    public final StateFlow lockStateFlow;
    /**
     * Fixed for the life of the view model: computed once in the constructor and never checked
     * again.
     */
    public final boolean isRooted;
    /**
     * The confirmation that the start screen shows over the error screen of an app lock setup
     * error (showDialog); null while no dialog is shown. Its action runs the error's own action.
     */
    public final MutableStateFlow dialogAction = StateFlowKt.MutableStateFlow(null);

    public AppStartViewModel() {
        // SYNCHRONIZED makes the first getValue run the lookup under a lock, and every later call
        // returns the same object.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.contextLazy = LazyKt.lazy(lazyMode, new KoinLookup(this, 0));
        Lazy rootBeerLazy = LazyKt.lazy(lazyMode, new KoinLookup(this, 1));
        LanguageSelectedState languageSelectedState = LanguageSelectedState.NotReadFromDataStore;
        LockState lockState = LockState.LOCKED;
        this.uiState = StateFlowKt.MutableStateFlow(new AppStartLoadingUiState(false, false, false, null, false, languageSelectedState, lockState, false));
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
        this.appUpdateResult = MiaSdk.INSTANCE.getCertificates().getResultState();
        this.appUpdateResultFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.appUpdateResult);
        this.lockStateFlow = MiaSdk.INSTANCE.getAnalytics().getState();
        // Reading the value here forces the RootBeer lookup during construction instead of on
        // later use.
        RootBeer rootChecker = (RootBeer) rootBeerLazy.getValue();
        boolean rooted;
        // Root detection: known packages, su binary, dangerous props, rw system mounts, test-keys, native check, magisk
        detection: {
            if (!rootChecker.detectRootManagementApps()) {
                if (!rootChecker.detectPotentiallyDangerousApps() && !rootChecker.checkForBinary("su")) {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("ro.debuggable", "1");
                    hashMap.put("ro.secure", "0");
                    String[] next;
                    Process propProcess = null;
                    try {
                        // getprop prints every system property. The Scanner with delimiter \A
                        // reads the whole output as one token, which is then split into lines.
                        // Empty output throws NoSuchElementException, which, like an IOException,
                        // leaves next null and counts as no dangerous property.
                        propProcess = Runtime.getRuntime().exec("getprop");
                        InputStream inputStream = propProcess.getInputStream();
                        if (inputStream != null) {
                            try (Scanner scanner = new Scanner(inputStream)) {
                                next = scanner.useDelimiter("\\A").next().split("\n");
                            }
                        } else {
                            next = null;
                        }
                    } catch (IOException | NoSuchElementException e) {
                        e.printStackTrace();
                        next = null;
                    } finally {
                        // The process is destroyed on every path, including after a failed read.
                        if (propProcess != null) {
                            propProcess.destroy();
                        }
                    }
                    boolean dangerousProps;
                    if (next == null) {
                        dangerousProps = false;
                    } else {
                        int length = next.length;
                        dangerousProps = false;
                        for (int i = 0; i < length; i++) {
                            String str = next[i];
                            for (String key : hashMap.keySet()) {
                                // A line is flagged when it contains both the key and the
                                // bracketed value. Example: the getprop line [ro.secure]: [0]
                                // contains ro.secure and [0], so dangerousProps becomes true,
                                // while [ro.secure]: [1] does not.
                                if (str.contains(key)) {
                                    String badValue = "[" + hashMap.get(key) + "]";
                                    if (str.contains(badValue)) {
                                        QLog.v(key + " = " + badValue + " detected!");
                                        dangerousProps = true;
                                    }
                                }
                            }
                        }
                    }
                    if (!dangerousProps) {
                        // Looks for system paths mounted read-write, logging every match.
                        boolean writablePaths = rootChecker.checkForRWPaths();
                        if (!writablePaths) {
                            String tags = Build.TAGS;
                            // A null Build.TAGS counts as no test-keys.
                            if (!(tags != null && tags.contains("test-keys"))) {
                                Process process = null;
                                boolean suFound;
                                whichSu: {
                                    try {
                                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                        InputStream inputStream3 = process.getInputStream();
                                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream3);
                                        // Any first line of output from which su counts as found;
                                        // no output makes readLine return null, which gives false.
                                        suFound = new BufferedReader(inputStreamReader).readLine() != null;
                                    } catch (Throwable th) {
                                        if (process != null) {
                                            process.destroy();
                                        }
                                        suFound = false;
                                        break whichSu;
                                    }
                                    process.destroy();
                                }
                                if (!suFound) {
                                    boolean nativeRoot;
                                    // If the native library cannot be loaded, the native check
                                    // counts as negative and the chain goes on to the magisk
                                    // check.
                                    if (!rootChecker.canLoadNativeLibrary()) {
                                        QLog.e("We could not load the native library to test for root");
                                        nativeRoot = false;
                                    } else {
                                        // Checks the su paths of the library through its native part; an
                                        // UnsatisfiedLinkError counts as negative.
                                        nativeRoot = rootChecker.checkForRootNative();
                                    }
                                    if (!nativeRoot && !rootChecker.checkForBinary("magisk")) {
                                        rooted = false;
                                        break detection;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            rooted = true;
        }
        this.isRooted = rooted;
        // Both jobs are launched only after isRooted is assigned, and each receives this view
        // model.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OnboardingSetup(this, null));
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TermsDialogCollector(this, null));
    }

    @Override
    public final Koin getKoin() {
        // Always the global Koin instance held by GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    public final Context getContext() {
        return (Context) ((Lazy) this.contextLazy).getValue();
    }

    public final void runInScope(Function0 function0) {
        // The launched LockedActionRunner gets function0 but not this view model, and the call
        // does not wait for it to finish.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LockedActionRunner(function0, null));
    }

    public final void cancelAppUpdate() {
        OidcSessionFlow oidcSessionFlow = MiaSdk.INSTANCE.getCertificates();
        // Reads the polling job straight from the field; a null job or one that is no longer
        // active is left alone.
        Job pollingJob = oidcSessionFlow.pollingJob;
        if (pollingJob != null && pollingJob.isActive()) {
            pollingJob.cancel((java.util.concurrent.CancellationException) null);
        }
        MutableStateFlow resultState;
        Object value;
        // Compare-and-set loop that sets the result to null whatever it held, reading
        // getResultState again on each pass.
        do {
            resultState = oidcSessionFlow.getResultState();
            value = resultState.getValue();
        } while (!resultState.compareAndSet(value, null));
    }

    /**
     * Marks the start as done (HideAppStartLoadingScreenJob, on viewModelScope), then runs onDone
     * when one is given.
     */
    public final void completeAppStart(Function0 onDone) {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideAppStartLoadingScreenJob(this, null));
        // onDone is invoked on the calling thread right after the launch, without waiting for the
        // job to finish.
        if (onDone != null) {
            onDone.invoke();
        }
    }

    /**
     * Puts the start state back for a retry (ResetUiStateForRetryJob, on viewModelScope): the
     * routing starts again from app_start_loading once the stored state is read anew.
     */
    public final void resetState() {
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetUiStateForRetryJob(this, null));
    }

    /** Shows the confirmation dialog whose confirm button runs action. */
    public final void showDialog(Function0 action) {
        // Replaces any action already held, so only one dialog action exists at a time.
        this.dialogAction.setValue(action);
    }

    /** Closes the dialog of showDialog without running its action. */
    public final void dismissDialog() {
        this.dialogAction.setValue(null);
    }
}
