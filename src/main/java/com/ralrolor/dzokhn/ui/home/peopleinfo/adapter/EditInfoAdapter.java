/*
 * Binds each edit-request record to one row of item_edit_info. Each row shows the name, ID number,
 * phone, submission time, the kind of change, and an approval status with its color, plus a reason
 * line for rejected requests. BaseQuickAdapter calls convert for each row with a reused view
 * holder, so every view is set again on each call.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralrolor.dzokhn.R;
import com.ralrolor.dzokhn.ui.home.peopleinfo.bean.EditBean;

import java.util.List;

public class EditInfoAdapter extends BaseQuickAdapter<EditBean.DataBean.RecordsBean, BaseViewHolder> {
	public EditInfoAdapter(List<EditBean.DataBean.RecordsBean> data) {
		super(R.layout.item_edit_info, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, EditBean.DataBean.RecordsBean item) {
		helper.setText(R.id.tv_edit_name, "用户姓名：" + item.getUserName());
		helper.setText(R.id.tv_edit_id, "身份证号：" + item.getIdNumber());
		helper.setText(R.id.tv_edit_phone, "联系方式：" + item.getPhone());
		helper.setText(R.id.tv_edit_time, "提交时间：" + item.getCreateTime());
		// upType "0" means user info was edited, anything else means device info
		if ("0".equals(item.getUpType())) {
			helper.setText(R.id.tv_edit_context, "修改内容：用户信息");
		} else {
			helper.setText(R.id.tv_edit_context, "修改内容：设备信息");
		}
		// Clear the status text and hide the reason first, because a reused row may still show an
		// earlier record's values; a null or unmatched applyStatus leaves the row in this cleared
		// state.
		helper.setText(R.id.tv_edit_state, "");
		helper.setGone(R.id.tv_edit_reason, true);
		if (item.getApplyStatus() != null){
			switch (item.getApplyStatus()) {
				case "0":
					helper.setText(R.id.tv_edit_state, "审核中...");
					helper.setGone(R.id.tv_edit_reason, true);
					helper.setTextColor(R.id.tv_edit_state, getContext().getResources().getColor(R.color.red_2));
					break;
				case "1":
					helper.setText(R.id.tv_edit_state, "审核已通过");
					helper.setGone(R.id.tv_edit_reason, true);
					helper.setTextColor(R.id.tv_edit_state, getContext().getResources().getColor(R.color.green));
					break;
				case "2":
					helper.setText(R.id.tv_edit_state, "审核不通过");
					helper.setTextColor(R.id.tv_edit_state, getContext().getResources().getColor(R.color.red_2));
					helper.setVisible(R.id.tv_edit_reason, true);
					// String concatenation turns a null cause into the literal text "null" after
					// the prefix.
					helper.setText(R.id.tv_edit_reason, "驳回原因：" + item.getCause());
					break;
				default:
					helper.setGone(R.id.tv_edit_reason, true);
					break;
			}
		}
	}
}
