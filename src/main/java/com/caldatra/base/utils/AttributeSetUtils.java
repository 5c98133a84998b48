package com.caldatra.base.utils;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * The attributes of a layout's root view, for making a view of that layout in code.
 */
public class AttributeSetUtils {

    private AttributeSetUtils() {
    }

    public static AttributeSet getCurrentAttributeSet(Activity activity, int layoutRes) {
        XmlResourceParser parser = activity.getResources().getLayout(layoutRes);
        try {
            int type;
            // Skips the prolog (document start, whitespace, comments) so the parser stands on the
            // root element, whose attributes asAttributeSet exposes.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // up to the root element
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error the parser is returned wherever it stopped.
            e.printStackTrace();
        }
        return Xml.asAttributeSet(parser);
    }
}
