/*
 * Declares Retrofit endpoints for text translation, chat-translation lookups, an IP lookup and
 * speech recognition. Each method returns an RxJava Observable, so the request is only sent once
 * it is subscribed. Relative paths resolve against the Retrofit base URL. Absolute paths and @Url
 * arguments replace that base for their call. Form-encoded methods send @Field values in the
 * request body, while @Query values go into the URL.
 */
package com.melnetro.zenvevel.retrofit;

import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.translate.Translations;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The translate and translate1 methods hit the same endpoint with the same fields and differ only
 * in how the response is deserialized. translateList sends every text as a repeated q query
 * parameter while the other values stay in the form body.
 */
public interface TranslateService {

    //google 翻译接口

    /**
     * 调用 google 翻译接口
     *
     * @param translatedText 需要翻译的文本
     * @param toLanguage     翻译目标语言
     * @param format         翻译文本格式：text 纯文本；html 超文本
     * @param fromLanguage   翻译源的语言
     * @param model          翻译模型 nmt 转换神经网络模型；base 基础模型
     * @param key            key
     */
    @FormUrlEncoded
    @POST("/language/translate/v2")
    Observable<BaseResponse<Translations>> translate(@Field("q") String translatedText,
                                                      @Field("target") String toLanguage,
                                                      @Field("format") String format,
                                                      @Field("source") String fromLanguage,
                                                      @Field("model") String model,
                                                      @Field("key") String key
    );

    //google 翻译接口

    /**
     * 调用 google 翻译接口
     *
     * @param translatedText 需要翻译的文本
     * @param toLanguage     翻译目标语言
     * @param format         翻译文本格式：text 纯文本；html 超文本
     * @param fromLanguage   翻译源的语言
     * @param model          翻译模型 nmt 转换神经网络模型；base 基础模型
     * @param key            key
     */
    @FormUrlEncoded
    @POST("/language/translate/v2")
    Observable<BaseResponse<JSONObject>> translate1(@Field("q") String translatedText,
                                                      @Field("target") String toLanguage,
                                                      @Field("format") String format,
                                                      @Field("source") String fromLanguage,
                                                      @Field("model") String model,
                                                      @Field("key") String key
    );

    /**
     * 批量翻译
     *
     * @param translatedText 需要翻译的文本
     * @param toLanguage     翻译目标语言
     * @param format         翻译文本格式：text 纯文本；html 超文本
     * @param fromLanguage   翻译源的语言
     * @param model          翻译模型 nmt 转换神经网络模型；base 基础模型
     * @param key            key
     */
    @FormUrlEncoded
    @POST("/language/translate/v2")
    Observable<BaseResponse<Translations>> translateList(@Query("q") List<String> translatedText,
                                                         @Field("target") String toLanguage,
                                                         @Field("format") String format,
                                                         @Field("source") String fromLanguage,
                                                         @Field("model") String model,
                                                         @Field("key") String key
    );

    /**
     * google 翻译支持的语言
     */
    @POST("https://translation.googleapis.com/language/translate/v2/languages")
    Observable<BaseResponse<String>> getSupportLanguages();

    /**
     * Sends the caller's prebuilt body to a caller-supplied Azure address, with the key in the
     * subscription header. The response is returned as a raw string for the caller to parse.
     */
    @POST
    Observable<String> translateAzure(@Header("Ocp-Apim-Subscription-Key") String key,
                                      @Url String url, @Body RequestBody body);

    /**
     * Plain GET of a caller-supplied address, with the response read into a fastjson object.
     */
    @GET
    Observable<BaseResponse<JSONObject>> queryTranslateChat(@Url String url);

    /**
     * Form POST to a caller-supplied address. The type and id values are passed through unchanged
     * next to the source text and target language.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> translateByServer(@Field("type") int type, @Field("sourceText") String translatedText,
                                                       @Field("targetLanguage") String toLanguage, @Field("id") long id,
                                                       @Url String url);

    /**
     * Baidu translation call whose salt and sign values must already be computed by the caller.
     * The parameter spelled slat is still sent as the salt field.
     */
    @FormUrlEncoded
    @POST("http://api.fanyi.baidu.com/api/trans/vip/translate")
    Observable<String> translateBaidu(@Field("q") String translatedText,
                                      @Field("from") String fromLanguage,
                                      @Field("to") String toLanguage,
                                      @Field("appid") String appid,
                                      @Field("salt") String slat,
                                      @Field("sign") String sign);

    /**
     * Uses a fixed absolute address, so the base URL is ignored here. Each source text becomes a
     * repeated sourceTexts query parameter.
     */
    @GET("https://chat-lookup.example/action/v1/query_translate_chats")
    Observable<BaseResponse<JSONObject>> translateListByServer(@Query("sourceTexts") List<String> translatedText, @Query("targetLanguage") String lang);

    /**
     * Fetches any caller-supplied address with the response left as an untyped Object.
     */
    @GET
    Observable<Object> ipJson(@Url String url);

    /**
     * The JSON content-type and accept headers are fixed on every call. The caller must build the
     * whole recognition request body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("https://speech.googleapis.com/v1/speech:recognize")
    Observable<JSONObject> speechToText(@Body RequestBody requestBody);


}
