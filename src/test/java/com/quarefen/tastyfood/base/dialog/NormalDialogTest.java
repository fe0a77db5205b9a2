/*
 * Builds a NormalDialog through its companion factory with a chained layout, a non-cancelable flag
 * and a view handler, shows it, and idles the main looper so the fragment transaction runs. The
 * handler fills the title and makes the agree button dismiss the dialog. The test reads the title
 * and the flag on the fragment found under the NormalDialog tag, then clicks agree and idles again
 * until that fragment is gone.
 */
package com.quarefen.tastyfood.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NormalDialogTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void theChainedSettersApplyAndTheHandlerFillsAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();

        NormalDialog.Companion.newInstance(fm)
                .setLayoutRes(R.layout.dialog_private_privileges)
                .setCancelable(false)
                .setViewHandlerListener(new ViewHandlerListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseDialog<?> dialog) {
                        // The handler runs against the inflated layout, so these ids must exist in
                        // dialog_private_privileges.
                        DialogViewUtil.setText(holder, R.id.txt_title, "Privacy");
                        DialogViewUtil.setOnClickListener(holder, R.id.btn_agree, v -> dialog.dismiss());
                    }
                })
                .show();
        // show commits the fragment transaction asynchronously; without idling, the tag lookup
        // below would find nothing.
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment host = (DialogFragment) fm.findFragmentByTag("NormalDialog");
        assertEquals("Privacy", ((TextView) host.requireView().findViewById(R.id.txt_title)).getText().toString());
        assertFalse(host.isCancelable());

        host.requireView().findViewById(R.id.btn_agree).performClick();
        // Dismissal is committed asynchronously as well, so the looper is idled again before
        // checking the tag is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fm.findFragmentByTag("NormalDialog"));
    }
}
