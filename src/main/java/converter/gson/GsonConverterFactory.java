package converter.gson;

import b.aa;
import b.ac;

import com.google.a.r;

import d.e;
import d.m;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converter factory which uses Gson for JSON.
 */
public final class GsonConverterFactory extends e.a_2 {
  /**
   * Create an instance using a default {@link com.google.a.e} instance for conversion.
   */
  public static GsonConverterFactory create() {
    return create(new com.google.a.e());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static GsonConverterFactory create(com.google.a.e gson) {
    return new GsonConverterFactory(gson);
  }

  private final com.google.a.e gson;

  private GsonConverterFactory(com.google.a.e gson) {
    if (gson == null) throw new NullPointerException("gson == null");
    this.gson = gson;
  }

  @Override
  public e<ac, ?> a(Type type, Annotation[] annotations, m retrofit) {
    r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public e<?, aa> a(Type type, Annotation[] parameterAnnotations,
      Annotation[] methodAnnotations, m retrofit) {
    r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
