package com.zebra.sdk.comm;

/**
 * Stand-in for the Zebra Link-OS SDK (a printer device's SDK that no registry here serves), not
 * the real one: only the calls that AbsZebraPrinter makes.
 */
public interface Connection {

    void open() throws ConnectionException;

    void write(byte[] data) throws ConnectionException;

    void close() throws ConnectionException;
}
