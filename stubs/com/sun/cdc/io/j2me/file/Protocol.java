/*
 * Stand-in for the phone's file store: MicroEmulator's Connector hands
 * "file://NAME" to this class, which reads NAME from the folder data/
 * of the working directory. Read only; not part of the MIDlet.
 */
package com.sun.cdc.io.j2me.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.StreamConnection;

import com.sun.cdc.io.ConnectionBaseInterface;

public class Protocol implements ConnectionBaseInterface, StreamConnection
{
    private String name;

    public Connection openPrim(String name, int mode, boolean timeouts)
    {
        // name is what follows "file:", e.g. "//English.idx"
        this.name = name.substring(2);
        return this;
    }

    public InputStream openInputStream() throws IOException
    {
        return new FileInputStream(new File("data", name));
    }

    public DataInputStream openDataInputStream() throws IOException
    {
        return new DataInputStream(openInputStream());
    }

    public OutputStream openOutputStream() throws IOException
    {
        throw new IOException("read only");
    }

    public DataOutputStream openDataOutputStream() throws IOException
    {
        throw new IOException("read only");
    }

    public void close()
    {
    }
}
