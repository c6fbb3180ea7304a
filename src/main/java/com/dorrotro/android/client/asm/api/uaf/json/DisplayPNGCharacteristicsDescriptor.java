/*
 * Value class for transaction-display PNG limits whose equals and hashCode cover every exposed
 * field, so two descriptors parsed from separate JSON compare equal when their values match.
 * Palette entries compare by their color components through the nested class.
 */
package com.dorrotro.android.client.asm.api.uaf.json;
import com.google.gson.annotations.Expose;

import java.util.List;

/** PNG characteristics of a transaction confirmation display (FIDO UAF). */
public class DisplayPNGCharacteristicsDescriptor {
    public static class RgbPalletteEntry {
        @Expose
        public short r;
        @Expose
        public short g;
        @Expose
        public short b;

        @Override
        public boolean equals(Object o) {
            // No separate null check is needed, because instanceof is false for null; equal r, g
            // and b mean equal entries.
            if (!(o instanceof RgbPalletteEntry)) return false;
            RgbPalletteEntry e = (RgbPalletteEntry) o;
            return r == e.r && g == e.g && b == e.b;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(r, g, b);
        }
    }

    @Expose
    public long width;
    @Expose
    public long height;
    @Expose
    public short bitDepth;
    @Expose
    public short colorType;
    @Expose
    public short compression;
    @Expose
    public short filter;
    @Expose
    public short interlace;
    @Expose
    public List<RgbPalletteEntry> plte;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayPNGCharacteristicsDescriptor)) return false;
        DisplayPNGCharacteristicsDescriptor d = (DisplayPNGCharacteristicsDescriptor) o;
        // plte compares through List.equals, so palettes match only with the same entries in the
        // same order; two null palettes are equal.
        return width == d.width && height == d.height && bitDepth == d.bitDepth && colorType == d.colorType
                && compression == d.compression && filter == d.filter && interlace == d.interlace
                && java.util.Objects.equals(plte, d.plte);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(width, height, bitDepth, colorType, compression, filter, interlace, plte);
    }
}
