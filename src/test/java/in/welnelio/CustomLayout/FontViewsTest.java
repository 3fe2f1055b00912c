/*
 * Tests TextViewWithFont and EditTextWithFont together. Each view reads a font asset path from the
 * android:tag attribute when constructed and uses it as its typeface. A missing asset must make
 * construction fail, and a view with no attributes must keep the default typeface.
 */
package in.welnelio.CustomLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private AttributeSet tag(String font) {
        // Builds an AttributeSet whose only attribute is android:tag, holding the asset path.
        return Robolectric.buildAttributeSet().addAttribute(android.R.attr.tag, font).build();
    }

    @Test
    public void taggedViewsTakeTheirFontFromTheAsset() {
        String font = "fonts/DejaVuSans.ttf";
        for (TextView view : new TextView[] {new TextViewWithFont(context, tag(font)), new EditTextWithFont(context, tag(font))}) {
            // Robolectric's shadow typeface records the asset path it was made from as its family
            // name, which is how the test tells which font was applied.
            assertEquals(font, shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
        }
    }

    @Test
    public void aMissingFontFailsNamingIt() {
        String font = "fonts/missing.ttf";
        // The constructor itself must throw, and its message must contain the missing path.
        assertTrue(assertThrows(RuntimeException.class, () -> new TextViewWithFont(context, tag(font))).getMessage().contains(font));
        assertTrue(assertThrows(RuntimeException.class, () -> new EditTextWithFont(context, tag(font))).getMessage().contains(font));
    }

    @Test
    public void untaggedViewsKeepTheDefaultTypeface() {
        // Null attributes mean there is no tag, so the typeface must match that of a plain
        // TextView.
        assertEquals(new TextView(context).getTypeface(), new TextViewWithFont(context, null).getTypeface());
        assertEquals(new TextView(context).getTypeface(), new EditTextWithFont(context, null).getTypeface());
    }
}
