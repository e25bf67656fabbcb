/*
 * Holds final references to five views of the layout_template_clock_in_3 layout, clNote as a plain
 * View and tvCommit, tvDate, tvLocation and tvTime as TextViews, so callers can reach them without
 * looking views up by id; inflate builds the view tree and its binding in one call.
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

public abstract class LayoutTemplateClockIn3Binding extends ViewDataBinding {
  @NonNull
  public final View clNote;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order.
   */
  public LayoutTemplateClockIn3Binding(Object _bindingComponent, View _root, int _localFieldCount, View clNote, TextView tvCommit, TextView tvDate, TextView tvLocation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNote = clNote;
    this.tvCommit = tvCommit;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true the new tree is added to root; the binding uses the default component
   * from DataBindingUtil.
   */
  @NonNull
  public static LayoutTemplateClockIn3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateClockIn3Binding>inflateInternal(inflater, R.layout.layout_template_clock_in_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
