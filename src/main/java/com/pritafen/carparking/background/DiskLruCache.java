/*
 * Keeps up to maxSize bytes of values on disk, with valueCount files per key, and survives
 * restarts by replaying an append-only journal. open checks the journal header and replays it
 * through readJournalLine into the access-ordered entries map; otherwise it wipes the directory
 * and writes a new journal. An edit begins with edit, which logs DIRTY, and writes to .tmp files
 * through Editor. It ends in completeEdit, which renames them into place, logs CLEAN or REMOVE and
 * trims least recently used entries. size, entries and journalWriter are shared under the cache's
 * lock, and a null journalWriter means closed.
 */
package com.pritafen.carparking.background;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Disk LRU cache. An entry is valueCount files "key.i" in the directory; a journal of DIRTY / CLEAN / REMOVE /
 * READ lines records every edit and is replayed (with StrictLineReader) when the cache is opened again. Past maxSize
 * bytes the least recently used entries are dropped.
 */
public final class DiskLruCache implements Closeable {
    public static final String JOURNAL = "journal";
    public static final String MAGIC = "libcore.io.DiskLruCache";
    public static final String VERSION = "1";

    public final File directory;
    public final File journalFile;
    public final int appVersion;
    public final int valueCount;
    public final long maxSize;
    /**
     * Sum of the committed lengths of all readable entries; replay, completeEdit and remove keep
     * it in step with each entry's lengths.
     */
    public long size;
    public Writer journalWriter;
    /**
     * The true argument selects access order: every get or put moves an entry to the end, so
     * iteration starts at the least recently used entry. Journal replay and trimToSize both rely
     * on this.
     */
    public final LinkedHashMap<String, Entry> entries = new LinkedHashMap<>(0, 0.75f, true);

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.journalFile = new File(directory, JOURNAL);
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * Opens the cache in directory, replaying its journal, or starts an empty one (also when the journal is
     * unreadable or was written for another app version or value count).
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be > 0");
        }
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        if (cache.journalFile.exists()) {
            try {
                // Any IOException from replay, whether a bad header or a malformed line, lands in
                // the catch below.
                cache.readJournal();
                return cache;
            } catch (IOException journalIsCorrupt) {
                // Every file directly in directory is deleted, the journal included, so the
                // rebuild below starts from an empty cache.
                cache.deleteFiles();
            }
        }
        directory.mkdirs();
        // A fresh instance drops any entries and size already read from the corrupt journal.
        cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        cache.rebuildJournal();
        return cache;
    }

    private void readJournal() throws IOException {
        boolean truncated;
        try (StrictLineReader reader = new StrictLineReader(new FileInputStream(journalFile), DiskCacheUtils.US_ASCII)) {
            // The header is five lines: magic, version, appVersion, valueCount and a blank line. A
            // journal written with valueCount 2 and opened with 1 fails on the fourth line, so
            // open wipes the whole cache.
            if (!MAGIC.equals(reader.readLine()) || !VERSION.equals(reader.readLine())
                    || !String.valueOf(appVersion).equals(reader.readLine())
                    || !String.valueOf(valueCount).equals(reader.readLine()) || !"".equals(reader.readLine())) {
                throw new IOException("unexpected journal header");
            }
            // Replay ends only when readLine throws EOFException; a malformed line throws a plain
            // IOException that escapes to open.
            while (true) {
                try {
                    readJournalLine(reader.readLine());
                } catch (EOFException end) {
                    break;
                }
            }
            // True when the last line had no LF, so a half-written record was dropped and the
            // journal is rewritten rather than appended to.
            truncated = reader.isEndOfStream();
        }
        // Entries still DIRTY were never committed: their files go.
        for (Iterator<Entry> i = entries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            // This also drops entries that only READ lines created and that never became readable;
            // size counts only the entries that survive.
            if (entry.editor == null && entry.readable) {
                for (long length : entry.lengths) {
                    size += length;
                }
            } else {
                entry.editor = null;
                entry.deleteFiles(true);
                i.remove();
            }
        }
        if (truncated) {
            rebuildJournal();
        } else {
            // Appending keeps the replayed records in place; new records go after them.
            journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), DiskCacheUtils.US_ASCII));
        }
    }

    private void readJournalLine(String line) throws IOException {
        // Records look like "CLEAN key 12 34" and are split on single spaces, which is why keys
        // cannot contain spaces.
        String[] parts = line.split(" ");
        if (parts.length < 2) {
            throw new IOException("unexpected journal line: " + line);
        }
        String key = parts[1];
        // A REMOVE forgets the key; later lines may create it again.
        if ("REMOVE".equals(parts[0]) && parts.length == 2) {
            entries.remove(key);
            return;
        }
        // Through the access-ordered map this get also marks the key most recently used, so READ
        // lines need no further handling and replay rebuilds the LRU order.
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
        }
        // With valueCount 2, "CLEAN k 12 34" has 4 parts and sets lengths to 12 and 34; a wrong
        // count or a non-number makes the journal corrupt.
        if ("CLEAN".equals(parts[0]) && parts.length == 2 + valueCount) {
            entry.readable = true;
            entry.editor = null;
            for (int i = 0; i < valueCount; i++) {
                try {
                    entry.lengths[i] = Long.parseLong(parts[2 + i]);
                } catch (NumberFormatException e) {
                    throw new IOException("unexpected journal line: " + line);
                }
            }
        } else if ("DIRTY".equals(parts[0]) && parts.length == 2) {
            // The DIRTY mark stays until a later CLEAN for the key clears editor; if it is left
            // over, readJournal deletes the entry.
            entry.editor = new Editor(entry);
        } else if (!"READ".equals(parts[0]) || parts.length != 2) {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /** Writes a fresh journal holding only the current entries. */
    private synchronized void rebuildJournal() throws IOException {
        // Closing first pushes pending records to disk before the file is replaced.
        if (journalWriter != null) {
            journalWriter.close();
        }
        // Writing journal.tmp and then renaming swaps in the real journal only once it is
        // complete.
        File tmp = new File(directory, JOURNAL + ".tmp");
        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), DiskCacheUtils.US_ASCII))) {
            writer.write(MAGIC + "\n" + VERSION + "\n" + appVersion + "\n" + valueCount + "\n\n");
            for (Entry entry : entries.values()) {
                // Open edits are written as DIRTY so a restart discards them; everything else is
                // written as CLEAN with its lengths.
                writer.write(entry.editor != null ? "DIRTY " + entry.key + '\n' : "CLEAN " + entry.key + entry.lengthsLine() + '\n');
            }
        }
        if (!tmp.renameTo(journalFile)) {
            throw new IOException("cannot write " + journalFile);
        }
        journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), DiskCacheUtils.US_ASCII));
    }

    /** Starts an edit of key; null while another edit of it is open. */
    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        // Keys become file names and journal tokens, so a space or newline would break the split
        // in readJournalLine.
        if (key.isEmpty() || key.contains(" ") || key.contains("\n")) {
            throw new IllegalArgumentException("keys must not be empty or contain spaces or newlines: \"" + key + "\"");
        }
        Entry entry = entries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            entries.put(key, entry);
        } else if (entry.editor != null) {
            return null;
        }
        Editor editor = new Editor(entry);
        entry.editor = editor;
        // Flushed at once so a crash mid-edit leaves the DIRTY record that makes replay delete the
        // half-written files.
        journalWriter.write("DIRTY " + key + '\n');
        journalWriter.flush();
        return editor;
    }

    /** The committed value index of key, or null when key has none. */
    public synchronized InputStream get(String key, int index) throws IOException {
        checkNotClosed();
        Entry entry = entries.get(key);
        // An entry created by edit stays unreadable until its first successful commit.
        if (entry == null || !entry.readable) {
            return null;
        }
        // Not flushed here; flush, close or the next flushing write carries it to disk.
        journalWriter.write("READ " + key + '\n');
        // The caller owns the returned stream and must close it.
        return new FileInputStream(entry.cleanFile(index));
    }

    /** Drops key's committed value; false when there is none or it is being edited. */
    public synchronized boolean remove(String key) throws IOException {
        checkNotClosed();
        Entry entry = entries.get(key);
        if (entry == null || entry.editor != null) {
            return false;
        }
        // Only clean files are deleted; entries under edit were refused above.
        entry.deleteFiles(false);
        for (long length : entry.lengths) {
            size -= length;
        }
        entries.remove(key);
        journalWriter.write("REMOVE " + key + '\n');
        return true;
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        // A second commit or abort of the same Editor fails here.
        if (entry.editor != editor) {
            throw new IllegalStateException("edit already completed");
        }
        // A new entry needs every value written.
        boolean complete = success;
        // For an entry that is already readable, a missing value keeps its old file. With
        // valueCount 2, a new entry that wrote only value 0 is incomplete: its .tmp file is
        // deleted and the key is removed.
        for (int i = 0; complete && !entry.readable && i < valueCount; i++) {
            complete = entry.dirtyFile(i).exists();
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.dirtyFile(i);
            if (complete && dirty.exists()) {
                File clean = entry.cleanFile(i);
                // Deletes the old value so the rename can take its place.
                clean.delete();
                if (!dirty.renameTo(clean)) {
                    throw new IOException("cannot commit " + clean);
                }
                // Size changes by the difference. With lengths 10 and 20, rewriting value 1 as 25
                // bytes adds 5 and leaves lengths 10 and 25.
                size += clean.length() - entry.lengths[i];
                entry.lengths[i] = clean.length();
            } else {
                dirty.delete();
            }
        }
        entry.editor = null;
        // An aborted edit of a readable entry still logs CLEAN with the unchanged lengths.
        if (entry.readable || complete) {
            entry.readable = true;
            journalWriter.write("CLEAN " + entry.key + entry.lengthsLine() + '\n');
        } else {
            entries.remove(entry.key);
            journalWriter.write("REMOVE " + entry.key + '\n');
        }
        journalWriter.flush();
        // A commit can push size past maxSize, so eviction runs after every edit.
        trimToSize();
    }

    private void trimToSize() throws IOException {
        // Example: maxSize 100, size 130 and an eldest readable entry of 40 bytes; one remove
        // leaves 90 and the loop stops.
        while (size > maxSize) {
            String eldest = null;
            for (Map.Entry<String, Entry> e : entries.entrySet()) {
                // Entries under edit or never committed are skipped; when nothing can be evicted
                // the loop gives up with size still above maxSize.
                if (e.getValue().editor == null && e.getValue().readable) {
                    eldest = e.getKey();
                    // Breaking before remove keeps the map unchanged while it is being iterated.
                    break;
                }
            }
            if (eldest == null) {
                return;
            }
            // Called only from synchronized methods, so the reentrant lock that remove takes is
            // already held.
            remove(eldest);
        }
    }

    public synchronized boolean isClosed() {
        return journalWriter == null;
    }

    public synchronized void flush() throws IOException {
        checkNotClosed();
        // Also pushes unflushed READ and REMOVE records to disk.
        trimToSize();
        journalWriter.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        if (journalWriter == null) {
            return;
        }
        // A copy is iterated because aborting an entry that never committed removes it from
        // entries.
        for (Entry entry : new ArrayList<>(entries.values())) {
            if (entry.editor != null) {
                entry.editor.abort();
            }
        }
        // Runs before journalWriter is set to null, because remove would otherwise fail
        // checkNotClosed.
        trimToSize();
        journalWriter.close();
        journalWriter = null;
    }

    private void deleteFiles() {
        // listFiles returns null for a missing or unreadable directory; File.delete leaves
        // non-empty subdirectories in place.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private void checkNotClosed() {
        if (journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /**
     * An inner class, so commit and abort reach completeEdit on the owning cache.
     */
    public final class Editor {
        public final Entry entry;

        Editor(Entry entry) {
            this.entry = entry;
        }

        /** A stream writing value index; it takes effect on commit(). */
        public OutputStream newOutputStream(int index) throws IOException {
            // Writes key.index.tmp, creating or truncating it; the clean file is untouched until
            // commit.
            return new FileOutputStream(entry.dirtyFile(index));
        }

        /** Commits the written values. */
        public void commit() throws IOException {
            completeEdit(this, true);
        }

        /** Drops the written values. */
        public void abort() throws IOException {
            completeEdit(this, false);
        }
    }

    public final class Entry {
        public final String key;
        /**
         * Sized by the owning cache's valueCount; holds what completeEdit or replay recorded, and
         * size is their total over readable entries.
         */
        public final long[] lengths = new long[valueCount];
        /**
         * True once a set of values has been committed or replayed as CLEAN.
         */
        public boolean readable;
        /**
         * Non-null while an edit is open; edit, remove and trimToSize all check it.
         */
        public Editor editor;

        Entry(String key) {
            this.key = key;
        }

        File cleanFile(int i) {
            return new File(directory, key + "." + i);
        }

        File dirtyFile(int i) {
            return new File(directory, key + "." + i + ".tmp");
        }

        void deleteFiles(boolean dirtyToo) {
            for (int i = 0; i < valueCount; i++) {
                cleanFile(i).delete();
                if (dirtyToo) {
                    dirtyFile(i).delete();
                }
            }
        }

        /**
         * Lengths 12 and 34 give " 12 34", where the leading space separates the numbers from the
         * key in journal records.
         */
        String lengthsLine() {
            StringBuilder line = new StringBuilder();
            for (long length : lengths) {
                line.append(' ').append(length);
            }
            return line.toString();
        }
    }
}
