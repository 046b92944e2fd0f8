/*
 * Supplies rows for an AdapterView list of operation-log entries from a DeviceOpLogBean list,
 * recycling row views through a ViewHolder stored in each view's tag. getView fills in the name
 * with the creator in parentheses, the date, the content and the type. It then shows a success or
 * failure badge from the zt value. The list is stored, not copied, so getCount and getView see its
 * current contents.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.view.device.bean.DeviceOpLogBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceOpLogListAdapter extends BaseAdapter {

    private List<DeviceOpLogBean> data = new ArrayList<>();
    private Context mContext;

    CallBack callBack;


    public DeviceOpLogListAdapter(Context context, List<DeviceOpLogBean> data) {
        mContext = context;
        this.data = data;
    }

    public void setCallBack(CallBack mCallBack) {
        callBack = mCallBack;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no reusable row, item_device_oplog_list is inflated and its bound holder kept in
        // the tag; otherwise the holder comes from the recycled view.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_device_oplog_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceOpLogBean bean = data.get(position);
        // Name and createUserName join as name(createUserName), e.g. "Valve" and "admin" give
        // "Valve(admin)".
        holder.tvName.setText(bean.getName()+"("+bean.getCreateUserName()+")");
        holder.tvRq.setText(bean.getCreateDate());
        holder.tvCzlr.setText(bean.getCznr());
        holder.tvCzlx.setText(bean.getCzlx());
        // Only a zt equal to 1 shows the success label with green text and border; any other value
        // shows the failure label in red. Both branches set text, colour and background, so
        // recycled rows never keep the previous entry's badge.
        if (bean.getZt().intValue()==1){
            holder.tvZt.setText("操作成功");
            holder.tvZt.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvZt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_green));
        }else {
            holder.tvZt.setText("失败");
            holder.tvZt.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tvZt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_red));
        }
        return convertView;
    }
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rq)
        TextView tvRq;
        @BindView(R.id.tv_czlr)
        TextView tvCzlr;
        @BindView(R.id.tv_czlx)
        TextView tvCzlx;
        @BindView(R.id.tv_zt)
        TextView tvZt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void dataStatus(String tag, DeviceOpLogBean bean);
    }
}
