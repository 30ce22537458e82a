/*
 * Turns a Retrofit response body into a String by reading its character stream to the end, closing
 * the reader afterwards.
 */
package com.zentevo.zhuanzhuan.utils.converter;

import com.squareup.okhttp.ResponseBody;

import java.io.IOException;
import java.io.Reader;

import retrofit.Converter;

final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
    @Override
    public String convert(ResponseBody value) throws IOException {
        Reader reader = value.charStream();
        try {
            char[] buffer = new char[256];
            StringBuilder s = new StringBuilder();
            int len;
            while ((len = reader.read(buffer)) != -1) {
                // Appends only len chars, since the last read usually fills the buffer partly.
                s.append(new String(buffer, 0, len));
            }
            return s.toString();
        } finally {
            reader.close();
        }
    }
}
