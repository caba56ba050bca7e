package compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** The recovered code's name for androidx.appcompat.widget.AppCompatRadioButton. */
public class CompatCompoundButton extends AppCompatRadioButton {
    public CompatCompoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
