package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.PanelWrapper;

/** Replacement for the Dialogs library; the app uses its dialog around a panel of its own. */
public class InputDialog {
	public static class CustomLayoutDialog {
		private AlertDialog dialog;

		/**
		 * Shows the dialog; raises Dialog_Ready(panel) once it is shown and Dialog_Result(response)
		 * when it closes, both with the returned object as sender.
		 */
		public Object ShowAsync(String title, String positive, String cancel, String negative, final BA ba,
				Bitmap icon, boolean cancelable) {
			final PanelWrapper panel = new PanelWrapper();
			panel.setObject(new BALayout(ba.activity));
			AlertDialog.Builder b = new AlertDialog.Builder(ba.activity).setTitle(title).setView(panel.getObject())
					.setCancelable(cancelable);
			if (icon != null)
				b.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
			DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					ba.raiseEventFromUI(dialog, "dialog_result", which);
				}
			};
			if (positive.length() > 0)
				b.setPositiveButton(positive, l);
			if (cancel.length() > 0)
				b.setNeutralButton(cancel, l);
			if (negative.length() > 0)
				b.setNegativeButton(negative, l);
			b.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface d) {
					ba.raiseEventFromUI(dialog, "dialog_result", DialogInterface.BUTTON_NEUTRAL);
				}
			});
			dialog = b.create();
			Msgbox.track(dialog);
			dialog.show();
			ba.raiseEventFromDifferentThread(dialog, null, 0, "dialog_ready", false, new Object[] { panel });
			return dialog;
		}

		public void SetSize(int width, int height) {
			dialog.getWindow().setLayout(width, height);
		}
	}
}
