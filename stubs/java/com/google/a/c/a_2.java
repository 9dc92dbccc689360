// Stand-in for Gson's TypeToken (short name a_2), handing on to the served one.
package com.google.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a_2<T> {
    public final TypeToken<T> token;

    private a_2(TypeToken<T> token) {
        this.token = token;
    }

    public static a_2<?> a(Type type) {
        return new a_2<>(TypeToken.get(type));
    }
}
