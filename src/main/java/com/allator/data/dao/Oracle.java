/*
 * Oracle-specific Database subclass; it adds nothing to the inherited static helpers.
 */
package com.allator.data.dao;

public class Oracle extends Database {
}
