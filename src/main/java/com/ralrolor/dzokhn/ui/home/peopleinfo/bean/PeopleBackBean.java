/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.ralrolor.dzokhn.ui.home.peopleinfo.bean;

public class PeopleBackBean {
}
