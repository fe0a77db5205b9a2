/*
 * Acts only as a go-between: it opens the gallery at once, turns the chosen item into a file path
 * and closes itself.
 */
package com.lorrolor.menu;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * Lets the user pick a picture from the gallery and returns its file path as the "path" extra;
 * nothing picked returns no data.
 */
public class SelectPicActivity extends Activity {

    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // When no app can pick images it closes right away, and the caller receives
        // RESULT_CANCELED.
        if (pick.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pick, PICK);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, missing data or a path that cannot be resolved sets no result, so the caller
        // again sees RESULT_CANCELED.
        String path = resultCode == RESULT_OK && data != null ? pathOf(data.getData()) : null;
        if (path != null) {
            setResult(RESULT_OK, new Intent().putExtra("path", path));
        }
        finish();
    }

    private String pathOf(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Content URIs are looked up through the DATA column; a null cursor or an empty result
        // gives a null path.
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
