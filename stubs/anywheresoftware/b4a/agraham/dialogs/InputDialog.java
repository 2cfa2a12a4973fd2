package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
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
			Object[] sender = new Object[1];
			Common.raiseOnAnswer(b, positive, cancel, negative, ba, sender, "dialog_result");
			dialog = Common.show(b);
			sender[0] = dialog;
			ba.raiseEventFromDifferentThread(dialog, null, 0, "dialog_ready", false, new Object[] { panel });
			return dialog;
		}

		public void SetSize(int width, int height) {
			dialog.getWindow().setLayout(width, height);
		}
	}
}
