package streams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

/** Copies a stream to another (the streams stay open). */
public class StreamCopier {
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[16 * 1024];
        long total = 0;
        int n;
        while ((n = in.read(buf)) >= 0) {
            out.write(buf, 0, n);
            total += n;
        }
        return total;
    }

    public static long copyChars(Reader in, OutputStream out, Charset charset) throws IOException {
        Writer w = new OutputStreamWriter(out, charset);
        char[] buf = new char[8192];
        long total = 0;
        int n;
        while ((n = in.read(buf)) >= 0) {
            w.write(buf, 0, n);
            total += n;
        }
        w.flush();
        return total;
    }
}
