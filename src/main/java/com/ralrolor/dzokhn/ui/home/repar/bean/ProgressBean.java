/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.ralrolor.dzokhn.ui.home.repar.bean;

public class ProgressBean {
}
