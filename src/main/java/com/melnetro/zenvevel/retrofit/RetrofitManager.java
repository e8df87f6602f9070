package com.melnetro.zenvevel.retrofit;

import com.melnetro.zenvevel.apollo.ApolloConfig;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 创建接口服务。OkHttp 经过 RetrofitUrlManager，按全局域名和请求头 Domain-Name 切换地址
 */
public class RetrofitManager {
    private static final String TRANSLATE_BASE_URL = "https://translation.googleapis.com/";

    private static OkHttpClient sClient;
    private static RetrofitService sService;
    private static TranslateService sTranslateService;

    static {
        useBackend(System.getProperty("zenvevel.backend"));
        RetrofitUrlManager.getInstance().putDomain(ApolloConfig.URL_KEY, ApolloConfig.ZENVEVEL_BASE_URL);
        RetrofitUrlManager.getInstance().putDomain("translate", ApolloConfig.translate_url);
        sClient = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 设置了后台地址（系统属性 zenvevel.backend）时，所有地址都指向它
     */
    private static void useBackend(String backend) {
        if (backend == null || backend.isEmpty()) {
            return;
        }
        backend = backend.replaceAll("/+$", "");
        ApolloConfig.BASE_URL = backend + "/";
        ApolloConfig.ZENVEVEL_BASE_URL = backend;
        ApolloConfig.MASTER_NAME = backend;
        ApolloConfig.BACKUP_NAME = backend;
        ApolloConfig.MASTER_IP = backend;
        ApolloConfig.BACKUP_IP = backend;
        ApolloConfig.LOCAL_MASTER_BACKUP_IP = backend;
        ApolloConfig.LOCAL_BACKUP_IP = backend;
        ApolloConfig.translate_url = backend;
        ApolloConfig.IP_CONTENT = backend + "/ipJson.jsp?json=true";
        RetrofitUrlManager.getInstance().setGlobalDomain(backend);
    }

    public static synchronized RetrofitService getService() {
        if (sService == null) {
            newService();
        }
        return sService;
    }

    /**
     * 基础地址 ApolloConfig.BASE_URL 变更后重新创建
     */
    public static synchronized void newService() {
        sService = create(ApolloConfig.BASE_URL).create(RetrofitService.class);
    }

    public static synchronized TranslateService getTranslateService() {
        if (sTranslateService == null) {
            sTranslateService = create(TRANSLATE_BASE_URL).create(TranslateService.class);
        }
        return sTranslateService;
    }

    private static Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(sClient)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
