// Stand-in for the I/O library's Buffer (short name c_2): bytes written to its stream.
package c;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public final class c_2 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public OutputStream d() {
        return bytes;
    }

    public byte[] p() {
        return bytes.toByteArray();
    }
}
