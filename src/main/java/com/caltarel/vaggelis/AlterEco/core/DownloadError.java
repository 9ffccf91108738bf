package com.caltarel.vaggelis.AlterEco.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Tells the user that the data could not be downloaded. LanguageChooser shows it when DataFetcher
 * reports an error; OK only closes it, so the user can pick a language again.
 */
public class DownloadError extends AlertDialog {

    public DownloadError(Context context) {
        super(context);
        setTitle("Download failed");
        setMessage("The data could not be downloaded. Check the connection and try again.");
        setButton(BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
    }
}
