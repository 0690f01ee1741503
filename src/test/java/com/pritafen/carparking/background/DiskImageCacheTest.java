/*
 * Robolectric tests for DiskImageCache and the disk LRU cache behind it, with a local HttpServer
 * serving a fixed byte array at /cover.png and 404 for every other path. Tests save through
 * saveImage, wait for its future and the main looper, then read the stored bytes straight from
 * diskLruCache under cacheKey(url). A new cache opened on the same directory shows what the
 * journal and files kept, including after a journal cut off mid-line. StrictLineReader is also
 * tested on its own for line endings and the end of the stream.
 */
package com.pritafen.carparking.background;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The disk image cache stores a downloaded picture and gives it back, also after it is opened again. */
@RunWith(RobolectricTestRunner.class)
public class DiskImageCacheTest {
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String dir;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; url() reads the real one back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/cover.png");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? PICTURE.length : -1);
            if (found) {
                exchange.getResponseBody().write(PICTURE);
            }
            exchange.close();
        });
        server.start();
        dir = new File(app.getCacheDir(), "images").getPath();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static byte[] read(DiskImageCache<?> cache, String url) throws Exception {
        // A null stream is read as a missing entry, and the stream is closed in every case.
        try (InputStream in = cache.diskLruCache.get(cache.cacheKey(url), 0)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static void save(DiskImageCache<?> cache, String url) throws Exception {
        // Waits up to 10 seconds for the download, then idles the looper so completion work runs
        // and the pending task list can be checked empty.
        cache.saveImage(url).get(10, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertTrue(cache.pendingTasks.isEmpty());
    }

    @Test
    public void savedPictureIsReadBackAndSurvivesReopening() throws Exception {
        DiskImageCache<?> cache = new DiskImageCache<>(dir, app);
        save(cache, url("/cover.png"));
        assertArrayEquals(PICTURE, read(cache, url("/cover.png")));
        // Closing the first cache makes the second one rebuild its state from the journal and
        // files alone.
        cache.diskLruCache.close();

        assertArrayEquals(PICTURE, read(new DiskImageCache<>(dir, app), url("/cover.png")));
    }

    @Test
    public void failedDownloadLeavesNoEntry() throws Exception {
        DiskImageCache<?> cache = new DiskImageCache<>(dir, app);
        save(cache, url("/missing.png"));
        assertNull(read(cache, url("/missing.png")));
        // No .tmp file remains, so the failed write left nothing beside the entries.
        assertEquals(0, new File(dir).list((d, name) -> name.endsWith(".tmp")).length);
    }

    @Test
    public void journalCutOffMidLineKeepsTheEntriesBeforeTheCut() throws Exception {
        DiskImageCache<?> cache = new DiskImageCache<>(dir, app);
        save(cache, url("/cover.png"));
        cache.diskLruCache.close();
        // Appending without a newline leaves a partial record as the last journal line.
        try (FileWriter journal = new FileWriter(new File(dir, DiskLruCache.JOURNAL), true)) {
            journal.write("DIRTY abc");
        }

        DiskImageCache<?> reopened = new DiskImageCache<>(dir, app);
        assertArrayEquals(PICTURE, read(reopened, url("/cover.png")));
        // Only the saved entry is rebuilt; the partial record adds none.
        assertTrue(reopened.diskLruCache.entries.size() == 1);
    }

    @Test
    public void lineReaderDropsCarriageReturnsAndRefusesAnUnterminatedLine() throws Exception {
        // A buffer of 2 bytes is smaller than the input, so lines span refills; the input holds a
        // CRLF line, an LF line, then c with no terminator.
        StrictLineReader reader = new StrictLineReader(new ByteArrayInputStream("a\r\nb\nc".getBytes(StandardCharsets.US_ASCII)), 2, DiskCacheUtils.US_ASCII);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        // The unterminated c is refused with EOFException, after which the reader reports end of
        // stream.
        try {
            reader.readLine();
            fail();
        } catch (EOFException expected) {
            assertTrue(reader.isEndOfStream());
        }
        try {
            new StrictLineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.UTF_8);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
