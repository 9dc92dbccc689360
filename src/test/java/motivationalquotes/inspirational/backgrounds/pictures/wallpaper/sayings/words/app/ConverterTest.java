package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import b.aa;
import converter.gson.GsonConverterFactory;
import d.e;

public class ConverterTest {
    @Test
    @SuppressWarnings("unchecked")
    public void valueBecomesAJsonRequestBody() throws Exception {
        e<Object, aa> converter = (e<Object, aa>) GsonConverterFactory.create()
                .a(Map.class, new Annotation[0], new Annotation[0], null);
        aa body = converter.a(Collections.singletonMap("appName", "Motivational <Quotes>"));
        assertEquals("application/json; charset=UTF-8", body.contentType.toString());
        assertEquals("{\"appName\":\"Motivational \\u003cQuotes\\u003e\"}", new String(body.content, StandardCharsets.UTF_8));
    }
}
