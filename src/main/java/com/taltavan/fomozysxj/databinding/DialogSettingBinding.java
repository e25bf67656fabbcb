package com.taltavan.fomozysxj.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class DialogSettingBinding extends StaticBinding {
  public final View ivInfo, ivSave;
  public final RadioButton rb11, rb12, rb13, rb21, rb22, rb23, rb24, rb25, rb31, rb32, rb33, rb34, rb35, rb41, rb42;
  public final RadioGroup rg1, rg2, rg3, rg4;

  DialogSettingBinding(View root, View ivInfo, View ivSave, RadioButton rb11, RadioButton rb12, RadioButton rb13, RadioButton rb21, RadioButton rb22, RadioButton rb23, RadioButton rb24, RadioButton rb25, RadioButton rb31, RadioButton rb32, RadioButton rb33, RadioButton rb34, RadioButton rb35, RadioButton rb41, RadioButton rb42, RadioGroup rg1, RadioGroup rg2, RadioGroup rg3, RadioGroup rg4) {
    super(root);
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
