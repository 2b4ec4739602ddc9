package com.ralrolor.dzokhn.ui.home.activation.bean;

/**
 * 激活列表
 * */

public class ActivationBean {

}
