package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateClockIn28Binding extends StaticBinding {
  public final TextView tvDate, tvLocation, tvPicNum, tvTime, tvTimeLong, tvWeek;
  public final View img1, img2;

  LayoutTemplateClockIn28Binding(View root, View img1, View img2, TextView tvDate, TextView tvLocation, TextView tvPicNum, TextView tvTime, TextView tvTimeLong, TextView tvWeek) {
    super(root);
    this.img1 = img1;
    this.img2 = img2;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPicNum = tvPicNum;
    this.tvTime = tvTime;
    this.tvTimeLong = tvTimeLong;
    this.tvWeek = tvWeek;
  }

  public static LayoutTemplateClockIn28Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_clock_in_28, root, attach, null);
  }
}
