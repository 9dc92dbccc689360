// Stand-in for the support library's AlertDialog (short name d_2) and its builder a_2,
// handing on to the framework's AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class d_2 extends AlertDialog {
    d_2(Context context) {
        super(context);
    }

    public static class a_2 {
        private final Context context;
        private CharSequence title, message, positiveText, negativeText;
        private DialogInterface.OnClickListener positiveListener, negativeListener;
        private View view;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the title. */
        public a_2 a(CharSequence title) {
            this.title = title;
            return this;
        }

        /** Sets the message. */
        public a_2 b(CharSequence message) {
            this.message = message;
            return this;
        }

        /** Sets the dialog's own view. */
        public a_2 b(View view) {
            this.view = view;
            return this;
        }

        /** Sets the positive button. */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /** Sets the negative button. */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /** Creates the dialog. */
        public d_2 b() {
            d_2 dialog = new d_2(context);
            if (title != null) dialog.setTitle(title);
            if (message != null) dialog.setMessage(message);
            if (view != null) dialog.setView(view);
            if (positiveText != null) dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            return dialog;
        }
    }
}
