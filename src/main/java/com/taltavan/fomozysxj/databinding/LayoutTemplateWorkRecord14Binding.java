/*
 * Holds three TextViews of layout_template_work_record_14 in public final fields and offers a
 * static inflate method for that resource. The views are supplied once, by a subclass calling the
 * constructor, so callers read them directly without searching by id. Nothing here binds data to
 * them.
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

public abstract class LayoutTemplateWorkRecord14Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments are taken as tvDate, tvLocation, tvTitle, the same order the fields are
   * declared in.
   */
  public LayoutTemplateWorkRecord14Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvLocation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutTemplateWorkRecord14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through inflateInternal with the default component, producing the binding the
    // library maps to this layout.
    return ViewDataBinding.<LayoutTemplateWorkRecord14Binding>inflateInternal(inflater, R.layout.layout_template_work_record_14, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
