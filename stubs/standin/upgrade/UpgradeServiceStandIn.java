/*
 * Stand-in for the upgrade module (the ARouter provider of com.service.upgrade.OsUpgradeServiceDelegate,
 * an outside library that is not in the tree). It asks the stand-in server (system property
 * standin.server): GET /weatapi/upgrade/check?versionCode for a newer version (the dialog is shown
 * through the callback's onShowDialog, else onDialogNotShowOrDismiss), and POSTs feedback pictures as
 * multipart to /weatapi/refa/feedback/upload (onComplete gets their URLs, or none when the upload
 * fails). Downloading and installing a package is not done here: the buttons do nothing.
 */
package standin.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;
import com.service.upgrade.listener.OsShowNewCallback;
import com.service.upgrade.listener.OsUpgradeImageUploadCallback;
import com.service.upgrade.service.OsUpgradeServiceDelegate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@Route(path = "/upgrade/service")
public class UpgradeServiceStandIn implements OsUpgradeServiceDelegate {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void init(Context context) {
    }

    @Override
    public void initUpgrade(Context context, String appNameCode, String channelName, boolean isDebug) {
    }

    @Override
    public void checkUpgrade(Activity activity, boolean isUserManualCheck, OsShowNewCallback callback) {
        String server = System.getProperty("standin.server");
        long versionCode = 1;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception ignored) {
        }
        if (server == null) {
            callback.onDialogNotShowOrDismiss();
            return;
        }
        Request request = new Request.Builder().url(server + "/weatapi/upgrade/check?versionCode=" + versionCode).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onCheckUpgradeFail(-1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject data = data(response);
                boolean hasNew = data != null && data.get("hasNew").getAsBoolean();
                main.post(() -> {
                    if (hasNew) {
                        callback.onShowDialog(new OsUpgradeShowInfoEntity());
                    } else {
                        callback.onDialogNotShowOrDismiss();
                    }
                });
            }
        });
    }

    @Override
    public void uploadImages(List<File> files, OsUpgradeImageUploadCallback callback) {
        String server = System.getProperty("standin.server");
        if (server == null || files == null || files.isEmpty()) {
            callback.onComplete(new ArrayList<>());
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            body.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        Request request = new Request.Builder().url(server + "/weatapi/refa/feedback/upload").post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onComplete(new ArrayList<>()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                List<String> urls = new ArrayList<>();
                try (Response r = response) {
                    JsonElement root = JsonParser.parseString(r.body().string());
                    JsonElement data = root.getAsJsonObject().get("data");
                    if (data != null && data.isJsonArray()) {
                        for (JsonElement url : data.getAsJsonArray()) {
                            urls.add(url.getAsString());
                        }
                    }
                } catch (RuntimeException ignored) {
                    // not an answer of the server: no URLs
                }
                main.post(() -> callback.onComplete(urls));
            }
        });
    }

    private static JsonObject data(Response response) throws IOException {
        try (Response r = response) {
            JsonElement data = JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
            return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void onClickFreeFlowUpdateButton() {
    }

    @Override
    public void onClickImmediatelyUpdateButton(String frontDownload) {
    }

    @Override
    public boolean onClickNextTimeButton(Context context) {
        return true;
    }

    @Override
    public void onClickNextTimeManualCheckButton() {
    }

    @Override
    public void onCloseButton() {
    }

    @Override
    public void onRefuseButton() {
    }

    @Override
    public void registerNetChangeReceiver(Context context) {
    }

    @Override
    public void unRegisterNetChangeReceiver(Context context) {
    }
}
