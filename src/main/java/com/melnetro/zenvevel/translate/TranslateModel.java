/*
 * Turns text into translated text through one of several backends: the app's own translate server,
 * a Baidu endpoint or an Azure endpoint. Each public translate overload asks TranslateManager
 * which backend to use, then starts an RxJava request and returns its Disposable so the caller can
 * cancel it. Each response is checked by a matching private callback, which reports to one of
 * three listener types: a plain single result, a single result echoed with the caller's tag, or an
 * ordered list. Failures arrive as a status code plus a Throwable: -102 when the request stream
 * errors, -101 when the response holds no usable text, and AZURE_LANGUAGE_UNAVAILABLE when the
 * target language cannot be mapped.
 */
package com.melnetro.zenvevel.translate;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.Constant;
import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.rx.RespObserver;
import com.melnetro.zenvevel.rx.RxCommon;
import com.melnetro.zenvevel.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import melnetro.basecode.utils.ToastUtil;

public class TranslateModel {
    /**
     * Status passed to listeners when the target language has no mapping for the chosen backend.
     * The Baidu paths reuse it too, so callers cannot tell from the code alone which backend
     * refused the language.
     */
    public static final int AZURE_LANGUAGE_UNAVAILABLE = -100001;

    private static final String FORMAT = "text";

    /**
     * Receives a single translation. The status in onTranslateFailed is one of -101, -102 or
     * AZURE_LANGUAGE_UNAVAILABLE, depending on where the request stopped.
     */
    public interface OnTranslateListener {
        void onTranslateSuccess(String text);

        void onTranslateFailed(int status, Throwable e);
    }

    /**
     * The tag is handed back unchanged on both success and failure, so one listener shared by many
     * requests can tell which request a result belongs to.
     */
    public interface OnTransWithTagListener {
        void onTranslateSuccess(int tag, String text);

        void onTranslateFailed(int tag, int status, Throwable e);
    }

    //需要保持顺序 所以翻译为List
    public interface OnMultiTranslateListener {
        void onTranslateSuccess(List<String> texts);

        void onTranslateFailed(int status, Throwable e);
    }

