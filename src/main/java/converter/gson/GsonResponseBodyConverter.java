package converter.gson;

import b.ac;

import com.google.a.r;

import d.e;

import java.io.IOException;

final class GsonResponseBodyConverter<T> implements e<ac, T> {
  private final com.google.a.e gson;
  private final r<T> adapter;

  GsonResponseBodyConverter(com.google.a.e gson, r<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(ac value) throws IOException {
    com.google.a.d.a_2 jsonReader = gson.a(value.e());
    try {
      return adapter.b(jsonReader);
    } finally {
      value.close();
    }
  }
}
