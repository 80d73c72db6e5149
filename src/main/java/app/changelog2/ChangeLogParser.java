/*
 * Pull parser that walks the changelog element once and appends releases and rows to the given
 * ChangeLog in document order. Unknown elements at any level are skipped whole, children included.
 * Each loop runs until the end tag that closes its own element, because every nested element is
 * consumed by parseRelease, parseRow or skip.
 */
package app.changelog2;


import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a change log file into a ChangeLog. The parser stands on the root tag:
 * {@code <changelog bulletedList="true|false">} holding {@code <release>} elements, each holding
 * {@code <row>} elements whose text is the row text and whose attributes give level (an int, 0 by
 * default), label, link and bold ("true"). A row with a link has its link enabled.
 */
public final class ChangeLogParser {

    public final void parse(XmlPullParser parser, ChangeLog changeLog) throws XmlPullParserException, IOException {
        // Precondition: the parser must already stand on the changelog start tag. Otherwise
        // require throws XmlPullParserException.
        parser.require(XmlPullParser.START_TAG, null, "changelog");
        // A missing attribute gives null, which parseBoolean reads as false. Only "true", in any
        // letter case, gives true.
        changeLog.isBulletedList = Boolean.parseBoolean(parser.getAttributeValue(null, "bulletedList"));
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("release".equals(parser.getName())) {
                changeLog.releases.add(parseRelease(parser));
            } else {
                skip(parser);
            }
        }
    }

    private ChangeLogRelease parseRelease(XmlPullParser parser) throws XmlPullParserException, IOException {
        ChangeLogRelease release = new ChangeLogRelease();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if ("row".equals(parser.getName())) {
                release.rows.add(parseRow(parser));
            } else {
                skip(parser);
            }
        }
        return release;
    }

    private ChangeLogRow parseRow(XmlPullParser parser) throws XmlPullParserException, IOException {
        ChangeLogRow row = new ChangeLogRowItem();
        String level = parser.getAttributeValue(null, "level");
        // level=" 2 " gives 2. A non-numeric level throws NumberFormatException, which ends the
        // whole parse.
        row.level = level != null ? Integer.parseInt(level.trim()) : 0;
        row.label = parser.getAttributeValue(null, "label");
        row.link = parser.getAttributeValue(null, "link");
        // Only null is checked, so an empty link="" still counts as enabled.
        row.isLinkEnabled = row.link != null;
        row.isBold = Boolean.parseBoolean(parser.getAttributeValue(null, "bold"));
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            // Text from several events is joined, and text inside child elements is dropped by
            // skip. For example, <row>New <b>x</b> y</row> gives "New  y".
            if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (parser.getEventType() == XmlPullParser.START_TAG) {
                skip(parser);
            }
        }
        row.text = text.toString().trim();
        return row;
    }

    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Starts at depth 1 for the start tag already read and returns after its matching end tag.
        // For <a><b/></a>: start b gives 2, end b gives 1, end a gives 0.
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    break;
            }
        }
    }
}
