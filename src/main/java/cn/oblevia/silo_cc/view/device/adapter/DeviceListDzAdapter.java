/*
 * Feeds a RecyclerView with one text row per DeviceInforSimBean, showing only its bh value.
 * onCreateViewHolder inflates item_device_list_dz against the parent without attaching it, and
 * onBindViewHolder writes the item at the given position into the holder's tvBh. The list is
 * stored, not copied, so its current contents decide getItemCount and binding.
 */
package cn.oblevia.silo_cc.view.device.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.oblevia.silo_cc.R;
import cn.oblevia.silo_cc.view.device.bean.DeviceInforSimBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListDzAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DeviceInforSimBean> data = new ArrayList<>();
    private Context mContext;

    DeviceListDzAdapter.CallBack callBack;


    public DeviceListDzAdapter(Context context, List<DeviceInforSimBean> data) {
        mContext = context;
        this.data = data;
    }

    public void setCallBack(DeviceListDzAdapter.CallBack mCallBack) {
        callBack = mCallBack;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row's layout params come from the parent
        // while leaving attachment to RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_device_list_dz, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).tvBh.setText(data.get(position).getBh());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bh)
        TextView tvBh;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void dataStatus(String tag, DeviceInforSimBean bean);
    }
}
