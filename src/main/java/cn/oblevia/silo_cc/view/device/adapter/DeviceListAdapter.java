/*
 * Supplies rows for an AdapterView list of devices from a DeviceInforSimBean list, reusing
 * recycled row views through a ViewHolder kept in each view's tag. getView copies the bean's
 * fields into the row's text views and picks colours from fixed status strings and integer flags.
 * The productType given at construction decides whether the layout_t3 section is hidden. The list
 * passed in is stored, not copied, so getCount and getView read whatever it holds at call time.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.utils.StringUtil;
import cn.oblevia.silo_cc.view.device.bean.DeviceInforSimBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

    private List<DeviceInforSimBean> data = new ArrayList<>();
    private Context mContext;

    /**
     * Compared only with "type_cc_ykzy" in getView; any other value, null included, keeps
     * layout_t3 visible.
     */
    private String productType;

    DeviceListAdapter.CallBack callBack;


    public DeviceListAdapter(Context context, List<DeviceInforSimBean> data, String productType) {
        mContext = context;
        this.data = data;
        this.productType = productType;
    }

    public void setCallBack(DeviceListAdapter.CallBack mCallBack) {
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
        // Uses the position as the id, so ids follow list order rather than the items themselves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        DeviceListAdapter.ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated and its
        // holder stored in the tag, letting later reuses skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_device_list, null);
            holder = new DeviceListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DeviceListAdapter.ViewHolder) convertView.getTag();
        }
        DeviceInforSimBean bean = data.get(position);
        // Shows bh followed by companyBh in parentheses, e.g. bh "A1" and companyBh "7" give
        // "A1(7)". String concatenation prints a null value as "null".
        holder.tvBh.setText(bean.getBh()+"("+bean.getCompanyBh()+")");
        holder.tvGdmc.setText(bean.getGdmc());
        holder.tvCompanyName.setText(bean.getCompanyName());
        holder.tvBdzt.setText(bean.getBdzt());
        // The colour follows the bdzt text: the four known states map to gray, blue, red and
        // green, and any other value, including null, falls through to red. Every branch sets a
        // colour, since a recycled row would otherwise keep the previous item's colour.
        if ("未调试".equals(bean.getBdzt())){
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.gray));
        }else if ("初步调试".equals(bean.getBdzt())){
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.blue));
        }else if ("设备故障".equals(bean.getBdzt())){
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.red));
        }else if ("调试完成".equals(bean.getBdzt())){
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // Concatenating with an empty string turns v1 and v2 into text whatever their type.
        holder.tv_t1.setText(""+bean.getV1());
        holder.tv_t4.setText(""+bean.getV2());
        // Only runState 1 shows the running label in green; every other value shows the stopped
        // label in red.
        if (bean.getRunState()==1){
            holder.tv_t2.setText("开机");
            holder.tv_t2.setTextColor(mContext.getResources().getColor(R.color.green));
        }else {
            holder.tv_t2.setText("停机");
            holder.tv_t2.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        // v3 as 8 binary digits; the last digit selects the mode label
        char[] bits = StringUtil.binaryAll_8(bean.getV3()).toCharArray();
        // For this product type the t3 block is hidden and tv_t3 is left unchanged.
        if ("type_cc_ykzy".equals(productType)){
            holder.layout_t3.setVisibility(View.GONE);
        }else {
            // With an eight-character string, the last character picks the label, e.g. "00000001"
            // gives the first label and "00000010" the second. For any other length the text is
            // not set here.
            if (bits != null&&bits.length==8) {
                if (bits[7]=='1'){
                    holder.tv_t3.setText("定阻");
                }else {
                    holder.tv_t3.setText("定时");
                }
            }
            // Set back to visible because a recycled row may come from the hidden branch.
            holder.layout_t3.setVisibility(View.VISIBLE);
        }
        // An online flag of 1 gives the online label with green text and border; any other value
        // gives the offline label in red.
        if (bean.getOnline()==1){
            holder.tvStatus.setText("在线");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_green));
        }else {
            holder.tvStatus.setText("离线");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_red));
        }
        return convertView;
    }
    class ViewHolder {
        @BindView(R.id.tv_bh)
        TextView tvBh;
        @BindView(R.id.tv_t1)
        TextView tv_t1;
        @BindView(R.id.tv_t2)
        TextView tv_t2;
        @BindView(R.id.tv_t3)
        TextView tv_t3;
        @BindView(R.id.tv_t4)
        TextView tv_t4;
        @BindView(R.id.tv_gdmc)
        TextView tvGdmc;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_bdzt)
        TextView tvBdzt;
        @BindView(R.id.layout_t3)
        LinearLayout layout_t3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void dataStatus(String tag, DeviceInforSimBean bean);
    }
}
