/*
 * Each tap builds and runs a new SaveImageTask, which takes the activity's current cut-out,
 * overlay alpha and overlay scale at that moment.
 */
package com.ralnoZa.photo.editor.activities;

import android.view.View;

public final class DoubleSaveClickListener implements View.OnClickListener {

        public final DoubleActivity activity;

        public DoubleSaveClickListener( DoubleActivity activity ) {
            this.activity = activity;
        }

        @Override
        public void onClick( View v ) {
            activity.new SaveImageTask().execute( new String[0] );
        }
    }
