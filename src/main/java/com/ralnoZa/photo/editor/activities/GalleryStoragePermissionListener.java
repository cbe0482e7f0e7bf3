/*
 * Handles the outcome of a multi-permission request started from HomeActivity. The rationale
 * callback always lets the system prompt go on, and the checked callback acts on the report: it
 * opens the gallery when everything is granted, and sends permanent denials to PermissionHelper.
 */
package com.ralnoZa.photo.editor.activities;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dialogs.PermissionHelper;

/**
 * Same flow as GalleryPermissionListener: once all permissions are granted, the gallery fragment
 * is shown.
 */
public final class GalleryStoragePermissionListener implements MultiplePermissionsListener {

	public final HomeActivity activity;

	public GalleryStoragePermissionListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(
			List<PermissionRequest> list, PermissionToken permissionToken) {
		// Goes straight on to the system prompt without showing a rationale.
		permissionToken.continuePermissionRequest();
	}

	@Override
	public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
		// If some permissions are denied but none permanently, neither branch runs, so nothing
		// happens until the user starts the request again.
		if (multiplePermissionsReport.areAllPermissionsGranted()) {
			activity.showGalleryFragment();
		}
		// The system will not prompt again for a permanently denied permission, so that case goes
		// to PermissionHelper.
		if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
			PermissionHelper.openSettingsIfDenied(activity);
		}
	}
}
