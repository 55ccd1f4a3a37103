package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra Link-OS SDK class of the same name, not the real one.
 */
public class ConnectionException extends Exception {

    public ConnectionException(String message) {
        super(message);
    }
}
