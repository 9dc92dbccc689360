package converter.gson;

import b.ac;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import d.e;

import java.io.IOException;

final class GsonResponseBodyConverter<T> implements e<ac, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T a(ac value) throws IOException {
    JsonReader jsonReader = gson.newJsonReader(value.e());
    try {
      return adapter.read(jsonReader);
    } finally {
      value.close();
    }
  }
}
