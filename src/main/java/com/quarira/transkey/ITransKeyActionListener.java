/*
 * Two callbacks, done and cancel, each handed a result Intent.
 */
package com.quarira.transkey;

import android.content.Intent;

public interface ITransKeyActionListener {
    void done(Intent result);

    void cancel(Intent result);
}
