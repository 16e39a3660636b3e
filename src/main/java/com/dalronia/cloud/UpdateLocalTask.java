/*
 * Bundles the arguments of one local certificate update so the update can run later as a Runnable,
 * for example on a worker thread or executor. The constructor stores every argument in a public
 * final field unchanged, and run() passes them, in the same order, to owner.requestUpdateLocal.
 * The byte arrays and the AtomicReference are kept by reference, so changes the caller makes to
 * them before run() are what the update sees.
 */
package com.dalronia.cloud;

import com.dalronia.securedata.ProtectedData;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class UpdateLocalTask implements Runnable {
    public final KSCertificateManagerExt owner;
    public final byte[] certBytes;
    public final byte[] encBytesPriKey;
    public final ProtectedData certPassword;
    public final String url;
    public final int port;
    public final int timeout;
    /**
     * The same AtomicReference object the caller supplied is passed on, so a value set in it
     * during the update can be read by whoever else holds that reference.
     */
    public final AtomicReference renewalType;
    public final String serialNumber;
    public final Consumer finish;
    public final Consumer onCmpResult;

    public UpdateLocalTask(KSCertificateManagerExt owner, byte[] certBytes, byte[] encBytesPriKey, ProtectedData certPassword, String url, int port, int timeout, AtomicReference renewalType, String serialNumber, Consumer finish, Consumer onCmpResult) {
        this.owner = owner;
        this.certBytes = certBytes;
        this.encBytesPriKey = encBytesPriKey;
        this.certPassword = certPassword;
        this.url = url;
        this.port = port;
        this.timeout = timeout;
        this.renewalType = renewalType;
        this.serialNumber = serialNumber;
        this.finish = finish;
        this.onCmpResult = onCmpResult;
    }

    @Override
    public final void run() {
        // Each run() call issues one more update with the same stored arguments.
        owner.requestUpdateLocal(certBytes, encBytesPriKey, certPassword, url, port, timeout, renewalType, serialNumber, finish, onCmpResult);
    }
}
