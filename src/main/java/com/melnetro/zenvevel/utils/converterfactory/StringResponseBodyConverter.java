/*
 * A Retrofit converter that reads an OkHttp response body to the end and returns it as one string,
 * shared through one stateless instance.
 */
package com.melnetro.zenvevel.utils.converterfactory;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converts a response body into its plain string content.
 */
public final class StringResponseBodyConverter implements Converter<ResponseBody,String> {
    public static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

    @Override
    public String convert(ResponseBody value) throws IOException {
        return value.string();
    }
}
