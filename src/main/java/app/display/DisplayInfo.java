/*
 * Read-only accessors for a display's bounds, points, format, flags and title.
 */
package app.display;

import android.graphics.Point;
import android.graphics.Rect;

public interface DisplayInfo {
    Rect getBounds();
    Point[] getPoints();
    int getFormat();
    int getFlags();
    String getTitle();
}
