package com.google.android.gms.common.api;

import android.app.PendingIntent;

/** Stand-in for Play services' Status: a status code, a message and the resolution (shrunk field name j). */
public final class Status {
    public final int code;
    public final String message;
    public final PendingIntent j;

    public Status(int code, String message, PendingIntent resolution) {
        this.code = code;
        this.message = message;
        this.j = resolution;
    }
}
