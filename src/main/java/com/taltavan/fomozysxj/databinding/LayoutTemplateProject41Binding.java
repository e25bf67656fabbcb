/*
 * Holds direct references to five views of the layout_template_project_41 layout and creates them
 * through the data binding inflater. A caller runs inflate, which builds the view tree and returns
 * a concrete subclass. That subclass's constructor finds the views and hands them to this class's
 * constructor, so every field is set once before the object is returned.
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

public abstract class LayoutTemplateProject41Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View tvLocationTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View tvTimeContainer;

  /**
   * Stores each view only after the base class is set up; the fields are final and are never
   * reassigned.
   */
  public LayoutTemplateProject41Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvLocation, View tvLocationTitle, TextView tvTime, View tvTimeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTime = tvTime;
    this.tvTimeContainer = tvTimeContainer;
  }

  @NonNull
  public static LayoutTemplateProject41Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so any binding adapters the layout relies on are
    // resolved. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutTemplateProject41Binding>inflateInternal(inflater, R.layout.layout_template_project_41, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
