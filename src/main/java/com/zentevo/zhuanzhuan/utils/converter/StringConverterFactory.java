/*
 * Lets Retrofit turn response bodies into String through StringResponseBodyConverter.
 */
package com.zentevo.zhuanzhuan.utils.converter;

import com.squareup.okhttp.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit.Converter;

/**
 * Retrofit converter factory that hands every String response body to StringResponseBodyConverter.
 */
public class StringConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> fromResponseBody(Type type, Annotation[] annotations) {
        // Only the exact type String matches; returning null tells Retrofit this factory cannot
        // handle the type, so it tries the next one.
        if (type == String.class) {
            return new StringResponseBodyConverter();
        }
        return null;
    }
}
