// Stand-in for Gson's TypeAdapter (short name r), handing on to the served one.
package com.google.a;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class r<T> {
    private final TypeAdapter<T> adapter;

    r(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** Writes the value as JSON. */
    public void a(com.google.a.d.c_2 writer, T value) throws IOException {
        adapter.write(writer, value);
    }

    /** Reads a value from JSON. */
    public T b(com.google.a.d.a_2 reader) throws IOException {
        return adapter.read(reader);
    }
}
