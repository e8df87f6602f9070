// Stand-in for RetrofitUrlManager (me.jessyan, not served): an OkHttp interceptor that sends a request whose
// "Domain-Name" header names a domain put with putDomain to that domain's scheme, host and port (dropping the header),
// and every other request to the global domain when one is set.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private static final String GLOBAL_DOMAIN_NAME = "me.jessyan.retrofiturlmanager.globalDomainName";

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, checkUrl(domainUrl));
    }

    public void setGlobalDomain(String globalDomain) {
        domains.put(GLOBAL_DOMAIN_NAME, checkUrl(globalDomain));
    }

    private static HttpUrl checkUrl(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("You've configured an invalid url : " + url);
        }
        return parsed;
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        Request.Builder builder = request.newBuilder();
        HttpUrl domain;
        if (domainName != null) {
            builder.removeHeader(DOMAIN_NAME);
            domain = domains.get(domainName);
        } else {
            domain = domains.get(GLOBAL_DOMAIN_NAME);
        }
        if (domain == null) {
            return builder.build();
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .build();
        return builder.url(url).build();
    }
}
