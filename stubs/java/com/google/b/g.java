// Stands in for the Gson builder; hands on to com.google.gson.GsonBuilder, with field names from c_2.
package com.google.b;

import com.google.b.a.c_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class g {
    private final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
        c_2 name = field.getAnnotation(c_2.class);
        return name != null ? name.a() : field.getName();
    });

    /** Date format. */
    public g a(String pattern) {
        builder.setDateFormat(pattern);
        return this;
    }

    public Gson a() {
        return builder.create();
    }
}
