/*
 * Gives every activity shared UI helpers: one reusable loading dialog, short-lived tip dialogs, a
 * bottom list sheet, a date picker, and a lookup from a shown value to its key over ComboxBean
 * lists. The sheet and the picker both write the pick into a TextView first and then notify an
 * optional CallBack. mJsonObj is the request-parameter object that subclasses clear, fill and pass
 * to OkhttpUtils.post. showLoading and hideLoading share tipDialog. showFailed hides that dialog
 * before its own tip, so an error never sits beside the spinner.
 */
package cn.oblevia.silo_cc.manager.base;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.oblevia.silo_cc.framework.bean.ComboxBean;
import cn.oblevia.silo_cc.utils.DateUtil;
import cn.oblevia.silo_cc.utils.StringUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Base of every activity: request parameters, tip dialogs, the bottom list sheet and the date
 * picker, as manager.BaseFragment gives them to fragments.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Built on the first showLoading and reused after that. The tips from showTip are separate
     * dialogs and never touch this one.
     */
    QMUITipDialog tipDialog;
    /**
     * One object serves every request the activity makes, so each load clears it before putting
     * its own keys in.
     */
    public JSONObject mJsonObj = new JSONObject();
    protected List<String> bottomList = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when showLoading never ran.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    public void showLoading() {
        // Built only once, so repeated showLoading calls reuse one dialog and a single hideLoading
        // closes it.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在加载...")
                    .create();
        }
        tipDialog.show();
    }

    public void hideLoading() {
        // The isShowing check makes repeat calls harmless, for example from both a callback and
        // showFailed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public void showSucess(String msg) {
        showTip(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg, 1000);
    }

    public void showFailed(String msg) {
        // Failure callbacks often call hideLoading as well. Calling it again here does nothing
        // more, because of the check in hideLoading.
        hideLoading();
        showTip(QMUITipDialog.Builder.ICON_TYPE_FAIL, msg, 2000);
    }

    public void showInfo(String msg) {
        showTip(QMUITipDialog.Builder.ICON_TYPE_INFO, msg, 1000);
    }

    /** A tip dialog with that icon and word, dismissed after millis. */
    private void showTip(int iconType, String msg, long millis) {
        // This local dialog shadows the field, so each tip closes on its own timer and the loading
        // dialog stays as it is.
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(iconType)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // new Handler() binds to the calling thread's Looper, so showTip must be called on a
        // thread that has one, normally the main thread. showFailed keeps its tip up 2000 ms, the
        // other two tips 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, millis);
    }

    /**
     * Shows dataList as a bottom sheet; the picked item is written into mView and then handed to
     * callBack.
     */
    protected void bottomListSheet(TextView mView, List<String> dataList, CallBack callBack) {
        // Closes the soft keyboard first so it does not cover the sheet.
        KeyboardUtils.hideSoftInput(this);
        // A null or empty list shows a toast instead of an empty sheet, and callBack is never
        // called.
        if (dataList != null && dataList.size() > 0) {
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
            for (String str : dataList) {
                builder.addItem(str);
            }
            builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                    dialog.dismiss();
                    // position counts items in the order they were added, so dataList must not
                    // change while the sheet is open.
                    String str = dataList.get(position);
                    mView.setText(str);
                    if (callBack != null) {
                        callBack.click(str);
                    }
                }
            }).build().show();
        } else {
            ToastUtils.showShort("没有数据");
        }
    }

    /**
     * Date picker starting at the date in mView (today when it holds none); the picked date is
     * written into mView as yyyy-MM-dd and then handed to callBack.
     */
    protected void selectDatePicker(TextView mView, CallBack callBack) {
        Calendar calendar = Calendar.getInstance();
        // Parses the view's trimmed text as yyyy-MM-dd. Text that does not parse leaves the
        // calendar at the current moment.
        Date date = DateUtil.String2Date(StringUtil.getTextString(mView), false);
        if (date != null) {
            calendar.setTime(date);
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so month passes through
                // unchanged. The fifth day of the third month arrives as month 2 and is written as
                // text ending in -03-05.
                picked.set(year, month, dayOfMonth);
                String str = DateUtil.Date2String(picked.getTime(), "yyyy-MM-dd");
                mView.setText(str);
                if (callBack != null) {
                    callBack.click(str);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The key of the entry whose value is value, "" when there is none.
     */
    protected String getComboxKey(String value, List<ComboxBean> list) {
        for (ComboxBean bean : list) {
            // The comparison is exact and case-sensitive, and the first match wins, so duplicate
            // values return the earliest entry's key.
            if (bean.getValue().equals(value)) {
                return bean.getKey();
            }
        }
        return "";
    }

    /**
     * Receives the picked text, the same string already written into the view.
     */
    public interface CallBack {
        void click(String str);
    }
}
