/*
 * An image view whose three constructors only pass their arguments to AppCompatImageView. It can
 * therefore be created in code or inflated from XML, with or without attributes and a default
 * style.
 */
package in.welnelio.CustomLayout;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view for the user's picture in the drawer.
 */
public class CircleImageView extends AppCompatImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
