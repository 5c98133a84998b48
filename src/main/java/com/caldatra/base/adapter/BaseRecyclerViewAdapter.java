/*
 * Gives subclasses item click and long-click callbacks keyed by position. Each bound row stores
 * its position as a tag and sends its clicks to this adapter, which reads the tag back and passes
 * it to whichever listener has been set. Subclasses must call super.onBindViewHolder for their
 * rows to get this wiring.
 */
package com.caldatra.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements View.OnClickListener, View.OnLongClickListener {
    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener mOnItemLongClickListener;

    @Override
    public void onBindViewHolder(VH holder, int position) {
        //设置点击监听事件

        holder.itemView.setTag(position);
        // The adapter itself listens to every row, so one instance serves all rows and tells them
        // apart by their tags.
        holder.itemView.setOnClickListener(this);


        holder.itemView.setOnLongClickListener(this);



    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag set at bind time is unboxed here to get the position back.
            mOnItemClickListener.onItemClick((int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemLongClickListener != null) {
            return mOnItemLongClickListener.onItemLongClick((int) v.getTag());
        }

        // When no long-click listener is set, false is returned, so the long press is not
        // consumed.
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;

    }

    // Item点击回调接口
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    // Item长按回调接口
    public interface OnItemLongClickListener {
        boolean onItemLongClick(int pos);
    }
}
