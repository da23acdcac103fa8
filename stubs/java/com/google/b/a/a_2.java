// Stands in for Gson's expose annotation (a marker that nothing reads).
package com.google.b.a;

public @interface a_2 {
}
