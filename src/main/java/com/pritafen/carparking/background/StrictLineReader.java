/*
 * Splits a US-ASCII byte stream into lines for journal replay, reading it in buffer-sized chunks.
 * readLine first scans the unread bytes between pos and end for an LF. If there is none, it
 * gathers bytes across repeated fillBuffer calls in a growing ByteArrayOutputStream. fillBuffer
 * throws EOFException at the end of the stream, and readLine sets end to -1 before each refill
 * inside a line, which lets isEndOfStream tell a truncated last line from a clean end. buffer, pos
 * and end are shared by all methods, and a null buffer means closed.
 */
package com.pritafen.carparking.background;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffered line reader. A line ends at LF, and a CR directly before the LF is dropped. A final
 * line without LF is never returned; EOFException is thrown instead. All access locks on stream.
 */
public class StrictLineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;
    /**
     * Unread bytes run from buffer[pos] up to, but not including, buffer[end].
     */
    public byte[] buffer;
    public int pos;
    public int end;

    /**
     * Constructs a new {@code LineReader} with the specified capacity and
     * charset.
     *
     * @param in      the {@code InputStream} to read data from.
     * @param capacity the capacity of the buffer.
     * @param charset the {@code Charset} used to decode data. Only
     *                {@code DiskCacheUtils.US_ASCII} is supported.
     * @throws NullPointerException     if {@code in} or {@code charset} is null.
     * @throws IllegalArgumentException if {@code capacity} is negative
     *                                  or the specified charset is not supported.
     */
    public StrictLineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            throw new NullPointerException();
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }

        // Only US-ASCII is accepted: each byte is then one character, so scanning bytes for LF and
        // CR matches the text.
        if (!charset.equals(DiskCacheUtils.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }


    /**
     * Constructs a new {@code LineReader} with a default buffer capacity and
     * the specified charset.
     *
     * @param in      the {@code InputStream} to read data from.
     * @param charset the {@code Charset} used to decode data. Only
     *                {@code DiskCacheUtils.US_ASCII} is supported.
     * @throws NullPointerException     if {@code in} or {@code charset} is null.
     * @throws IllegalArgumentException if the specified charset is not supported.
     */
    public StrictLineReader(InputStream in, Charset charset) {
        // 8192 bytes per refill.
        this(in, 8192, charset);
    }

    /**
     * Closes this reader. This implementation closes the buffered source stream
     * and releases the buffer. Nothing is done if this reader has already been
     * closed.
     *
     * @throws IOException if an error occurs while closing this reader.
     */
    public void close() throws IOException {
        // Uses the same monitor as readLine, so close cannot clear the buffer during a read.
        synchronized (stream) {
            // A null buffer marks the reader closed, so a second close does nothing.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * True only after a refill hit the end of the stream while a line was unterminated. If EOF is
     * hit at 516, with nothing pending, end is unchanged and this stays false.
     */
    public boolean isEndOfStream() {
        return end == -1;
    }

    /**
     * Reads the next line of text data from the underlying stream.
     *
     * @return a {@code String} containing the contents of the line.
     * @throws IOException if this reader is closed, the end of the stream has been
     *                     reached or some other I/O error occurs.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if the buffer is empty
            if (pos >= end) {
                // Reached on the first call, when pos and end are both 0; an EOF here has no
                // pending bytes and leaves end unchanged.
                fillBuffer();
            }
            // Try to find LF in the buffered data and return the line if successful
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // Strips CR only when it is in the same buffer as the LF, so "ab\r\n" gives
                    // "ab".
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // Covers a CR that ended one fill while its LF starts the next. The
                    // accumulated "ab\r" then yields "ab".
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                // The whole remaining chunk has no LF, so all of it belongs to the line.
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or IOException
                end = -1;
                // Example: for the stream "ab\ncd" the first call returns "ab". The second copies
                // "cd", sets end to -1 and fails here with EOFException, so isEndOfStream is true
                // and "cd" is never returned.
                fillBuffer();
                // Try to find LF in the buffered data and return the line if successful
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // An LF at the first byte of a fill adds nothing more to the line.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    public final void fillBuffer() throws IOException {
        // read may return fewer bytes than buffer.length; end records how many arrived.
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        // pos and end are reset only after a successful read.
        pos = 0;
        end = result;
    }
}
