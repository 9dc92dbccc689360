// Stand-in for the HTTP client's MediaType (short name u).
package b;

public final class u {
    private final String value;

    private u(String value) {
        this.value = value;
    }

    public static u a(String value) {
        return new u(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
