/*
 * An EditText that takes its String tag as an asset path and applies that font as its typeface
 * during construction; with no tag, the default font stays.
 */
package in.welnelio.CustomLayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class EditTextWithFont extends AppCompatEditText{
    public EditTextWithFont(Context context) {
        super(context);
        // A non-String tag would throw ClassCastException here.
        if(getTag() !=null)
        setCustomFont((String) getTag());
    }

    public EditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(getTag() !=null)
        setCustomFont((String) getTag());
    }

    public EditTextWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(getTag() !=null)
        setCustomFont((String) getTag());

    }
    public void setCustomFont(String font){
        // createFromAsset throws if the asset path does not exist, so a wrong tag breaks view
        // creation.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));

    }
}
