package com.taltavan.fomozysxj.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityTemplateEditBinding extends StaticBinding {
  public final View llHead;
  public final RecyclerView rvAttrs;
  public final View tvFinish;

  ActivityTemplateEditBinding(View root, View llHead, RecyclerView rvAttrs, View tvFinish) {
    super(root);
    this.llHead = llHead;
    this.rvAttrs = rvAttrs;
    this.tvFinish = tvFinish;
  }
}
