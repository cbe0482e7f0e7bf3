/*
 * Follows the same flow as the single-image pick listener, but once every permission is granted it
 * launches the platform photo picker action PICK_IMAGES. A permanent denial of any permission is
 * passed to PermissionHelper.
 */
package com.ralnoZa.photo.editor.activities;

import android.content.Intent;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import dialogs.PermissionHelper;

public final class PickImagesPermissionListener implements MultiplePermissionsListener {

	public final HomeActivity activity;

	public PickImagesPermissionListener(HomeActivity homeActivity) {
		this.activity = homeActivity;
	}

	@Override
	public final void onPermissionRationaleShouldBeShown(
			List<PermissionRequest> list, PermissionToken permissionToken) {
		// No rationale is shown; the request just proceeds.
		permissionToken.continuePermissionRequest();
	}

	@Override
	public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
		if (multiplePermissionsReport.areAllPermissionsGranted()) {
			Intent intent = new Intent();
			intent.setAction("android.provider.action.PICK_IMAGES");
			intent.setType("image/*");
			intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*"});
			activity.startActivityForResult(intent, 20);
		}
		// Checked separately from the grant branch; a report whose denials are not permanent
		// triggers neither action.
		if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
			PermissionHelper.openSettingsIfDenied(activity);
		}
	}
}
