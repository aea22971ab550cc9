/*
 * Stand-in for smart-image-picker's ImagePicker, which no registry here serves. It asks the system
 * for an image (ACTION_GET_CONTENT) through the fragment and hands the picked Uri to the listener.
 * It offers no camera and does not crop: the picked image is handed on as it is.
 */
package com.myhexaville.smartimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;

public class ImagePicker {
    private static final int REQUEST_PICK = 0x1A6E;

    public interface OnImagePickedListener {
        void onImagePicked(Uri imageUri);
    }

    private final Fragment mFragment;
    private final OnImagePickedListener mListener;

    public ImagePicker(Activity activity, Fragment fragment, OnImagePickedListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    public ImagePicker setWithImageCrop(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public void choosePicture(boolean includeCamera) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        mFragment.startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
    }

    public void handleActivityResult(int resultCode, int requestCode, Intent data) {
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            mListener.onImagePicked(data.getData());
        }
    }

    /**
     * Picks once the permission asked for under the picker's request code is granted.
     */
    public void handlePermission(int requestCode, int[] grantResults) {
        if (requestCode == REQUEST_PICK && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            choosePicture(false);
        }
    }
}
