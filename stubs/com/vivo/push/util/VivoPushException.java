package com.vivo.push.util;

/**
 * Stand-in for the vivo push SDK's checked exception, which the app's push channel interface
 * declares; no vivo SDK is served, and nothing here throws it.
 */
public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
