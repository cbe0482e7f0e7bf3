/*
 * Dexter permission callback for picking one image. Once every requested permission is granted, it
 * starts an ACTION_PICK intent limited to image MIME types. It passes the activity to
 * PermissionHelper when any permission is permanently denied.
 */
package com.ralnoZa.photo.editor.activities;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dialogs.PermissionHelper;

public final class PickImagePermissionListener implements MultiplePermissionsListener {

	public final HomeActivity activity;

	public PickImagePermissionListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(
			List<PermissionRequest> list, PermissionToken permissionToken) {
		// No rationale is shown; the request proceeds straight to the system prompt.
		permissionToken.continuePermissionRequest();
	}

	@Override
	public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
		if (multiplePermissionsReport.areAllPermissionsGranted()) {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.PICK");
			intent.setType("image/*");
			intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*"});
			// Request code 20 falls into the branch of HomeActivity.onActivityResult for codes
			// other than 1, which resolves the returned URI to a path and opens
			// PhotoEditorActivity.
			activity.startActivityForResult(intent, 20);
		}
		if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
			PermissionHelper.openSettingsIfDenied(activity);
		}
	}
}
