/*
 * Shows a three-page horizontal image guide in a ViewPager2 and, when the user finishes it,
 * records that the guide was seen and leaves for the next screen. initView builds the GuideBean
 * list from three drawables and hands it to GuideAdapter together with a callback. nextPage
 * advances one page, and nextStep saves the flag, picks the splash or camera activity by the ad
 * SDK's switch and finishes this one.
 */
package com.taltavan.fomozysxj.activity;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.hhjz.adlib.HHADSDK;
import com.svkj.basemvvm.base.MvvmActivity;
import com.taltavan.fomozysxj.R;
import com.taltavan.fomozysxj.adapter.GuideAdapter;
import com.taltavan.fomozysxj.bean.GuideBean;
import com.taltavan.fomozysxj.databinding.ActivityGuideBinding;
import com.taltavan.fomozysxj.utils.SharePreferenceUtils;
import com.taltavan.fomozysxj.viewmodel.GuideViewModel;

import java.util.ArrayList;

public class GuideActivity extends MvvmActivity<ActivityGuideBinding, GuideViewModel> {

    /**
     * Backing list for the adapter, filled once in initView.
     */
    private ArrayList<GuideBean> mList = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        GuideBean guideBean1 = new GuideBean(R.drawable.ic_guide_1);
        GuideBean guideBean2 = new GuideBean(R.drawable.ic_guide_2);
        GuideBean guideBean3 = new GuideBean(R.drawable.ic_guide_3);

        // Insertion order sets page order: guide 1 is page 0 and guide 3 is page 2.
        mList.add(guideBean1);
        mList.add(guideBean2);
        mList.add(guideBean3);

        GuideAdapter mAdapter = new GuideAdapter(GuideActivity.this, mList, new GuideAdapter.ClickCallBack() {
            @Override
            public void nextPage() {
                // Moves one page forward with smooth scrolling, e.g. from page 0 to page 1.
                mViewDataBinding.guideViewpager.setCurrentItem(mViewDataBinding.guideViewpager.getCurrentItem() + 1, true);
            }

            @Override
            public void nextStep() {
                // Saved before leaving so that HomeSplashActivity's getGuide check sends later
                // launches straight to the camera.
                SharePreferenceUtils.saveGuide(GuideActivity.this, true);
                //根据配置开关判断是否展示广告
                if (HHADSDK.getAllSwitch(GuideActivity.this)) {
                    startActivity(new Intent(GuideActivity.this, HomeSplashActivity.class));
                } else {
                    startActivity(new Intent(GuideActivity.this, NewCameraActivity.class));
                }
                // Finishing removes the guide from the back stack.
                finish();
            }
        });

        mViewDataBinding.guideViewpager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        mViewDataBinding.guideViewpager.setAdapter(mAdapter);
    }

    @Override
    public GuideViewModel getViewModel() {
        return provideViewModel(GuideViewModel.class);
    }

}
