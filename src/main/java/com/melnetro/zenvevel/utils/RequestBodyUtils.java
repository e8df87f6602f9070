/*
 * Wraps a string as an OkHttp request body with the media type "application/json;charset=UTF-8".
 */
package com.melnetro.zenvevel.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtils {

    public static RequestBody string2RequestBody(String input) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), input);
    }
}
