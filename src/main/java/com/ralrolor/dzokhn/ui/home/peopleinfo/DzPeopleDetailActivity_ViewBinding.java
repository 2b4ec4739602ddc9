/*
 * Connects each @BindView field of DzPeopleDetailActivity to its view by resource id, and releases
 * those connections again. The one-argument constructor searches the activity's window decor view,
 * and the two-argument one searches any given root. Every lookup is required, so a missing or
 * mistyped view stops the binding. unbind clears the stored target first and then nulls every
 * field that was bound, which makes a second call fail.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralrolor.dzokhn.R;

public class DzPeopleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity that was bound; a null value marks the
   * bindings as already cleared.
   */
  private DzPeopleDetailActivity target;

  @UiThread
  public DzPeopleDetailActivity_ViewBinding(DzPeopleDetailActivity target) {
    // Uses the window's decor view as the search root, so any view inside the activity's content
    // can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DzPeopleDetailActivity_ViewBinding(DzPeopleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result to the given class;
    // it throws if the view is absent or of another type, and the quoted field name appears in the
    // error message.
    target.tabIvLeft = Utils.findRequiredViewAsType(source, R.id.tab_iv_left, "field 'tabIvLeft'", ImageView.class);
    target.tabTvTopTitle = Utils.findRequiredViewAsType(source, R.id.tab_tv_top_title, "field 'tabTvTopTitle'", TextView.class);
    target.edtAcUserName = Utils.findRequiredViewAsType(source, R.id.edt_ac_user_name, "field 'edtAcUserName'", EditText.class);
    target.edtAcId = Utils.findRequiredViewAsType(source, R.id.edt_ac_id, "field 'edtAcId'", EditText.class);
    target.edtAcPhone = Utils.findRequiredViewAsType(source, R.id.edt_ac_phone, "field 'edtAcPhone'", EditText.class);
    target.edtAcArea = Utils.findRequiredViewAsType(source, R.id.edt_ac_area, "field 'edtAcArea'", EditText.class);
    // edtAcAddress is bound as a TextView, which matches its declared field type, even though its
    // id reads like an edit field.
    target.edtAcAddress = Utils.findRequiredViewAsType(source, R.id.edt_ac_address, "field 'edtAcAddress'", TextView.class);
    target.edtAcAddressMore = Utils.findRequiredViewAsType(source, R.id.edt_ac_address_more, "field 'edtAcAddressMore'", EditText.class);
    // The assignments follow a different order than the field declarations; this has no effect,
    // because each lookup stands alone.
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.edtAcName = Utils.findRequiredViewAsType(source, R.id.edt_ac_name, "field 'edtAcName'", EditText.class);
    target.edtAcType = Utils.findRequiredViewAsType(source, R.id.edt_ac_type, "field 'edtAcType'", EditText.class);
    target.tvNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'tvNumberOne'", TextView.class);
    target.tvNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'tvNumberTwo'", TextView.class);
    target.edtAcCode = Utils.findRequiredViewAsType(source, R.id.edt_ac_code, "field 'edtAcCode'", EditText.class);
    target.btnCodeOne = Utils.findRequiredViewAsType(source, R.id.btn_code_one, "field 'btnCodeOne'", Button.class);
    target.spTime = Utils.findRequiredViewAsType(source, R.id.sp_time, "field 'spTime'", Spinner.class);
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
    target.edtAcRemark = Utils.findRequiredViewAsType(source, R.id.edt_ac_remark, "field 'edtAcRemark'", EditText.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvIcDianOne = Utils.findRequiredViewAsType(source, R.id.tv_ic_dian_one, "field 'tvIcDianOne'", TextView.class);
    target.tvHahaDianOne = Utils.findRequiredViewAsType(source, R.id.tv_haha_dian_one, "field 'tvHahaDianOne'", TextView.class);
    target.tvDianNumberOne = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_one, "field 'tvDianNumberOne'", TextView.class);
    target.llPhotoTip = Utils.findRequiredViewAsType(source, R.id.ll_photo_tip, "field 'llPhotoTip'", LinearLayout.class);
    target.recyclerViewIcDianOne = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_one, "field 'recyclerViewIcDianOne'", RecyclerView.class);
    target.tvAddAc = Utils.findRequiredViewAsType(source, R.id.tv_add_ac, "field 'tvAddAc'", TextView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    target.tvAcTwoDelete = Utils.findRequiredViewAsType(source, R.id.tv_ac_two_delete, "field 'tvAcTwoDelete'", TextView.class);
    target.edtAcNameTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_name_two, "field 'edtAcNameTwo'", EditText.class);
    target.edtAcTypeTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_type_two, "field 'edtAcTypeTwo'", EditText.class);
    target.edtAcCodeTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_code_two, "field 'edtAcCodeTwo'", EditText.class);
    target.btnCodeTwo = Utils.findRequiredViewAsType(source, R.id.btn_code_two, "field 'btnCodeTwo'", Button.class);
    target.spTimeTwo = Utils.findRequiredViewAsType(source, R.id.sp_time_two, "field 'spTimeTwo'", Spinner.class);
    target.spTypeTwo = Utils.findRequiredViewAsType(source, R.id.sp_type_two, "field 'spTypeTwo'", Spinner.class);
    target.edtAcRemarkTwo = Utils.findRequiredViewAsType(source, R.id.edt_ac_remark_two, "field 'edtAcRemarkTwo'", EditText.class);
    target.ivLeft2 = Utils.findRequiredViewAsType(source, R.id.iv_left2, "field 'ivLeft2'", ImageView.class);
    target.tvIcDianOne2 = Utils.findRequiredViewAsType(source, R.id.tv_ic_dian_one2, "field 'tvIcDianOne2'", TextView.class);
    target.tvHahaDianOne2 = Utils.findRequiredViewAsType(source, R.id.tv_haha_dian_one2, "field 'tvHahaDianOne2'", TextView.class);
    target.tvDianNumberTwo = Utils.findRequiredViewAsType(source, R.id.tv_dian_number_two, "field 'tvDianNumberTwo'", TextView.class);
    target.llPhotoTip2 = Utils.findRequiredViewAsType(source, R.id.ll_photo_tip2, "field 'llPhotoTip2'", LinearLayout.class);
    target.recyclerViewIcDianTwo = Utils.findRequiredViewAsType(source, R.id.recyclerView_ic_dian_two, "field 'recyclerViewIcDianTwo'", RecyclerView.class);
    target.llAcTwo = Utils.findRequiredViewAsType(source, R.id.ll_ac_two, "field 'llAcTwo'", LinearLayout.class);
    // spTime2 and spType2 are bound as TextView, unlike spTime and spType, which are Spinner; the
    // activity writes plain text into these two.
    target.spTime2 = Utils.findRequiredViewAsType(source, R.id.sp_time2, "field 'spTime2'", TextView.class);
    target.spType2 = Utils.findRequiredViewAsType(source, R.id.sp_type2, "field 'spType2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DzPeopleDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so even a call re-entered during the
    // nulling hits the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null here, so after unbind the
    // activity holds no references to these views.
    target.tabIvLeft = null;
    target.tabTvTopTitle = null;
    target.edtAcUserName = null;
    target.edtAcId = null;
    target.edtAcPhone = null;
    target.edtAcArea = null;
    target.edtAcAddress = null;
    target.edtAcAddressMore = null;
    target.llInfo = null;
    target.edtAcName = null;
    target.edtAcType = null;
    target.tvNumberOne = null;
    target.tvNumberTwo = null;
    target.edtAcCode = null;
    target.btnCodeOne = null;
    target.spTime = null;
    target.spType = null;
    target.edtAcRemark = null;
    target.ivLeft = null;
    target.tvIcDianOne = null;
    target.tvHahaDianOne = null;
    target.tvDianNumberOne = null;
    target.llPhotoTip = null;
    target.recyclerViewIcDianOne = null;
    target.tvAddAc = null;
    target.rlTip = null;
    target.tvAcTwoDelete = null;
    target.edtAcNameTwo = null;
    target.edtAcTypeTwo = null;
    target.edtAcCodeTwo = null;
    target.btnCodeTwo = null;
    target.spTimeTwo = null;
    target.spTypeTwo = null;
    target.edtAcRemarkTwo = null;
    target.ivLeft2 = null;
    target.tvIcDianOne2 = null;
    target.tvHahaDianOne2 = null;
    target.tvDianNumberTwo = null;
    target.llPhotoTip2 = null;
    target.recyclerViewIcDianTwo = null;
    target.llAcTwo = null;
    target.spTime2 = null;
    target.spType2 = null;
  }
}
