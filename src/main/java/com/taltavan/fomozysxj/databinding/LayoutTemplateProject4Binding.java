/*
 * Gives typed access to the image and two other views of layout_template_project_4, created
 * through the data binding inflater. inflate builds the tree and returns a concrete subclass whose
 * constructor locates the views. Those views are passed to this constructor, which sets each final
 * field once.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProject4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final View tip1Title;

  public LayoutTemplateProject4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, TextView tip1, View tip1Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tip1 = tip1;
    this.tip1Title = tip1Title;
  }

  @NonNull
  public static LayoutTemplateProject4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil supplies any binding adapters the layout needs.
    return ViewDataBinding.<LayoutTemplateProject4Binding>inflateInternal(inflater, R.layout.layout_template_project_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
