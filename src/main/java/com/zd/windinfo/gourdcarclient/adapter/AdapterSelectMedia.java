/*
 * Drives a grid of picked media. Each path in the list becomes a thumbnail row with a close
 * button, and one extra row at the end holds the add button. A listener set by the host receives
 * addImage and removeImge(position) calls. A changed list is shown by passing it to setDataList,
 * which rebinds every row. The view type depends only on position, so the last slot is always the
 * add row.
 */
package com.zd.windinfo.gourdcarclient.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.gourdcarclient.R;
import com.zd.windinfo.gourdcarclient.utils.GlideUtils;

import java.util.List;

public class AdapterSelectMedia extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes are returned by getItemViewType and checked in onCreateViewHolder;
     * ITEM_ADD_IME marks the trailing add slot.
     */
    private final int ITEM_CONTENT_PIC = 1;
    private final int ITEM_ADD_IME = 3;

    private List<String> dataList;
    private onClickSelectImageListener listener;

    public AdapterSelectMedia(List<String> datas) {
        dataList = datas;
    }

    public void setDataList(List<String> datas) {
        dataList = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than ITEM_ADD_IME gets the content layout and holder.
        if (viewType == ITEM_ADD_IME) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_work_item_add_pic, parent, false);
            return new ViewHolderAdd(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_work_item_content_pic, parent, false);
        return new ViewHolderContent(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row kind is chosen by the holder's class, which onCreateViewHolder set from the view
        // type.
        if (holder instanceof ViewHolderAdd) {
            bindViewAddImg((ViewHolderAdd) holder, position);
        } else {
            bindViewImage((ViewHolderContent) holder, position);
        }
    }


    private void bindViewImage(ViewHolderContent holder, int position) {
        // With an empty list the only row is the add slot, and this guard keeps get(position) from
        // running on an empty list.
        if (dataList.size() == 0) {
            return;
        }
        GlideUtils.glideVideoThum(dataList.get(position),holder.imgContent);
        // The lambda captures the position at bind time, so it stays right only until the list
        // changes without a rebind; setDataList calls notifyDataSetChanged, which rebinds every
        // row.
        holder.imgClose.setOnClickListener(v -> {
            listener.removeImge(position);
        });
    }

    private void bindViewAddImg(ViewHolderAdd holder, int position) {
        // At nine or more paths the add button is hidden, but its row still takes a slot: 9 paths
        // give 10 rows, and the last one is blank.
        if (dataList != null && dataList.size() >= 9) {
            holder.imgAdd.setVisibility(View.GONE);
        } else {
            holder.imgAdd.setVisibility(View.VISIBLE);
        }
        holder.imgAdd.setOnClickListener(v -> {
            listener.addImage();
        });
    }

    @Override
    public int getItemCount() {
        // The count is one more than the list size, for the add slot; a null list still yields the
        // single add row.
        return dataList != null ? dataList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 paths getItemCount is 4, so positions 0 to 2 are content rows, and
        // position 3 gives 3 + 1 == 4, which makes it the add row.
        int totalPic = position + 1;//显示的总数
        if (totalPic == getItemCount()) {
            return ITEM_ADD_IME;
        }
        return ITEM_CONTENT_PIC;
    }

    public void setonClickSelectImageListener(onClickSelectImageListener listener) {
        this.listener = listener;
    }

    public interface onClickSelectImageListener {
        void addImage();
        void removeImge(int position);
    }

    class ViewHolderContent extends RecyclerView.ViewHolder {
        RoundedImageView imgContent;
        ImageView imgClose;

        public ViewHolderContent(View itemView) {
            super(itemView);
            imgClose = itemView.findViewById(R.id.item_close);
            imgContent = itemView.findViewById(R.id.item_pic);
        }
    }

    class ViewHolderAdd extends RecyclerView.ViewHolder {
        RoundedImageView imgAdd;

        public ViewHolderAdd(View itemView) {
            super(itemView);
            imgAdd = itemView.findViewById(R.id.item_add_pic);
        }
    }
}
