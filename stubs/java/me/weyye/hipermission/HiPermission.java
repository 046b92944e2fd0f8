// Stand-in for HiPermission me.weyye.hipermission.HiPermission (the library is not served here):
// checks the listed permissions, reports each through the callback and asks the activity for the
// missing ones. Title, message and animation style are kept, but no explaining dialog of the
// library's own is shown: the system's request is the only one.
package me.weyye.hipermission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {

    public static final int REQUEST_CODE = 0x4850;

    private Context context;
    private int animStyle;
    private String title;
    private String msg;
    private List<PermissionItem> permissions = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Granted permissions go to onGuarantee, and onFinish follows when all are granted. Missing
     * ones go to onDeny; an activity is then asked for them, and onClose follows that request.
     */
    public void checkMutiPermission(PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < permissions.size(); i++) {
            String permission = permissions.get(i).getPermission();
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permission, i);
            } else {
                missing.add(permission);
                callback.onDeny(permission, i);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
            // Called as soon as the request is sent, before the user answers; the user's answers
            // are never reported back here.
            callback.onClose();
        }
    }
}
