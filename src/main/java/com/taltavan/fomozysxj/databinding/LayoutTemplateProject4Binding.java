package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProject4Binding extends StaticBinding {
  public final ImageView ivPic;
  public final TextView tip1;
  public final View tip1Title;

  LayoutTemplateProject4Binding(View root, ImageView ivPic, TextView tip1, View tip1Title) {
    super(root);
    this.ivPic = ivPic;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
  }

  public static LayoutTemplateProject4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
    return inflateInternal(inflater, R.layout.layout_template_project_4, root, attach, null);
  }
}
