package com.taltavan.fomozysxj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.taltavan.fomozysxj.R;
import com.taltavan.fomozysxj.widget.FilterImageView;
import com.taltavan.fomozysxj.widget.TemplateView;

public class ActivityLocalPictureEditBindingImpl extends ActivityLocalPictureEditBinding {
  private static final SparseIntArray sViewsWithIds = ids(R.id.close, R.id.tv_save, R.id.ll_watermark, R.id.ll_filter, R.id.fl_photo_parent, R.id.tmv_watermark, R.id.img_picture);

  public ActivityLocalPictureEditBindingImpl(DataBindingComponent component, View root) {
    this(root, mapBindings(component, root, 8, null, sViewsWithIds));
  }

  private ActivityLocalPictureEditBindingImpl(View root, Object[] b) {
    super(root, (View) b[1], (View) b[2], (View) b[3], (View) b[4], (View) b[5], (TemplateView) b[6], (FilterImageView) b[7]);
    setRootTag(root);
  }
}
