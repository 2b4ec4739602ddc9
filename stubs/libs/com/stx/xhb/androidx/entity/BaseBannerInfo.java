// Stand-in for XBanner (not served): a type banner models may implement; XBanner takes any objects
// as models (drawable ids, URLs, beans) and hands them to XBannerAdapter.loadBanner as they are.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
}
