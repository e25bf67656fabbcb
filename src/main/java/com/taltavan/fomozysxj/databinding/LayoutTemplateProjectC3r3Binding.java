/*
 * Gives typed access to nine views of one layout through public final fields: five text views for
 * values and four plain views used as their titles. Callers set text through these fields instead
 * of looking views up by id. The static inflate method passes the layout resource and the default
 * binding component to the data binding library, which inflates the tree and returns this binding.
 * A subclass fills every field once through the constructor.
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

public abstract class LayoutTemplateProjectC3r3Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vContentTitle;

  @NonNull
  public final View vNumberTitle;

  @NonNull
  public final View vPeopleNameTitle;

  @NonNull
  public final View vTypeTitle;

  /**
   * Views are taken sorted by field name, not in layout order, so a subclass must pass them in
   * exactly this sequence or the casts put the wrong view in a field.
   */
  public LayoutTemplateProjectC3r3Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent, TextView tvDatetime, TextView tvNumber, TextView tvPeopleName, TextView tvType, View vContentTitle, View vNumberTitle, View vPeopleNameTitle, View vTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDatetime = tvDatetime;
    this.tvNumber = tvNumber;
    this.tvPeopleName = tvPeopleName;
    this.tvType = tvType;
    this.vContentTitle = vContentTitle;
    this.vNumberTitle = vNumberTitle;
    this.vPeopleNameTitle = vPeopleNameTitle;
    this.vTypeTitle = vTypeTitle;
  }

  @NonNull
  public static LayoutTemplateProjectC3r3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateProjectC3r3Binding>inflateInternal(inflater, R.layout.layout_template_project_c3r3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
