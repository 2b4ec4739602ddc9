/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.ralrolor.dzokhn.ui.home.repairnew.event;

public class UpdateCurrentUserEvent {
}
