package io.stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/** Static factories for sinks and sources. */
public final class Streams {
    /**
     * Each factory only delegates. Sinks and sources come from okio.Okio, and so do the blackhole and
     * buffered wrappers.
     */
    public static final okio.Sink blackholeSink() {return okio.Okio.blackhole();}
    public static final okio.BufferedSink bufferedSink(okio.Sink sink) {return okio.Okio.buffer(sink);}
    public static final okio.BufferedSource bufferedSource(okio.Source source) {return okio.Okio.buffer(source);}

    public static final boolean isAssertionFailure(AssertionError error) {return okio.Okio.isAndroidGetsocknameError(error);}

    public static final okio.Sink appendingFileSink(File file, boolean append) throws FileNotFoundException {return okio.Okio.sink(file, append);}
    /**
     * The int is Kotlin's default-argument mask: bit 2 set means append takes its default, false. The
     * Object is unused.
     */
    public static okio.Sink appendingFileSink(File file, boolean append, int i,Object ignoredObject) throws FileNotFoundException {return okio.Okio.sink(file, (i & 2) == 0 && append);}
    public static final okio.Sink fileSink(File file) throws FileNotFoundException {return okio.Okio.sink(file);}
    public static final okio.Source fileSource(File file) throws FileNotFoundException {return okio.Okio.source(file);}
    public static final okio.Sink outputStreamSink(OutputStream outputStream) {return okio.Okio.sink(outputStream);}
    public static final okio.Source inputStreamSource(InputStream inputStream) {return okio.Okio.source(inputStream);}
    /**
     * Both socket factories may throw IOException before any stream exists.
     */
    public static final okio.Sink socketSink(Socket socket) throws IOException {return okio.Okio.sink(socket);}
    public static final okio.Source socketSource(Socket socket) throws IOException {return okio.Okio.source(socket);}
}
