package com.dalronia.cloud;

import com.dalronia.securedata.ProtectedData;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class UpdateLocalTask implements Runnable {
    public final KSCertificateManagerExt owner;
    public final byte[] first;
    public final byte[] second;
    public final ProtectedData protectedData;
    public final String value;
    public final int offset;
    public final int length;
    public final AtomicReference result;
    public final String id;
    public final Consumer onSuccess;
    public final Consumer onFailure;

    public UpdateLocalTask(KSCertificateManagerExt owner, byte[] first, byte[] second, ProtectedData protectedData, String value, int offset, int length, AtomicReference result, String id, Consumer onSuccess, Consumer onFailure) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.protectedData = protectedData;
        this.value = value;
        this.offset = offset;
        this.length = length;
        this.result = result;
        this.id = id;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        owner._lambda$updateLocal$424$com_dalronia_cloud_KSCertificateManagerExt(first, second, protectedData, value, offset, length, result, id, onSuccess, onFailure);
    }
}
