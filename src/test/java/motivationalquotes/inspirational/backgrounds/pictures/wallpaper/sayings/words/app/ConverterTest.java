package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

import converter.gson.GsonConverterFactory;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

public class ConverterTest {
    @Test
    @SuppressWarnings("unchecked")
    public void valueBecomesAJsonRequestBody() throws Exception {
        // requestBodyConverter returns a converter typed with a wildcard. The unchecked cast
        // narrows it so convert can take the map.
        Converter<Object, RequestBody> converter = (Converter<Object, RequestBody>) GsonConverterFactory.create()
                .requestBodyConverter(Map.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = converter.convert(Collections.singletonMap("appName", "Motivational <Quotes>"));
        Buffer content = new Buffer();
        body.writeTo(content);
        assertEquals("application/json; charset=UTF-8", body.contentType().toString());
        assertEquals("{\"appName\":\"Motivational \\u003cQuotes\\u003e\"}", content.readUtf8());
    }
}
