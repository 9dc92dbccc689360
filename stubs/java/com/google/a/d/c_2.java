// Stand-in for Gson's JsonWriter (short name c_2).
package com.google.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class c_2 extends JsonWriter {
    public c_2(Writer writer) {
        super(writer);
    }
}
