/*
 * Pages of the guide pager. Each page shows its GuideBean picture and one button. The button's
 * label and action depend only on whether the page is the last in the list. Earlier pages call
 * nextPage on the callback, and the last page calls nextStep.
 */
package com.taltavan.fomozysxj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltavan.fomozysxj.R;
import com.taltavan.fomozysxj.bean.GuideBean;

import java.util.ArrayList;

/** The guide's pages: a picture each and a button that turns the page, or ends the guide on the last one. */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.Holder> {

    /**
     * Both calls go to the callback given in the constructor. The tapped page's position decides
     * which one fires.
     */
    public interface ClickCallBack {
        void nextPage();

        void nextStep();
    }

    private final Context mContext;
    private final ArrayList<GuideBean> mList;
    private final ClickCallBack mCallBack;

    public GuideAdapter(Context context, ArrayList<GuideBean> list, ClickCallBack callBack) {
        mContext = context;
        mList = list;
        mCallBack = callBack;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_guide, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.image.setImageResource(mList.get(position).getDrawableRes());
        // With three pages, only position 2 is last. With a single page, that page is last, so it
        // shows the start label straight away.
        boolean last = position == mList.size() - 1;
        holder.next.setText(last ? R.string.guide_start : R.string.guide_next);
        // The listener is set again on every bind, so a recycled holder takes the action for its
        // new position, not its old one.
        holder.next.setOnClickListener(v -> {
            if (last) {
                mCallBack.nextStep();
            } else {
                mCallBack.nextPage();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView next;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_guide);
            next = itemView.findViewById(R.id.tv_next);
        }
    }
}
