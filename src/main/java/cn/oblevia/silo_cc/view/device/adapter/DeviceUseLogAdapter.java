/*
 * Feeds a ListView from a caller's list of DeviceUseLogBean, one row per entry, inflating rows
 * from item_device_use_log and reusing them through a tagged ViewHolder. The list is kept by
 * reference, not copied. Edits by the caller therefore show up only after the adapter is notified.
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
import cn.oblevia.silo_cc.view.device.bean.DeviceUseLogBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for use record rows: time, weight, and the weights before and after.
 */
public class DeviceUseLogAdapter extends BaseAdapter {

    private List<DeviceUseLogBean> data = new ArrayList<>();
    private Context mContext;

    public DeviceUseLogAdapter(Context context, List<DeviceUseLogBean> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        // An empty list gives zero rows; positions run from 0 to size minus 1.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change when entries move.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, one is inflated and its holder saved as the tag; a recycled row
        // returns its holder from that tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_device_use_log, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DeviceUseLogBean bean = data.get(position);
        holder.tvRq.setText(bean.getYlsj());
        // The weights are Integer, so string concatenation turns 35 into "35kg" and a null value
        // into "nullkg".
        holder.tvZl.setText(bean.getYlzl() + "kg");
        holder.tvQzl.setText(bean.getYlqzl() + "kg");
        holder.tvHzl.setText(bean.getYlhzl() + "kg");
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_rq)
        TextView tvRq;
        @BindView(R.id.tv_zl)
        TextView tvZl;
        @BindView(R.id.tv_qzl)
        TextView tvQzl;
        @BindView(R.id.tv_hzl)
        TextView tvHzl;

        /**
         * Runs only for newly inflated rows, so binding happens once per row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