    /**
     * Always goes to the translate server's dynamic-state endpoint, whatever TranslateManager
     * would choose. The id and messageId are sent with the text. Results are delivered on the
     * Android main thread because of observeOn.
     */
    public Disposable translate(int id, long messageId, String sourceText, String targetLanguage, String sourceLanguage, final OnTranslateListener listener) {
        return RetrofitManager.getTranslateService().translateByServer(id, sourceText, targetLanguage, messageId,
                ApolloConfig.translate_url+"/action/v2/query_translate_dynamic_state")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObjectBaseResponse -> {
                    // Here getData() is a JSON string rather than an object, so the String
                    // overload of onNextCallback parses it and reads its "text" field.
                    onNextCallback(jsonObjectBaseResponse.getData(),listener);
                }, throwable -> {
                    onErrorCallback(throwable, listener);
                });
    }


    /**
     * Backends are tried in a fixed order: server, then Baidu (which depends on the language
     * pair), then Azure, and the server again if nothing else applies. For example, if
     * shouldUseServer is false, shouldUseBaiduTrans("en", "zh") is false and shouldUseAzureTrans
     * is true, the Azure path runs. Azure and Baidu return null when the language cannot be
     * mapped, so callers must null-check before disposing.
     */
    public Disposable translate(String sourceText, String targetLanguage, String sourceLanguage, final OnTranslateListener listener) {
        Disposable disposable = null;
        if (TranslateManager.getInstance().shouldUseServer()) {
            disposable = transWithServer(sourceText, targetLanguage, sourceLanguage, listener);
        } else if (TranslateManager.getInstance().shouldUseBaiduTrans(sourceLanguage, targetLanguage)) {
            disposable = transWithBaidu(sourceText, targetLanguage, sourceLanguage, listener);
        } else if (TranslateManager.getInstance().shouldUseAzureTrans()) {
            disposable = transWithAzure(sourceText, targetLanguage, sourceLanguage, listener);
        } else {
            disposable = transWithServer(sourceText, targetLanguage, sourceLanguage, listener);
        }
        return disposable;
    }

    /**
     * Uses the same backend order as the untagged overload, but every path threads the tag through
     * to OnTransWithTagListener.
     */
    public Disposable translate(int tag, String sourceText, String targetLanguage, String sourceLanguage, final OnTransWithTagListener listener) {
        Disposable disposable = null;
        if (TranslateManager.getInstance().shouldUseServer()) {
            disposable = transWithServerTag(tag, sourceText, targetLanguage, sourceLanguage, listener);
        } else if (TranslateManager.getInstance().shouldUseBaiduTrans(sourceLanguage, targetLanguage)) {
            disposable = transWithBaiduTag(tag, sourceText, targetLanguage, sourceLanguage, listener);
        } else if (TranslateManager.getInstance().shouldUseAzureTrans()) {
            disposable = transWithAzureTag(tag, sourceText, targetLanguage, sourceLanguage, listener);
        } else {
            disposable = transWithServerTag(tag, sourceText, targetLanguage, sourceLanguage, listener);
        }
        return disposable;
    }

    /**
     * 获取多条翻译
     */
    public Disposable translate(List<String> sourcesText, String targetLanguage, String sourceLanguage, final OnMultiTranslateListener listener) {
        // There is no Baidu branch here: a list goes either to the server's list endpoint or, as
        // one batched request, to Azure. The first and last branches make the same server call, so
        // any answer from TranslateManager other than Azure ends at the server.
        Disposable disposable = null;
        if (TranslateManager.getInstance().shouldUseServer()) {
            disposable = RetrofitManager.getTranslateService().translateListByServer(sourcesText, targetLanguage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jsonObjectBaseResponse -> {
                        // The server returns a JSONObject whose "texts" array is read in order by
                        // onMultiServerNextCallback.
                        onMultiServerNextCallback(jsonObjectBaseResponse.getData(), listener);
                    }, throwable -> {
                        onMultiErrorCallback(throwable, listener);
                    });
        } else if (TranslateManager.getInstance().shouldUseAzureTrans()) {
            disposable = transWithAzureMulti(sourcesText, targetLanguage, sourceLanguage, listener);
        } else {
            disposable = RetrofitManager.getTranslateService().translateListByServer(sourcesText, targetLanguage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(jsonObjectBaseResponse -> {
                        onMultiServerNextCallback(jsonObjectBaseResponse.getData(), listener);
                    }, throwable -> {
                        onMultiErrorCallback(throwable, listener);
                    });
        }
        return disposable;
    }

    /**
     * Parses the raw JSON string and takes its "text" value, which may itself be null. An empty or
     * null data string is reported as -101 without any parsing.
     */
    private void onNextCallback(String data, OnTranslateListener listener) {
        if (listener != null) {
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = JSONObject.parseObject(data);
                String translatedText = (String) jsonObject.get("text");
                listener.onTranslateSuccess(translatedText);
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }
        }
    }
    /**
     * Only the first translation entry is used, even if the response holds several. A null
     * wrapper, a null list or an empty list all report -101.
     */
    private void onNextCallback(Translations translations, OnTranslateListener listener) {
        if (listener != null) {
            if (translations != null && translations.getTranslations() != null && !translations.getTranslations().isEmpty()) {
                String targetText = translations.getTranslations().get(0).getTranslatedText();
                listener.onTranslateSuccess(targetText);
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }
        }
    }

    /**
     * Reached from the stream's error consumer, so -102 marks a failed request or stream, not an
     * empty answer.
     */
    private void onErrorCallback(Throwable throwable, OnTranslateListener listener) {
        if (listener != null) {
            listener.onTranslateFailed(-102, throwable);
        }
    }

    /**
     * Copies the entries in their original order, so output index i is the translation of entry i,
     * and the list length matches the entry count.
     */
    private void onMultiNextCallback(Translations translations, OnMultiTranslateListener listener) {
        if (listener != null) {
            if (translations != null && translations.getTranslations() != null && !translations.getTranslations().isEmpty()) {
                List<String> targetTexts = new ArrayList<>();
                for (int i = 0; i < translations.getTranslations().size(); i++) {
                    String targetText = translations.getTranslations().get(i).getTranslatedText();
                    targetTexts.add(targetText);
                }
                listener.onTranslateSuccess(targetTexts);
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }
        }
    }

    /**
     * fastjson's toJavaList turns the "texts" array into a List<String> in its original order. A
     * missing or empty array reports -101.
     */
    private void onMultiServerNextCallback(JSONObject data, OnMultiTranslateListener listener) {
        if (listener != null) {
            JSONArray texts = data.getJSONArray("texts");
            if (texts != null && texts.size() > 0) {
                listener.onTranslateSuccess(texts.toJavaList(String.class));
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }
        }

    }

    private void onMultiErrorCallback(Throwable throwable, OnMultiTranslateListener listener) {
        if (listener != null) {
            listener.onTranslateFailed(-102, throwable);
        }
    }

    /**
     * This is the tagged version of the single-result check: it takes only the first entry, and
     * null or empty input reports -101 along with the tag.
     */
    private void onNextCallbackWithTag(int tag, Translations translations, OnTransWithTagListener listener) {
        if (listener != null) {
            if (translations != null && translations.getTranslations() != null && !translations.getTranslations().isEmpty()) {
                String targetText = translations.getTranslations().get(0).getTranslatedText();
                listener.onTranslateSuccess(tag, targetText);
            } else {
                listener.onTranslateFailed(tag, -101, new Throwable());
            }
        }
    }


    /**
     * Behaves like onErrorCallback but also passes the caller's tag back with -102.
     */
    private void onErrorCallbackWithTag(int tag, Throwable throwable, OnTransWithTagListener listener) {
        if (listener != null) {
            listener.onTranslateFailed(tag, -102, throwable);
        }
    }


    /**
     * Maps both languages to Azure codes. A null source language stays null and is passed that way
     * to createUrl. An unmappable target language fails before any request is made.
     */
    private Disposable transWithAzure(String sourceText, String targetLanguage, String sourceLanguage, final OnTranslateListener listener) {
        String sourceIsoLanguage = sourceLanguage == null ? null : AzureTranslateUtils.getAzureTextLanguage(sourceLanguage);
        String targeIsotLanguage = AzureTranslateUtils.getAzureTextLanguage(targetLanguage);
        // The failure is reported synchronously on the caller's thread, so the listener can run
        // before the caller receives its (null) Disposable.
        if (TextUtils.isEmpty(targeIsotLanguage)) {
            if (listener != null) {
                listener.onTranslateFailed(AZURE_LANGUAGE_UNAVAILABLE, new Throwable());
            }
            return null;
        }

        String url = AzureTranslateUtils.createUrl(targeIsotLanguage, sourceIsoLanguage);
        // The body builder takes a list, so the single text is wrapped in a one-element list; the
        // Azure multi path reuses the same builder.
        RequestBody requestBody = AzureTranslateUtils.createRequestBody(Collections.singletonList(sourceText));
        return RetrofitManager.getTranslateService().translateAzure("YOUR_AZURE_TRANSLATOR_KEY", url, requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response is a raw string; getSingleOutput pulls out one translated text,
                    // and onAzureNextCallback treats null or empty as -101.
                    onAzureNextCallback(response, listener);
                }, throwable -> {
                    onErrorCallback(throwable, listener);
                });
    }

    /**
     * The query string is built by hand. sourceText is Uri-encoded, so "how are you?" becomes
     * "how%20are%20you%3F", while targetLanguage is appended exactly as given.
     */
    private Disposable transWithServer(String sourceText, String targetLanguage, String sourceLanguage, final OnTranslateListener listener) {
        return RetrofitManager.getTranslateService().queryTranslateChat(ApolloConfig.translate_url+
                "/action/v1/query_translate_chat?sourceText="+ Uri.encode(sourceText) + "&targetLanguage=" + targetLanguage)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject data) {
                        super.onSucceed(data);
                        onServerNextCallback(data, listener);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // The base RespObserver handling runs first. Then a toast shows the
                        // message and code, for example "timeout:500", and the listener gets -101;
                        // the server's own code appears only in the toast.
                        super.onFailed(code, msg);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showShortMessage(msg + ":" + code);
                        } else {
                            ToastUtil.showShortMessage("ERROE:" + code);
                        }

                        if (listener != null) {
                            listener.onTranslateFailed(-101, new Throwable());
                        }
                    }
                });
    }

    /**
     * Both a null data object and a missing or empty "text" field report -101, so success always
     * carries non-empty text.
     */
    private void onServerNextCallback(JSONObject data, OnTranslateListener listener) {
        if (listener != null) {
            if (data != null) {
                String translatedText = data.getString("text");
                if (!TextUtils.isEmpty(translatedText)) {
                    listener.onTranslateSuccess(translatedText);
                } else {
                    listener.onTranslateFailed(-101, new Throwable());
                }
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }

        }
    }

    /**
     * A null source language becomes "auto"; otherwise it is mapped the same way as the target. An
     * unmappable target fails synchronously with AZURE_LANGUAGE_UNAVAILABLE and returns null.
     */
    private Disposable transWithBaidu(String sourceText, String targetLanguage, String sourceLanguage, final OnTranslateListener listener) {
        String sourceIsoLanguage = sourceLanguage == null ? "auto" : BaiduTranslateUtils.getBaiduTextLanguage(sourceLanguage);
        String targeIsotLanguage = BaiduTranslateUtils.getBaiduTextLanguage(targetLanguage);

        if (TextUtils.isEmpty(targeIsotLanguage)) {
            if (listener != null) {
                listener.onTranslateFailed(AZURE_LANGUAGE_UNAVAILABLE, new Throwable());
            }
            return null;
        }

        // The salt is the current time in milliseconds as a decimal string. The same value goes
        // into the signature and into the request, so the two always match.
        String salt = String.valueOf(System.currentTimeMillis());
        // The MD5 input is app id, then source text, then salt, then secret key, joined with no
        // separators. Changing that order or the text used here would make the signature differ
        // from what the request carries.
        String sign = MD5Util.md5(Constant.BAIUD_FANYI_APP_ID + sourceText + salt + Constant.BAIDU_FANYI_SECRET_KEY);
        return RetrofitManager.getTranslateService().translateBaidu(sourceText, sourceIsoLanguage, targeIsotLanguage,
                Constant.BAIUD_FANYI_APP_ID, salt, sign)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The raw response string is parsed by BaiduTranslateUtils.getOutput; null or
                    // empty output reports -101.
                    onBaiduNextCallback(response, listener);
                }, throwable -> {
                    onErrorCallback(throwable, listener);
                });
    }


    /**
     * This is the tagged version of transWithBaidu, with the same language mapping, salt and
     * signature, but results go to onBaiduCallbackWithTag and errors carry the tag.
     */
    private Disposable transWithBaiduTag(int tag, String sourceText, String targetLanguage, String sourceLanguage,
                                         final OnTransWithTagListener listener) {
        String sourceIsoLanguage = sourceLanguage == null ? "auto" : BaiduTranslateUtils.getBaiduTextLanguage(sourceLanguage);
        String targeIsotLanguage = BaiduTranslateUtils.getBaiduTextLanguage(targetLanguage);

        if (TextUtils.isEmpty(targeIsotLanguage)) {
            if (listener != null) {
                listener.onTranslateFailed(tag, AZURE_LANGUAGE_UNAVAILABLE, new Throwable());
            }
            return null;
        }

        // A fresh salt is taken for each call, so every request gets its own signature.
        String salt = String.valueOf(System.currentTimeMillis());
        String sign = MD5Util.md5(Constant.BAIUD_FANYI_APP_ID + sourceText + salt + Constant.BAIDU_FANYI_SECRET_KEY);
        return RetrofitManager.getTranslateService().translateBaidu(sourceText, sourceIsoLanguage, targeIsotLanguage,
                Constant.BAIUD_FANYI_APP_ID, salt, sign)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onBaiduCallbackWithTag(tag, response, listener);
                }, throwable -> {
                    onErrorCallbackWithTag(tag, throwable, listener);
                });
    }


    /**
     * This is the tagged version of transWithServer, with the same hand-built URL, encoding and
     * toast on failure; the tag is passed through to every listener call.
     */
    private Disposable transWithServerTag(int tag, String sourceText, String targetLanguage, String sourceLanguage,
                                          final OnTransWithTagListener listener) {
        return RetrofitManager.getTranslateService().queryTranslateChat(ApolloConfig.translate_url+
                "/action/v1/query_translate_chat?sourceText="+ Uri.encode(sourceText) + "&targetLanguage=" + targetLanguage)
                .compose(RxCommon.rxCommon())
                .subscribeWith(new RespObserver<JSONObject>() {
                    @Override
                    public void onSucceed(JSONObject data) {
                        super.onSucceed(data);
                        onServerCallbackWithTag(tag, data, listener);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showShortMessage(msg + ":" + code);
                        } else {
                            ToastUtil.showShortMessage("ERROE:" + code);
                        }

                        // As in the untagged path, the listener gets -101 with the tag, not the
                        // code from onFailed.
                        if (listener != null) {
                            listener.onTranslateFailed(tag, -101, new Throwable());
                        }
                    }
                });
    }

    /**
     * The same null and empty checks as onServerNextCallback, with the tag passed back on each
     * outcome.
     */
    private void onServerCallbackWithTag(int tag, JSONObject data, OnTransWithTagListener listener) {
        if (listener != null) {
            if (data != null) {
                String translatedText = data.getString("text");
                if (!TextUtils.isEmpty(translatedText)) {
                    listener.onTranslateSuccess(tag, translatedText);
                } else {
                    listener.onTranslateFailed(tag, -101, new Throwable());
                }
            } else {
                listener.onTranslateFailed(tag, -101, new Throwable());
            }

        }
    }

    /**
     * getSingleOutput extracts one translated string from the raw Azure response; anything null or
     * empty counts as -101.
     */
    private void onAzureNextCallback(String data, OnTranslateListener listener) {
        if (listener != null) {
            String translatedText = AzureTranslateUtils.getSingleOutput(data);
            if (translatedText != null && !translatedText.isEmpty()) {
                listener.onTranslateSuccess(translatedText);
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }
        }
    }

    /**
     * Success is reported only when the extracted Baidu text is non-empty.
     */
    private void onBaiduNextCallback(String data, OnTranslateListener listener) {
        if (listener != null) {
            String translatedText = BaiduTranslateUtils.getOutput(data);
            if (translatedText != null && !translatedText.isEmpty()) {
                listener.onTranslateSuccess(translatedText);
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }
        }
    }

    /**
     * This is the tagged counterpart of onBaiduNextCallback, with the same non-empty rule.
     */
    private void onBaiduCallbackWithTag(int tag, String data, OnTransWithTagListener listener) {
        if (listener != null) {
            String translatedText = BaiduTranslateUtils.getOutput(data);
            if (translatedText != null && !translatedText.isEmpty()) {
                listener.onTranslateSuccess(tag, translatedText);
            } else {
                listener.onTranslateFailed(tag, -101, new Throwable());
            }
        }
    }

    /**
     * This is the tagged version of transWithAzure. An unmappable target language reports
     * AZURE_LANGUAGE_UNAVAILABLE with the tag and returns null instead of a Disposable.
     */
    private Disposable transWithAzureTag(int tag, String sourceText, String targetLanguage, String sourceLanguage,
                                         final OnTransWithTagListener listener) {
        String sourceIsoLanguage = sourceLanguage == null ? null : AzureTranslateUtils.getAzureTextLanguage(sourceLanguage);
        String targeIsotLanguage = AzureTranslateUtils.getAzureTextLanguage(targetLanguage);

        if (TextUtils.isEmpty(targeIsotLanguage)) {
            if (listener != null) {
                listener.onTranslateFailed(tag, AZURE_LANGUAGE_UNAVAILABLE, new Throwable());
            }
            return null;
        }

        String url = AzureTranslateUtils.createUrl(targeIsotLanguage, sourceIsoLanguage);
        // Wraps the one text in a list because createRequestBody builds a batch body.
        RequestBody requestBody = AzureTranslateUtils.createRequestBody(Collections.singletonList(sourceText));
        return RetrofitManager.getTranslateService().translateAzure("YOUR_AZURE_TRANSLATOR_KEY", url, requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    onAzureCallbackWithTag(tag, response, listener);
                }, throwable -> {
                    onErrorCallbackWithTag(tag, throwable, listener);
                });
    }

    /**
     * 返回 有序列表
     */
    private Disposable transWithAzureMulti(List<String> sourcesText, String targetLanguage, String sourceLanguage, final OnMultiTranslateListener listener) {
        // The whole list is sent in a single request body, so one failure fails the whole batch
        // with -102, and an unmappable target fails it synchronously.
        String sourceIsoLanguage = sourceLanguage == null ? null : AzureTranslateUtils.getAzureTextLanguage(sourceLanguage);
        String targeIsotLanguage = AzureTranslateUtils.getAzureTextLanguage(targetLanguage);

        if (TextUtils.isEmpty(targeIsotLanguage)) {
            if (listener != null) {
                listener.onTranslateFailed(AZURE_LANGUAGE_UNAVAILABLE, new Throwable());
            }
            return null;
        }

        String url = AzureTranslateUtils.createUrl(targeIsotLanguage, sourceIsoLanguage);
        RequestBody requestBody = AzureTranslateUtils.createRequestBody(sourcesText);
        return RetrofitManager.getTranslateService().translateAzure("YOUR_AZURE_TRANSLATOR_KEY", url, requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // getMultiOutput parses the batched response into a list of strings; a null or
                    // empty list reports -101.
                    onMultiAzureCallback(response, listener);
                }, throwable -> {
                    onMultiErrorCallback(throwable, listener);
                });
    }

    /**
     * The same extraction and non-empty rule as onAzureNextCallback, with the tag echoed back.
     */
    private void onAzureCallbackWithTag(int tag, String data, OnTransWithTagListener listener) {
        if (listener != null) {
            String translatedText = AzureTranslateUtils.getSingleOutput(data);
            if (translatedText != null && !translatedText.isEmpty()) {
                listener.onTranslateSuccess(tag, translatedText);
            } else {
                listener.onTranslateFailed(tag, -101, new Throwable());
            }
        }
    }

    /**
     * The list from getMultiOutput is handed to the listener as it is, so its order depends on
     * getMultiOutput keeping the order of the response.
     */
    private void onMultiAzureCallback(String data, OnMultiTranslateListener listener) {
        if (listener != null) {
            List<String> translatedTexts = AzureTranslateUtils.getMultiOutput(data);
            if (translatedTexts != null && !translatedTexts.isEmpty()) {
                listener.onTranslateSuccess(translatedTexts);
            } else {
                listener.onTranslateFailed(-101, new Throwable());
            }
        }
    }

}
