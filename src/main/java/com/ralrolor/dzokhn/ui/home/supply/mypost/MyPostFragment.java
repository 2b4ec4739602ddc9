package com.ralrolor.dzokhn.ui.home.supply.mypost;

import com.ralrolor.dzokhn.ui.home.supply.supplyhall.demand.DemandFragment;

/**
 * 我的发布：底部栏"我的发布"页，与"我的供应"相同的全部/审核中/已发布/已下架分页
 */
public class MyPostFragment extends DemandFragment {
}
