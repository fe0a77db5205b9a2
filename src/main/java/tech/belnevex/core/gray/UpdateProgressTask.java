/*
 * Polls an Environ for a download percentage and shows it in a progress-mode VersionUpdateDialog.
 * onPreExecute builds the dialog on the UI thread before the loop starts. doInBackground reads the
 * value and publishes it, pausing 500 ms after each value, and onProgressUpdate forwards it to the
 * dialog. The loop ends only on cancellation or a null Environ, and the dialog's listener cancels
 * the task.
 */
package tech.belnevex.core.gray;

import android.os.AsyncTask;
import android.text.TextUtils;

import tech.belnevex.core.AppManagerDelegate;

import worker.Environ;

public class UpdateProgressTask extends AsyncTask<Environ, Integer, Integer> {

    private boolean showDialog;
    private VersionUpdateDialog dialog;

    public UpdateProgressTask(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (showDialog) {
            // The dialog is attached to the activity that AppManagerDelegate reports as current.
            dialog = new VersionUpdateDialog(AppManagerDelegate.getInstance().currentActivity());
            dialog.setVersionTitle("正在更新,请稍后...");
            dialog.setProgressMode(true);
            dialog.setProgressListener(new MADPNumberProgressBar.OnProgressBarListener() {
                @Override
                public void onProgressChange(int max, int max1) {
                    // When both reported values are equal, the dialog closes and cancel makes
                    // isCancelled true, ending the polling loop.
                    if (max == max1) {
                        dialog.dismiss();
                        UpdateProgressTask.this.cancel(true);
                    }
                }

                @Override
                public void onProgressStop(int max) {
                    dialog.dismiss();
                    UpdateProgressTask.this.cancel(true);
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }


    @Override
    protected Integer doInBackground(Environ... params) {
        while (true) {
            // A null Environ returns 0 at once.
            if (params[0] == null || isCancelled()) {
                break;
            }
            String percent = params[0].getEnv("worker_downloadpers");
            if (!TextUtils.isEmpty(percent)) {
                // A non-numeric value makes parseInt throw NumberFormatException out of
                // doInBackground.
                publishProgress(Integer.parseInt(percent));
                try {
                    Thread.sleep(500);
                } catch (Exception ignore) {
                }
            }
        }
        return 0;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // dialog is null when showDialog was false, so progress is then dropped.
        if (dialog != null) {
            dialog.setProgress(values[0]);
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
