// Stands in for the REST layer's headers ("Name: value") annotation.
package e.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface k {
    String[] a();
}
