package com.ralrolor.dzokhn.ui.home.repairnew.bean;

/**
 * 报修单取消或评价后发出，报修记录和详情据此刷新
 */
public class DetailBackBean {
}
