package anywheresoftware.b4a.objects;

import android.widget.TextView;

/** Replacement for the B4A runtime's Label. */
public class LabelWrapper extends TextViewWrapper<TextView> {
}
