// Stand-in for the HTTP client's RequestBody (short name aa).
package b;

public final class aa {
    public final u contentType;
    public final byte[] content;

    private aa(u contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static aa a(u contentType, byte[] content) {
        return new aa(contentType, content);
    }
}
