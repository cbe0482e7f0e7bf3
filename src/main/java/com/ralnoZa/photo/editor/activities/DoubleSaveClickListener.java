package com.ralnoZa.photo.editor.activities;

import android.view.View;

public final class DoubleActivityClickListener implements View.OnClickListener {

        public final DoubleActivity activity;

        public DoubleActivityClickListener( DoubleActivity activity ) {
            this.activity = activity;
        }

        @Override
        public void onClick( View v ) {
            activity.new ProcessTask().execute( new String[0] );
        }
    }
