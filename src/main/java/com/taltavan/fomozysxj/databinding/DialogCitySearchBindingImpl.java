package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.taltavan.fomozysxj.R;

public class DialogCitySearchBindingImpl extends DialogCitySearchBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.img_close, R.id.et_search, R.id.tv_refresh, R.id.tv_city_prefix, R.id.tv_go_city_prefix, R.id.tv_city_prefix_alter, R.id.rv_city_list);

  public DialogCitySearchBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private DialogCitySearchBindingImpl(View root, Object[] b) {
    super(root, (TextView) b[1], (EditText) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5], (TextView) b[6], (RecyclerView) b[7]);
    setRootTag(root);
  }
}
