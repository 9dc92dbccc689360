// Stand-in for Gson's JsonReader (short name a_2).
package com.google.a.d;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public class a_2 extends JsonReader {
    public a_2(Reader reader) {
        super(reader);
    }
}
