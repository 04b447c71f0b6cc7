package app.weather.core.permission;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalriria.component.regular.OsRegularConfig;
import com.jalriria.component.regular.listener.OsTextClickListener;
import com.jalriria.component.regular.utils.OsTextClickUtils;
import com.service.videoplayer.OsDialogCallback;
import com.sun.moon.weather.R;

import java.util.ArrayList;
import java.util.List;

import common.app.core.utils.PageJumpUtils;
import common.platform.app.dialog.listener.PermissionDialogListener;

/**
 * Runtime permissions (location, camera, storage) and the user agreement dialog.
 */
public final class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();
    private static final String TAG_REQUEST = "permission_helper_request";

    private Context appContext;

    private PermissionHelper() {
    }

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public void release() {
        RequestFragment.pending = null;
    }

    public boolean hasPermission(Fragment fragment, String permission) {
        Context context = fragment.getContext() != null ? fragment.getContext() : appContext;
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestLocationPermission(FragmentActivity activity, OsDialogCallback callback) {
        request(activity, callback, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taking a photo for a feedback. */
    public void requestFeedbackPermission(FragmentActivity activity, OsDialogCallback callback) {
        request(activity, callback, Manifest.permission.CAMERA);
    }

    /** Picking a photo from the gallery for a feedback. */
    public void requestContactPermission(FragmentActivity activity, OsDialogCallback callback) {
        request(activity, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The user agreement: yes or no. Nothing else is asked; 《用户协议》 and 《隐私政策》 in the text open
     * their pages, the dialog staying until it is answered.
     */
    public void showProtocolDialog(FragmentActivity activity, PermissionDialogListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (OsRegularConfig.Companion.getInstance().getApplication() == null) {
            OsRegularConfig.Companion.getInstance().setApplication(activity.getApplication());
        }
        AlertDialog protocolDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.contracts_protocol_title)
                .setMessage(R.string.contracts_protocol_message)
                .setCancelable(false)
                .setPositiveButton(R.string.contracts_protocol_agree, (dialog, which) -> {
                    if (listener != null) {
                        listener.onYesClick();
                    }
                })
                .setNegativeButton(R.string.contracts_protocol_disagree, (dialog, which) -> {
                    if (listener != null) {
                        listener.onNoClick();
                    }
                })
                .show();
        OsTextClickUtils.INSTANCE.addClickListener(protocolDialog.findViewById(android.R.id.message), new OsTextClickListener() {
            @Override
            public void onProtocalClick() {
                PageJumpUtils.openUserAgreement(activity);
            }

            @Override
            public void onPolicyClick() {
                PageJumpUtils.openPrivacyPolicy(activity);
            }
        });
    }

    private void request(FragmentActivity activity, OsDialogCallback callback, String... permissions) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onPermissionSuccess();
            }
            return;
        }
        RequestFragment.pending = callback;
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArray("permissions", missing.toArray(new String[0]));
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG_REQUEST).commitAllowingStateLoss();
    }

    /**
     * A view-less fragment that asks for the permissions and reports the answer.
     */
    public static class RequestFragment extends Fragment {
        static OsDialogCallback pending;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String[] permissions = getArguments() != null ? getArguments().getStringArray("permissions") : null;
            if (permissions == null || savedInstanceState != null) {
                finish();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            // No answer: the system cancels a request made while another is open, whose answer reaches pending
            if (grantResults.length == 0) {
                finish();
                return;
            }
            OsDialogCallback callback = pending;
            pending = null;
            // An empty answer is a cancelled request: a refusal of all that was asked.
            String[] asked = grantResults.length == 0 && getArguments() != null
                    ? getArguments().getStringArray("permissions") : permissions;
            List<String> denied = new ArrayList<>();
            boolean neverAgain = false;
            for (int i = 0; i < asked.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(asked[i]);
                    neverAgain |= grantResults.length > 0 && !shouldShowRequestPermissionRationale(asked[i]);
                }
            }
            if (callback != null) {
                if (denied.isEmpty()) {
                    callback.onPermissionSuccess();
                } else if (neverAgain) {
                    callback.onPermissionFailureWithAskNeverAgain(denied);
                } else {
                    callback.onPermissionFailure(denied);
                }
            }
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
