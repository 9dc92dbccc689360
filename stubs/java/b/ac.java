// Stand-in for the HTTP client's ResponseBody (short name ac): the bytes the server sent.
package b;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class ac implements Closeable {
    private final byte[] content;

    ac(byte[] content) {
        this.content = content;
    }

    /** A reader of the body as UTF-8 text. */
    public Reader e() {
        return new InputStreamReader(new ByteArrayInputStream(content), StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
    }
}
