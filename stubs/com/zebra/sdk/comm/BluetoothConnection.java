package com.zebra.sdk.comm;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Stand-in for the Zebra Link-OS SDK class of the same name, not the real one: instead of a
 * Bluetooth printer it appends what is written to target/printers/&lt;address&gt;.txt.
 */
public class BluetoothConnection implements Connection {

    private final Path printerFile;
    private boolean open;

    public BluetoothConnection(String macAddress) {
        printerFile = Paths.get("target", "printers", macAddress + ".txt");
    }

    @Override
    public void open() throws ConnectionException {
        try {
            Files.createDirectories(printerFile.getParent());
        } catch (IOException e) {
            throw new ConnectionException(e.toString());
        }
        open = true;
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        if (!open) {
            throw new ConnectionException("Connection is not open");
        }
        try {
            Files.write(printerFile, data, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new ConnectionException(e.toString());
        }
    }

    @Override
    public void close() {
        open = false;
    }
}
