/*
 * Wraps a short Toast of the given message in a Runnable, so it is shown whenever and wherever the
 * Runnable is run.
 */
package com.mivorio.dev293330.app299669;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    /**
     * Not final, so it can be replaced before run is called.
     */
    String message;
    final RssService service;

    public ToastRunnable(RssService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public void run() {
        // Note: service is used as the Context
        Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
    }

}
