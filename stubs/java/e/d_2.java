// Stands in for the REST layer's callback.
package e;

public interface d_2<T> {
    void a(b_2<T> call, l<T> response);

    void a(b_2<T> call, Throwable t);
}
