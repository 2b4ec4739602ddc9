/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.ralrolor.dzokhn.ui.home.dz.bean;

public class DzMonitoring {
}
