/*
 * Chains callbacks on a value or error through HandleListenerRunnable, which resolve, reject, then
 * and error each run after updating the shared fields. Settling and registering can happen in
 * either order. The runnable fires the listener only once the settled state matches its type, then
 * settles the next link with the result, and that repeats down the chain.
 */
package com.dorrotro.android.client.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

/**
 * Promise that settles once. Each then or error call appends a new Promise as next, and settling
 * passes the state down that chain. Dispatch runs on the main looper, and the calling thread
 * blocks until that step finishes. T and E name the types of the value it resolves with and of the
 * error it rejects with, for callers that declare them; values pass through as Object.
 */
public class Promise<T, E> {
    public Listener listener;
    public Type listenerType;
    public Promise next;
    public Object value;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Type state = Type.None;

    public interface Listener {
        Object onDone(Object obj);
    }

    public enum Type {
        None,
        Then,
        Error
    }

    /**
     * A second settle throws, whether the first came from resolve, reject or an earlier link
     * passing its state on.
     */
    public void reject(Object obj) {
        Type type = this.state;
        if (type != Type.None) {
            throw new IllegalStateException("Promise is already settled");
        }
        this.state = Type.Error;
        this.value = obj;
        HandleListenerRunnable handleListenerRunnable = new HandleListenerRunnable();
        // On the main thread the runnable runs inline, because posting to the main looper and then
        // blocking on it would wait forever. On any other thread it is posted and this thread
        // waits.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handleListenerRunnable.run();
        } else {
            this.handler.post(handleListenerRunnable);
        }
        try {
            handleListenerRunnable.semaphore.acquire();
        } catch (InterruptedException e) {
            throw new IllegalStateException("Problem during wait", e);
        }
    }

    public void resolve(Object obj) {
        if (this.state != Type.None) {
            throw new IllegalStateException("Promise is already settled");
        }
        Type type = Type.Then;
        this.state = type;
        this.value = obj;
        HandleListenerRunnable handleListenerRunnable = new HandleListenerRunnable();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handleListenerRunnable.run();
        } else {
            this.handler.post(handleListenerRunnable);
        }
        try {
            handleListenerRunnable.semaphore.acquire();
        } catch (InterruptedException e) {
            throw new IllegalStateException("Problem during wait", e);
        }
    }

    public class HandleListenerRunnable implements Runnable {
        /**
         * Starts with no permits, so acquire blocks until run releases one. Releasing in finally
         * wakes the waiting thread even when a listener throws.
         */
        public final Semaphore semaphore = new Semaphore(0, true);

        @Override // java.lang.Runnable
        public void run() {
            Object obj;
            try {
                Promise promise = Promise.this;
                obj = promise.value;
                // Example: after then(f) and resolve(5), f(5) runs and its result, say 6, goes to
                // next. After reject("x") the types differ, so "x" reaches next unchanged. An
                // unsettled None state never matches, so registering early fires nothing.
                if (promise.listenerType == promise.state) {
                    obj = promise.listener.onDone(promise.value);
                    // A returned Promise ends this pass without settling next. Instead, then and
                    // error listeners built from this promise with 0 and 1 are attached to the
                    // tail of the returned chain.
                    if (obj instanceof Promise) {
                        Promise returnedPromise = (Promise) obj;
                        // Continue from the last promise of the returned chain
                        while (returnedPromise.next != null) {
                            returnedPromise = returnedPromise.next;
                        }
                        returnedPromise.then(new PromiseResultListener(Promise.this, 0)).error(new PromiseResultListener(Promise.this, 1));
                        return;
                    }
                }
                Promise next = Promise.this.next;
                if (next != null) {
                    // Settle the next promise with this promise's state
                    if (next.state != Type.None) {
                        throw new IllegalStateException("Promise is already settled");
                    }
                    // next copies this link's state even after the listener ran, so a value
                    // returned by an error listener travels on as an error. Before any settle this
                    // copies None and a null value, which leaves next open.
                    next.state = Promise.this.state;
                    next.value = obj;
                    HandleListenerRunnable handleListenerRunnable = next.new HandleListenerRunnable();
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        handleListenerRunnable.run();
                    } else {
                        next.handler.post(handleListenerRunnable);
                    }
                    try {
                        handleListenerRunnable.semaphore.acquire();
                    } catch (InterruptedException e) {
                        throw new IllegalStateException("Problem during wait", e);
                    }
                }
            } finally {
                this.semaphore.release();
            }
        }
    }

    /**
     * Each link holds one listener: a second then or error on the same promise throws, so further
     * calls chain on the returned promise. On an already settled promise the listener fires before
     * this returns.
     */
    public Promise then(Listener listener) {
        Type type = Type.Then;
        if (this.next != null) {
            throw new IllegalStateException("Listener must be added at end of chain");
        }
        this.listener = listener;
        this.listenerType = type;
        this.next = new Promise();
        HandleListenerRunnable handleListenerRunnable = new HandleListenerRunnable();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handleListenerRunnable.run();
        } else {
            this.handler.post(handleListenerRunnable);
        }
        try {
            handleListenerRunnable.semaphore.acquire();
            return this.next;
        } catch (InterruptedException e) {
            throw new IllegalStateException("Problem during wait", e);
        }
    }

    public Promise error(Listener listener) {
        Type type = Type.Error;
        if (this.next != null) {
            throw new IllegalStateException("Listener must be added at end of chain");
        }
        this.listener = listener;
        this.listenerType = type;
        this.next = new Promise();
        HandleListenerRunnable handleListenerRunnable = new HandleListenerRunnable();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handleListenerRunnable.run();
        } else {
            this.handler.post(handleListenerRunnable);
        }
        try {
            handleListenerRunnable.semaphore.acquire();
            return this.next;
        } catch (InterruptedException e) {
            throw new IllegalStateException("Problem during wait", e);
        }
    }
}
