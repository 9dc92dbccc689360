// Stand-in for the REST client's Converter (short name e) and its Factory a_2.
package d;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import b.aa;
import b.ac;

public interface e<F, T> {
    T a(F value) throws IOException;

    abstract class a_2 {
        /** The converter of response bodies into the type, or null where this factory has none. */
        public e<ac, ?> a(Type type, Annotation[] annotations, m retrofit) {
            return null;
        }

        /** The converter of the type into request bodies, or null where this factory has none. */
        public e<?, aa> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, m retrofit) {
            return null;
        }
    }
}
