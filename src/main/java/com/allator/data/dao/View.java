package com.allator.data.dao;

/**
 * Abstract DataObject subtype for views; it inherits open and adds nothing.
 */
public abstract class View extends DataObject {
}
