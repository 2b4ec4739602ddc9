// Stand-in for YImagePicker (not served): why a pick failed.
package com.ypx.imagepicker.bean;

public enum PickerError {
    /** The camera or album had no image to give. */
    MEDIA_NOT_FOUND
}
