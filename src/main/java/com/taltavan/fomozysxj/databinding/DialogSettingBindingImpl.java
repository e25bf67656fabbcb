package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;

public class DialogSettingBindingImpl extends DialogSettingBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.iv_info, R.id.iv_save, R.id.rb1_1, R.id.rb1_2, R.id.rb1_3, R.id.rb2_1, R.id.rb2_2, R.id.rb2_3, R.id.rb2_4, R.id.rb2_5, R.id.rb3_1, R.id.rb3_2, R.id.rb3_3, R.id.rb3_4, R.id.rb3_5, R.id.rb4_1, R.id.rb4_2, R.id.rg1, R.id.rg2, R.id.rg3, R.id.rg4);

  public DialogSettingBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 22, null, sViewsWithIds));
  }

  private DialogSettingBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (View) b[2], (RadioButton) b[3], (RadioButton) b[4], (RadioButton) b[5], (RadioButton) b[6], (RadioButton) b[7], (RadioButton) b[8], (RadioButton) b[9], (RadioButton) b[10], (RadioButton) b[11], (RadioButton) b[12], (RadioButton) b[13], (RadioButton) b[14], (RadioButton) b[15], (RadioButton) b[16], (RadioButton) b[17], (RadioGroup) b[18], (RadioGroup) b[19], (RadioGroup) b[20], (RadioGroup) b[21]);
    setRootTag(root);
  }
}
