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
     * Each factory only delegates. Sinks and sources come from o_2, and the blackhole and buffered
     * wrappers come from p_2.
     */
    public static final y_2 blackholeSink() {return p_2.a();}
    public static final d_2 bufferedSink(y_2 sink) {return p_2.b(sink);}
    public static final e_2 bufferedSource(a0_2 source) {return p_2.c(source);}

    public static final boolean isAssertionFailure(AssertionError error) {return o_2.c(error);}

    public static final y_2 appendingFileSink(File file, boolean append) throws FileNotFoundException {return o_2.d(file, append);}
    /**
     * The int and the Object are forwarded to o_2.g as given.
     */
    public static y_2 appendingFileSink(File file, boolean append, int i,Object ignoredObject) throws FileNotFoundException {return o_2.g(file, append, i, ignoredObject);}
    public static final y_2 fileSink(File file) throws FileNotFoundException {return o_2.b(file);}
    public static final a0_2 fileSource(File file) throws FileNotFoundException {return o_2.h(file);}
    public static final y_2 outputStreamSink(OutputStream outputStream) {return o_2.e(outputStream);}
    public static final a0_2 inputStreamSource(InputStream inputStream) {return o_2.i(inputStream);}
    /**
     * Both socket factories may throw IOException before any stream exists.
     */
    public static final y_2 socketSink(Socket socket) throws IOException {return o_2.f(socket);}
    public static final a0_2 socketSource(Socket socket) throws IOException {return o_2.j(socket);}
}
