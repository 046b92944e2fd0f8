/*
 * Home menu screen. On creation it asks for phone, location, call and wake-lock permissions,
 * starts the socket service and registers the stored login user name with the push client. Two
 * seconds later it posts a version check that may show an update dialog. Taps on menu rows are
 * sent by view id to router paths, some of which carry a product type or flag string. Leaving the
 * screen takes two back presses within two seconds. Logout clears stored data and the push account
 * before it opens the login route.
 */
package cn.oblevia.silo_cc.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.oblevia.silo_cc.Constant;
import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.manager.base.BaseActivity;
import cn.oblevia.silo_cc.utils.BaseUtils;
import cn.oblevia.silo_cc.utils.UpdateAppHttpUtil;
import cn.oblevia.silo_cc.websocket.SocketServicce;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.json.JSONObject;

public class HomeActivity extends BaseActivity {

    private static final String TAG = "HomeActivity";

    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press never exits.
     */
    private long mBackPressed;
    /**
     * Window in milliseconds in which a second back press closes the screen.
     */
    private static final int TIME_EXIT = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);


        // Binding must come after setContentView, because the generated binder looks up each
        // clickable row in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);

        // The Handler belongs to the main thread that runs onCreate, so checkUpdate runs on that
        // thread two seconds later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                checkUpdate();
            }
        }, 2000);

        requestPermissions(this);
        startService();

        // Links this device to the login user name read from SPUtils so pushes can target that
        // account; logout unsets the same name.
        MiPushClient.setUserAccount(this, SPUtils.getInstance().getString(Constant.LOGINUSERNAME), null);

    }

    /** app升级的信息*/
    public void checkUpdate() {
        Log.e(TAG, "checkUpdate: app升级");
        // POST parameters for the update endpoint: service code, current version name, token and
        // platform type.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("svcCode", Constant.SVC_CODE_APP_UPDATE);
        paramsMap.put("versionNo", BaseUtils.getVersionName());
        paramsMap.put("token", BaseUtils.getToken());
        paramsMap.put("type", "android");

        // The manager posts paramsMap to HOST_URL through UpdateAppHttpUtil and passes the
        // response text to parseJson below.
        final UpdateAppManager manger = new UpdateAppManager.Builder().setActivity(this)
                //必须设置，当前Activity
                .setUpdateUrl(Constant.HOST_URL) //必须设置，更新地址
                .setPost(true)   //POST请求数据
                .setParams(paramsMap)
                .setHttpManager(new UpdateAppHttpUtil())    //必须设置，网络请求框架
                .build();

        manger.checkNewApp(new UpdateCallback() {

            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                // Shows the library's update dialog for the bean that parseJson built.
                updateAppManager.showDialogFragment();
            }

            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {

                // Expects a top-level object whose data object holds isUpdate, versionNo, apkUrl,
                // targetSize, log and forced; optString turns absent fields into empty strings.
                UpdateAppBean updateAppBean = new UpdateAppBean();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Setters run in order, so if data is missing nothing is set, and if forced is
                    // missing or not boolean the earlier fields stay set; either exception is
                    // caught and the bean is still returned. targetSize gets a unit appended, so
                    // "12" becomes "12M".
                    updateAppBean
                            .setUpdate(data.optString("isUpdate"))
                            .setOriginRes(json)
                            .setNewVersion(data.optString("versionNo"))
                            .setApkFileUrl(data.optString("apkUrl"))
                            .setTargetSize(data.optString("targetSize") + "M")
                            .setUpdateLog(data.optString("log"))
                            .setConstraint(data.getBoolean("forced"))
                            .setNewMd5("");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return updateAppBean;
            }

            @Override
            protected void onBefore() {

            }

            @Override
            protected void onAfter() {

            }

            // When no update is found, nothing happens and the error text is discarded.
            @Override
            protected void noNewApp(String error) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Exits only if the last toast-showing press was less than 2000 ms ago. With presses at
        // t=10000 and t=11500 the app exits (12000 > 11500); with presses at t=10000 and t=12500
        // the toast shows again and the window restarts.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        } else {
            Toast.makeText(this, "再点击一次返回退出程序", Toast.LENGTH_SHORT).show();
        }
        // Reached only after the toast is shown, so each press that doesn't exit starts a fresh
        // two-second window.
        mBackPressed = System.currentTimeMillis();
    }






    /**
     * HomeActivity_ViewBinding gives each id listed here a debounced listener that calls this
     * method, so a new row needs its id both here and as a case below.
     */
    @OnClick({R.id.layout_exit, R.id.layout_person, R.id.layout_password, R.id.layout_feedback,
            R.id.layout_device_list_xxcc, R.id.layout_device_list_lt, R.id.layout_device_list_zjjk,
            R.id.layout_device_list_ykzy, R.id.layout_device_yltj, R.id.layout_device_rltj,
    })
    public void onViewClicked(View view) {
        // Ids with no matching case do nothing.
        switch (view.getId()) {
            case R.id.layout_exit:
                logout();
                break;
            case R.id.layout_person: // 人员查看
                ARouter.getInstance().
                        build("/device/lookUser").navigation();
                break;
            case R.id.layout_password: // 修改密码
                ARouter.getInstance().
                        build("/device/updatePassword").navigation();
               break;
            // The three device-list rows open the same route and differ only in the productType
            // extra.
            case R.id.layout_device_list_xxcc: // 设备列表
                ARouter.getInstance().
                        build("/device/list")
                        .withString("productType", "type_cc_xxcc").navigation();
                break;
            // The silo-tower row uses a separate route, filtered by queryRqlx set to "1".
            case R.id.layout_device_list_lt: // 料塔
                ARouter.getInstance().
                        build("/device/listDz")
                        .withString("queryRqlx", "1").navigation();
                break;

            case R.id.layout_device_list_zjjk: // 设备列表
                ARouter.getInstance().
                        build("/device/list")
                        .withString("productType", "type_cc_zjjk").navigation();
                break;
            case R.id.layout_device_list_ykzy: // 设备列表
                ARouter.getInstance().
                        build("/device/list")
                        .withString("productType", "type_cc_ykzy").navigation();
                break;
            // The usage and intake statistics rows each open their own list route with a flag
            // string.
            case R.id.layout_device_yltj: // 用量统计
                ARouter.getInstance().
                        build("/device/listUseLog")
                        .withString("flag", "yltj")
                        .navigation();
                break;
            case R.id.layout_feedback: //意见反馈
                ARouter.getInstance().
                        build("/mine/feedBack").navigation();
                break;
            case R.id.layout_device_rltj://入量统计
                ARouter.getInstance().
                        build("/device/listPutLog")
                        .withString("flag", "rltj")
                        .navigation();
                break;
        }
    }


    /**
     * Asks for confirmation first; only the positive button logs out, and the negative button just
     * closes the dialog.
     */
    public void logout() {
        new AlertDialog.Builder(this).setTitle("确定退出系统吗").setIcon(android.R.drawable.ic_dialog_info).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // finish() only schedules the screen to close, so the push account unset
                        // and the navigation to the login route that follow it still run.
                        BaseUtils.cleanAll();
                        finish();
                        MiPushClient.unsetUserAccount(HomeActivity.this, SPUtils.getInstance().getString(Constant.LOGINUSERNAME), null);
                        ARouter.getInstance().
                                build("/login/activity").navigation();
                    }
                }).setNegativeButton(" 取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }



    /**
     * Builds the permission list with a label and icon for each entry and hands it to
     * HiPermission, which shows its request dialog.
     */
    protected void requestPermissions(Context mContext) {
        List<PermissionItem> permissionItems = new ArrayList<>();
        permissionItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "手机状态", R.drawable.permission_ic_phone));
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限", R.drawable.permission_ic_location));
        // Fine and coarse location share the same label and icon.
        permissionItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位权限", R.drawable.permission_ic_location));
        permissionItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "拨打电话", R.drawable.permission_ic_phone));
        permissionItems.add(new PermissionItem(Manifest.permission.WAKE_LOCK, "推送", R.drawable.permission_ic_sms));

        HiPermission.create(mContext).animStyle(R.style.PermissionAnimFade)
                .title("使用权限申请")
                .permissions(permissionItems)
                .msg("为了正常流畅的使用，开启这些权限！")
                .checkMutiPermission(new PermissionCallback() {
                    // All callbacks are empty, so the screen carries on the same way whether
                    // permissions are granted, denied or the dialog is closed.
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onDeny(String permission, int position) {

                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }

    /**
     * Uses an explicit intent for SocketServicce; calling startService while the service runs
     * delivers another start command and does not create a second instance.
     */
    private void startService() {
        startService(new Intent(this, SocketServicce.class));
    }

}
