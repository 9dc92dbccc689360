// Stand-in for Gson (short name e), handing on to the served com.google.gson.Gson.
package com.google.a;

import com.google.gson.Gson;

import java.io.Reader;
import java.io.Writer;

public class e {
    private final Gson gson = new Gson();

    /** The type adapter for the type. */
    public <T> r<T> a(com.google.a.c.a_2<T> type) {
        return new r<>(gson.getAdapter(type.token));
    }

    /** A JSON writer on the writer, with Gson's default settings. */
    public com.google.a.d.c_2 a(Writer writer) {
        com.google.a.d.c_2 jsonWriter = new com.google.a.d.c_2(writer);
        jsonWriter.setSerializeNulls(false);
        jsonWriter.setHtmlSafe(true);
        return jsonWriter;
    }

    /** A JSON reader on the reader. */
    public com.google.a.d.a_2 a(Reader reader) {
        return new com.google.a.d.a_2(reader);
    }
}
