/*
 * Wraps a Runnable so that run() invokes it through ReflectionBridge with its RUN selector, then
 * sets executed. Because run() is synchronized, concurrent callers are serialized and only the
 * first successful call invokes the task.
 */
package com.evladex.herosw.mtsmainframe.manager;

import unnamed.ReflectionBridge;

/**
 * P : 누구나 한번만 실행 Runnable
 **/
public class OnceRunnable {
    public final Runnable runnable;
    public boolean executed;

    public OnceRunnable(Runnable runnable) {
        this.runnable = runnable;
        executed = false;
    }

    public synchronized void run() {
        try {
            if (!executed) {
                ReflectionBridge.invoke(runnable, ReflectionBridge.RUN, new Object[0]);
                // This is set only after the invoke returns, so a task that throws leaves executed
                // false and the next run() call tries it again.
                executed = true;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
