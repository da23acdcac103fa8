// Stands in for the REST layer's response.
package e;

public class l<T> {
    private final boolean successful;
    private final T body;

    l(boolean successful, T body) {
        this.successful = successful;
        this.body = body;
    }

    /** Whether the status was 2xx. */
    public boolean b() {
        return successful;
    }

    /** The body; null when not successful. */
    public T c() {
        return body;
    }
}
