// Stand-in for the image cropper's guidelines setting (the cropper is not served here).
package com.standlib.crop;

public enum u {
    ON
}
