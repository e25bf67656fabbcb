/*
 * Exposes seven views of layout_template_project_c3r2, four TextViews and three plain Views, as
 * final fields. inflate creates the tree through the data binding inflater and returns the
 * concrete subclass. That subclass's constructor looks up each view and hands it here.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.taltavan.fomozysxj.R;

public abstract class LayoutTemplateProjectC3r2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDanger;

  @NonNull
  public final View tvDangerTitle;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final View vContentTitle;

  @NonNull
  public final View vPeopleNameTitle;

  /**
   * Parameters follow alphabetical field order, mixing TextViews and Views, so the subclass must
   * cast each slot to the matching type.
   */
  public LayoutTemplateProjectC3r2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvDanger, View tvDangerTitle, TextView tvDatetime, TextView tvPeopleName, View vContentTitle, View vPeopleNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDanger = tvDanger;
    this.tvDangerTitle = tvDangerTitle;
    this.tvDatetime = tvDatetime;
    this.tvPeopleName = tvPeopleName;
    this.vContentTitle = vContentTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC3r2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component supplies any binding adapters during inflation.
    return ViewDataBinding.<LayoutTemplateProjectC3r2Binding>inflateInternal(inflater, R.layout.layout_template_project_c3r2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
