/*
 * Reacts to the Dexter permission check for the camera flow: a full grant launches the camera
 * intent, and a permanent denial sends the user to the settings helper.
 */
package com.ralnoZa.photo.editor.activities;

import android.content.ActivityNotFoundException;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.List;

import dialogs.PermissionHelper;

/**
 * Once every permission is granted, starts the camera intent built by photoPicker with request
 * code 1. For that code, HomeActivity passes photoPicker.photoPath to the editor.
 */
public final class CameraPermissionListener implements MultiplePermissionsListener {

	public final HomeActivity activity;

	public CameraPermissionListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(
			List<PermissionRequest> list, PermissionToken permissionToken) {
		// Goes straight on to the system prompt without a rationale.
		permissionToken.continuePermissionRequest();
	}

	@Override
	public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
		if (multiplePermissionsReport.areAllPermissionsGranted()) {
			try {
				// createCameraIntent may throw IOException, and a device with no camera app raises
				// ActivityNotFoundException; both are only logged, so nothing starts and the user
				// sees no message.
				activity.startActivityForResult(activity.photoPicker.createCameraIntent(), 1);
			} catch (IOException | ActivityNotFoundException exception) {
				exception.printStackTrace();
			}
		}
		// The system will not prompt again for a permanently denied permission, so that case goes
		// to PermissionHelper.
		if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
			PermissionHelper.openSettingsIfDenied(activity);
		}
	}
}
