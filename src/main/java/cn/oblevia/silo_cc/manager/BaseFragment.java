/*
 * Base class for fragments that handles the view lifecycle and provides shared dialog and
 * navigation helpers. A subclass supplies its view through initView, which is bound with
 * ButterKnife in onCreateView. It may also override initData, which runs once the activity is
 * created. The activity captured in onCreate backs every intent, dialog and bottom sheet. One
 * reusable loading dialog is kept in tipDialog and dismissed together with the view, while the
 * success, failure and info tips are separate dialogs that close themselves after a delay.
 */
package cn.oblevia.silo_cc.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public abstract class BaseFragment extends Fragment {

    /**
     * This is set in onCreate and is null before that, and every helper below relies on it.
     */
    public Activity activity;
    public Unbinder unbinder;
    /**
     * Only the loading dialog is stored here. The tips created in showSucess, showFailed and
     * showInfo are local dialogs and are not tracked.
     */
    QMUITipDialog tipDialog;
    public JSONObject mJsonObj = new JSONObject();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must return the subclass's inflated view, because ButterKnife binds the
        // annotated fields against it. The returned Unbinder is kept for onDestroyView.
        View view = initView();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound views already exist when initData uses them.
        initData();
    }

    /**
     * 初始化组件
     */
    public abstract View initView();

    /**
     * 初始化数据
     */
    public void initData() {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references, because the fragment can outlive its view. The
        // loading dialog is dismissed but kept, so a later showLoading reuses it.
        unbinder.unbind();
        if(tipDialog!=null) {
            tipDialog.dismiss();
        }
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> c) {
        // Delegates with isFinished set to false, so the host activity stays open.
        startActivity(c, false);
    }

    /**
     * 打开新的Activity
     */
    public void startActivity(Class<?> c, boolean isFinished) {
        Intent intent = new Intent(activity, c);
        startActivity(intent);
        // When isFinished is true, the host activity finishes right after starting the new one, so
        // going back does not return to it.
        if (isFinished) {
            activity.finish();
        }
    }
    public void showLoading(){
        // The dialog is created on the first call and reused afterwards, so repeated calls show
        // the same dialog.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(activity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        tipDialog.show();
    }
    public void hideLoading(){
        // Does nothing when the loading dialog was never created or is not currently showing.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
    public void showSucess(String msg){
        // This local dialog shadows the field, so it is separate from the loading dialog and
        // hideLoading does not close it.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // new Handler() uses the calling thread's Looper, so this must run on a thread that has
        // one. The dismiss runs 1000 ms after show.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 1000);
    }
    public void showFailed(String msg){
        // Any loading dialog is closed first, so the error replaces the spinner. Failure tips stay
        // up for 2000 ms, twice as long as the success and info tips.
        hideLoading();
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();

        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 2000);
    }
    public void showInfo(String msg){
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(activity)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 1000);
    }

    protected void bottomListSheet(TextView mView,List<String> dataList,CallBack callBack){
        KeyboardUtils.hideSoftInput(activity);
        // For a null or empty list, a short toast is shown instead of a sheet.
        if(dataList!=null&&dataList.size()>0){
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(activity);
            for (String str:dataList){
                builder.addItem(str);
            }
            builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    dialog.dismiss();
                    // The items were added in list order, so position indexes dataList directly.
                    // The choice is written into mView before click runs, so the callback can read
                    // the new text.
                    String str = dataList.get(position);
                    mView.setText(str);
                    if(callBack!=null){
                        callBack.click();
                    }

                }
            }).build().show();
        }else {
            ToastUtils.showShort("没有数据");
        }

    }

    /**
     * The callback carries no arguments, so the selection is read from the TextView that
     * bottomListSheet updated.
     */
    public interface CallBack {
        void click();
    }

}
