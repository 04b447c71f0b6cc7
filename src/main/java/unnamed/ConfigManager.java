/*
 * Fetches the server configuration on each loadConfig call, stores its raw text in ConfigCache and
 * clears AppConfig's parsed entities so they are parsed again. The outcome reaches the optional
 * callback on the main thread: success only for a successful answer with non-empty data, otherwise
 * a failure code.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.config.AppConfig;
import com.comm.common_res.config.ConfigCache;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * Loads the app's common configuration from the server into the config cache that AppConfigMgr
 * reads.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    interface ConfigApi {
        /**
         * Marks the request as belonging to the weather domain group.
         */
        @Headers("Domain-Name: weather")
        @GET("/weatapi/config/get")
        io.reactivex.Observable<BaseResponse<String>> getConfig();
    }

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadConfig(Context context, ConfigCallback callback) {
        Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
        // Without a network client the request cannot be built, so the failure is reported at once
        // with -1.
        if (retrofit == null) {
            if (callback != null) {
                callback.onConfigFailed(-1);
            }
            return;
        }
        // The call runs on the IO scheduler and both result handlers run on the main thread.
        retrofit.create(ConfigApi.class).getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.isSuccess() && !TextUtils.isEmpty(response.getData())) {
                        ConfigCache.getInstance().setCachedConfig(response.getData());
                        // The parsed entities are dropped, so the getters parse the new config.
                        AppConfig.getInstance().setGlobalEntity(null);
                        AppConfig.getInstance().setSwitchEntity(null);
                        if (callback != null) {
                            callback.onConfigSuccess();
                        }
                    } else if (callback != null) {
                        // A successful answer with empty data also lands here, reported with the
                        // server's own code.
                        callback.onConfigFailed(response != null ? response.getCode() : -1);
                    }
                }, error -> {
                    // Network and parsing errors give -1, the same code as a missing client.
                    if (callback != null) {
                        callback.onConfigFailed(-1);
                    }
                });
    }
}
