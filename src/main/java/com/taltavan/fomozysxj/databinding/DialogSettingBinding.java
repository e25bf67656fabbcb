/*
 * Holds the settings dialog views that code reaches by id: two plain views, fifteen RadioButtons
 * and four RadioGroups. The constructor stores each view in a final field, so the fields never
 * change after construction. Its parameter order is the contract the subclass follows when it
 * passes the mapped slots.
 */
package com.taltavan.fomozysxj.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.dialog_setting: the settings dialog's four choices and its buttons.
 */
public abstract class DialogSettingBinding extends ViewDataBinding {
  @NonNull
  public final View ivInfo;

  @NonNull
  public final View ivSave;

  /**
   * The fifteen RadioButton fields follow one another in the same order as the constructor
   * parameters, from rb11 through rb42.
   */
  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb12;

  @NonNull
  public final RadioButton rb13;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb23;

  @NonNull
  public final RadioButton rb24;

  @NonNull
  public final RadioButton rb25;

  @NonNull
  public final RadioButton rb31;

  @NonNull
  public final RadioButton rb32;

  @NonNull
  public final RadioButton rb33;

  @NonNull
  public final RadioButton rb34;

  @NonNull
  public final RadioButton rb35;

  @NonNull
  public final RadioButton rb41;

  @NonNull
  public final RadioButton rb42;

  /**
   * The RadioGroup fields come last, after every RadioButton, matching the last four constructor
   * parameters.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RadioGroup rg3;

  @NonNull
  public final RadioGroup rg4;

  public DialogSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivInfo, View ivSave, RadioButton rb11, RadioButton rb12, RadioButton rb13, RadioButton rb21, RadioButton rb22, RadioButton rb23, RadioButton rb24, RadioButton rb25, RadioButton rb31, RadioButton rb32, RadioButton rb33, RadioButton rb34, RadioButton rb35, RadioButton rb41, RadioButton rb42, RadioGroup rg1, RadioGroup rg2, RadioGroup rg3, RadioGroup rg4) {
    // _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivSave = ivSave;
    this.rb11 = rb11;
    this.rb12 = rb12;
    this.rb13 = rb13;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb23 = rb23;
    this.rb24 = rb24;
    this.rb25 = rb25;
    this.rb31 = rb31;
    this.rb32 = rb32;
    this.rb33 = rb33;
    this.rb34 = rb34;
    this.rb35 = rb35;
    this.rb41 = rb41;
    this.rb42 = rb42;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rg3 = rg3;
    this.rg4 = rg4;
  }
}
