package com.zentevo.zhuanzhuan.ui.fragment.minorframents;

import com.zentevo.zhuanzhuan.ui.base.BaseFragment;

public class PartSingleTypeFragment extends BaseFragment {

    private String id;
    private String title;

    public PartSingleTypeFragment(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getFragmentTitle() {
        return title;
    }
}
