/*
 * Gathers several unrelated helpers behind one class that implements four interfaces. It builds
 * straight-line Paths and does symmetric piecewise-linear interpolation over sample tables. It
 * creates MessageDigest instances, supplies empty LinkedHashMaps, and converts between epoch
 * milliseconds and ASN.1 GeneralizedTime strings. The two static instance fields hold no state
 * used by these methods.
 */
package app.fido;

import android.graphics.Path;

import app.asn1.Asn1Tags;
import app.asn1.DateTimeTag;
import app.core.EventHolder;

import java.io.EOFException;
import java.net.ProtocolException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

public final class GeneralizedTimeCodec implements app.asn1.AsnTypeAdapter, app.digest.AuthenticatorInfo2, app.factory.ObjectFactory, app.components.ComponentFactory {

    public static GeneralizedTimeCodec instance;
    public static GeneralizedTimeCodec altInstance;

    public static Path createLine(float f10, float f11, float f12, float f13) {
        Path path = new Path();
        path.moveTo(f10, f11);
        path.lineTo(f12, f13);
        return path;
    }

    /**
     * Maps newX through the table (x, y). x must be non-empty and sorted ascending for
     * binarySearch, and y must be at least as long. The lookup uses |newX|, and the result takes
     * newX's sign, so the curve is odd-symmetric. With x={1,2} and y={10,30}, -1.5 gives fraction
     * 0.5 and a result of -(20*0.5+10) = -20.
     */
    public static final float interpolate(float newX, float[] x, float[] y) {
        float absoluteValue = Math.abs(newX);

        float sign = Math.signum(newX);
        int index = Arrays.binarySearch(x, absoluteValue);
        float result;

        if (index >= 0) {
            result = sign * y[index];
        } else {
            // A negative binarySearch result encodes -(insertionPoint)-1, so this recovers the
            // index of the first sample larger than |newX|. idx is the sample just below it.
            int insertionPoint = -(index + 1);
            int idx = insertionPoint - 1;
            if (idx >= x.length - 1) {
                float lastX = x[x.length - 1];
                float lastY = y[x.length - 1];
                // Past the last sample, the value follows the line from the origin through the
                // last point. With x={1,2} and y={10,30}, 4 gives 30/2*4 = 60. newX already
                // carries the sign, so no sign factor is applied here.
                result = lastX != 0.0F ? lastY / lastX * newX : 0.0F;
            } else {
                // Perform linear interpolation between identified pair
                float diffX;
                float diffY;
                float nextX;
                float nextY;
                if (idx == -1) {
                    // Below the first sample: interpolate from the origin
                    diffX = 0.0F;
                    diffY = 0.0F;
                    nextX = x[0];
                    nextY = y[0];
                } else {
                    diffX = x[idx];
                    diffY = y[idx];
                    nextX = x[insertionPoint];
                    nextY = y[insertionPoint];
                }
                // Equal neighbouring x values give fraction 0 rather than a division by zero. The
                // clamp to [0,1] keeps the result between the two samples.
                float fraction = (diffX == nextX) ? 0.0F : (absoluteValue - diffX) / (nextX - diffX);
                result = sign * ((nextY - diffY) * Math.max(0.0F, Math.min(1.0F, fraction)) + diffY);
            }
        }
        return result;
    }

    @Override
    public Object createDigest(String str, Provider provider) throws NoSuchAlgorithmException {
        MessageDigest instance;
        if (provider == null) {
            instance = MessageDigest.getInstance(str);
        } else {
            instance = MessageDigest.getInstance(str, provider);
        }
        return instance;
    }

    @Override
    public Object construct() {
        Map map = new LinkedHashMap();
        return map;
    }

    @Override
    public Object readGeneralizedTime(app.asn1.AsnReader reader) throws EOFException, ProtocolException {
        String string = reader.readString();
        long timeInMillis = 0;
        DateTimeTag dateTimeTag = Asn1Tags.DATE_TIME;
        TimeZone timeZone = TimeZone.getTimeZone("GMT");

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
        dateFormat.setTimeZone(timeZone);
        try {
            timeInMillis = dateFormat.parse(string).getTime();
        } catch (ParseException e) {
            throw new ProtocolException("Failed to parse GeneralizedTime " + string);
        }

        return timeInMillis;
    }

    @Override
    public void writeGeneralizedTime(EventHolder event, Object o) {
        long longValue = ((Number) o).longValue();
        DateTimeTag dateTimeTag = Asn1Tags.DATE_TIME;
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(longValue);
        event.writeString(format);
    }
}
