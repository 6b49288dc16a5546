/*
 * Stand-in for libaums 0.6.0's UsbFileOutputStream (build/android.sh leaves the AAR's class out):
 * the same stream over a UsbFile, plus the (file, append) constructor UsbManager.checkPwdFile calls.
 */
package com.github.mjdev.libaums.fs;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Writes at a running offset from zero or, when appending, from the file's length; close sets the
 * file's length to that offset.
 */
public class UsbFileOutputStream extends OutputStream {
    private final UsbFile file;
    private long currentByteOffset;

    public UsbFileOutputStream(UsbFile file) {
        this(file, false);
    }

    public UsbFileOutputStream(UsbFile file, boolean append) {
        if (file.isDirectory()) {
            throw new UnsupportedOperationException("UsbFileOutputStream cannot be created on directory!");
        }
        this.file = file;
        if (append) {
            currentByteOffset = file.getLength();
        }
    }

    @Override
    public void write(int oneByte) throws IOException {
        write(new byte[]{(byte) oneByte}, 0, 1);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException {
        file.write(currentByteOffset, ByteBuffer.wrap(buffer, offset, count));
        currentByteOffset += count;
    }

    @Override
    public void flush() throws IOException {
        file.flush();
    }

    @Override
    public void close() throws IOException {
        file.setLength(currentByteOffset);
        file.close();
    }
}
