// Stands in for a further converter factory that ApiClient adds after Gson's; it declines every type.
package a.a;

import retrofit2.Converter;

public class e_2 extends Converter.Factory {
    public e_2(b_2 source) {
    }
}
